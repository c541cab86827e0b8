/*
 * Lazily builds one greendao DAO per draft table, each over the shared database of DatabaseHelper.
 * Every getter locks the class, creates its table with the if-not-exists flag and only then builds
 * the DAO. The first call of a getter may therefore open the database and run DDL, while later
 * calls just return the cached DAO. The getters are independent of each other and can be called in
 * any order.
 */
package database;

import com.greendao.ImageEntityDao;
import com.greendao.ImagePathEntityDao;
import com.greendao.MyDraftEntityDao;
import com.greendao.Pai_PublishEntityDao;
import com.greendao.PublishVideoEntityDao;

import org.greenrobot.greendao.internal.DaoConfig;

/** The DAOs of the drafts' tables, each made (with its table) on first use. */
public class DaoSession {
    /**
     * These stay null until their getter's first call; after that each holds the one DAO for the
     * process.
     */
    private static Pai_PublishEntityDao paiPublishDao;
    private static PublishVideoEntityDao publishVideoDao;
    private static ImagePathEntityDao imagePathDao;
    private static ImageEntityDao imageDao;
    private static MyDraftEntityDao myDraftDao;

    public static synchronized Pai_PublishEntityDao getPaiPublishDao() {
        if (paiPublishDao == null) {
            // Creating the table before the DAO means a fresh or older database gains the table on
            // first use; the true flag skips it when it already exists.
            Pai_PublishEntityDao.createTable(DatabaseHelper.getDatabase(), true);
            paiPublishDao = new Pai_PublishEntityDao(new DaoConfig(DatabaseHelper.getDatabase(), Pai_PublishEntityDao.class));
        }
        return paiPublishDao;
    }

    public static synchronized PublishVideoEntityDao getPublishVideoDao() {
        if (publishVideoDao == null) {
            PublishVideoEntityDao.createTable(DatabaseHelper.getDatabase(), true);
            publishVideoDao = new PublishVideoEntityDao(new DaoConfig(DatabaseHelper.getDatabase(), PublishVideoEntityDao.class));
        }
        return publishVideoDao;
    }

    public static synchronized ImagePathEntityDao getImagePathDao() {
        if (imagePathDao == null) {
            ImagePathEntityDao.createTable(DatabaseHelper.getDatabase(), true);
            imagePathDao = new ImagePathEntityDao(new DaoConfig(DatabaseHelper.getDatabase(), ImagePathEntityDao.class));
        }
        return imagePathDao;
    }

    public static synchronized ImageEntityDao getImageDao() {
        if (imageDao == null) {
            ImageEntityDao.createTable(DatabaseHelper.getDatabase(), true);
            imageDao = new ImageEntityDao(new DaoConfig(DatabaseHelper.getDatabase(), ImageEntityDao.class));
        }
        return imageDao;
    }

    public static synchronized MyDraftEntityDao getMyDraftDao() {
        if (myDraftDao == null) {
            MyDraftEntityDao.createTable(DatabaseHelper.getDatabase(), true);
            myDraftDao = new MyDraftEntityDao(new DaoConfig(DatabaseHelper.getDatabase(), MyDraftEntityDao.class));
        }
        return myDraftDao;
    }
}
