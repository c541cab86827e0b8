// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

final class PersonEndpoints {

    private PersonEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
