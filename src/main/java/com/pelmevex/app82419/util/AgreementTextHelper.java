/*
 * Fills the agreement line's texts under the login and sign-up forms: a lead-in, then the privacy
 * policy and service agreement names. The tap handling is set up elsewhere by the screen.
 */
package com.pelmevex.app82419.util;

import android.widget.TextView;

import com.pelmevex.app82419.R;

/**
 * Texts of the agreement line under the login and sign-up forms ("I have read and agree to the
 * service agreement and the privacy policy").
 */
public final class AgreementTextHelper {

    private AgreementTextHelper() {
    }

    public static final class PrivacyViewBinder {

        private PrivacyViewBinder() {
        }

        /**
         * Gives the two link views the agreements' names (each view opens its page on a tap, as the
         * screen sets up); a description view left empty gets the lead-in text.
         */
        public static void bind(TextView description, TextView privacy, TextView service) {
            // Only an empty description gets the lead-in, so a text already set by the layout or
            // the screen is kept; the two link views are always overwritten.
            if (description.getText().length() == 0) {
                description.setText(R.string.login_agreement_lead);
            }
            privacy.setText(R.string.login_privacy_policy);
            service.setText(R.string.login_service_agreement);
        }
    }
}
