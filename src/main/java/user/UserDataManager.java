/*
 * Forwards to UserManager.getInstance(), so both names share one instance and one saved user.
 */
package user;

/** The signed-in user's store under the name some callers use. */
public class UserDataManager {

    public static UserManager getInstance() {
        return UserManager.getInstance();
    }
}
