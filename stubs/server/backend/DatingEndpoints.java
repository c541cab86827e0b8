// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

final class DatingEndpoints {

    private DatingEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
