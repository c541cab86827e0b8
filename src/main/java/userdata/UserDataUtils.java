/*
 * Answers the sign-in state and the avatar address by asking the shared UserManager on each call,
 * and keeps no state of its own.
 */
package userdata;

import user.UserManager;

/**
 * The signed-in user's data, as some screens ask for it; the user is kept by {@link UserManager}.
 */
public class UserDataUtils {
    /**
     * Created eagerly; because it holds nothing, one instance serves every caller.
     */
    private static final UserDataUtils INSTANCE = new UserDataUtils();

    public static UserDataUtils getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }

    /** The signed-in user's avatar address. */
    public String getFaceurl() {
        return UserManager.getInstance().getFaceUrl();
    }
}
