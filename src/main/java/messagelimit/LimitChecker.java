/*
 * Reads the integer ext "limited" of a message; any value other than 1 counts as not limited.
 */
package messagelimit;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/** Whether a message's content is withheld (its ext "limited" is 1); it then shows its "limitedStr". */
public class LimitChecker {

    public static boolean isLimited(QfMessage message) {
        return message.getIntExt("limited") == 1;
    }
}
