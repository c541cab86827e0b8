/*
 * Takes messages of type "cmd" and stores the body's action string as the content, on top of the
 * fields buildQfMessage fills.
 */
package converter;

import com.pelmevex.app82419.qfim.entity.EmSyncMessage;
import com.pelmevex.app82419.qfim.sync.SyncMessageConverter;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/** Converts command messages; the command is the body's "action". */
public class CmdMessageConverter extends SyncMessageConverter {

    @Override
    public boolean accepts(EmSyncMessage emMessage) {
        return "cmd".equals(emMessage.getType());
    }

    @Override
    public QfMessage convert(EmSyncMessage emMessage) {
        QfMessage message = buildQfMessage(emMessage);
        // A missing action gives empty content rather than null. getString runs twice: once to
        // test the value and once to use it.
        message.setContent(emMessage.getBody().getString("action") == null ? "" : emMessage.getBody().getString("action"));
        return message;
    }
}
