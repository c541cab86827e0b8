/*
 * The fallback converter: it accepts every type that the other converters leave out and returns
 * buildQfMessage's result unchanged, with no body-derived content.
 */
package converter;

import com.pelmevex.app82419.qfim.entity.EmSyncMessage;
import com.pelmevex.app82419.qfim.sync.SyncMessageConverter;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/** Converts what no other converter takes: text, custom and unknown types, as buildQfMessage makes them. */
public class DefaultMessageConverter extends SyncMessageConverter {

    @Override
    public boolean accepts(EmSyncMessage emMessage) {
        // Must list every type another converter accepts, or two converters would match the same
        // message. A null type is accepted here.
        return !"cmd".equals(emMessage.getType()) && !"img".equals(emMessage.getType()) && !"file".equals(emMessage.getType())
                && !"loc".equals(emMessage.getType()) && !"audio".equals(emMessage.getType()) && !"video".equals(emMessage.getType());
    }

    @Override
    public QfMessage convert(EmSyncMessage emMessage) {
        return buildQfMessage(emMessage);
    }
}
