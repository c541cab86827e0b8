/*
 * Answers the sign-in state by asking UserManager on every call, so nothing is stored here and the
 * answer never lags.
 */
package account;

import user.UserManager;

/**
 * The signed-in account, as some screens ask for it; the user is kept by {@link UserManager}.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return UserManager.getInstance().isLogin();
    }
}
