/*
 * isSpecial simply returns LimitChecker.isLimited, so a message counts as special exactly when its
 * "limited" ext value is 1.
 */
package messagecheck;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/** Messages shown as plain text rows whatever their type: those whose content is withheld. */
public class MessageChecker {

    public static boolean isSpecial(QfMessage message) {
        return messagelimit.LimitChecker.isLimited(message);
    }
}
