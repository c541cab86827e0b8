/*
 * Static entry points that hand out the two UserLoginDao instances, the current one and the legacy
 * one, by delegation.
 */
package database;

import dao.UserLoginDao;

/** The DAOs of the signed-in accounts: the current table and the one older versions used. */
public class DaoManager {

    public static UserLoginDao getUserDao() {
        return UserLoginDao.getInstance();
    }

    public static UserLoginDao getLegacyUserDao() {
        return UserLoginDao.getLegacyInstance();
    }
}
