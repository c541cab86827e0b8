// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

final class SettingEndpoints {

    private SettingEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
