/*
 * Stateless screen: after the base setup, PlainScreen.show builds its content under the label
 * "Service". This class never reads the service_id extra itself.
 */
package com.pelmevex.app82419.activity.Chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of a service account's page: shows its title and the extras it is opened with
 * (service_id).
 */
public class ServiceDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Service");
    }
}
