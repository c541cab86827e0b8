// Stand-in for the platform SDK's client id: a random id made on first use and kept in SharedPreferences.
package com.qianfanyun.base.util;

import android.content.SharedPreferences;

import java.util.UUID;

public class ClientIdProvider {

    public static final ClientIdProvider INSTANCE = new ClientIdProvider();

    private static final String KEY = "client_id";

    private String clientId;

    public synchronized String getClientId() {
        if (clientId == null) {
            SharedPreferences sp = AppContext.get().getSharedPreferences("qf_client", 0);
            clientId = sp.getString(KEY, null);
            if (clientId == null) {
                clientId = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(KEY, clientId).apply();
            }
        }
        return clientId;
    }
}
