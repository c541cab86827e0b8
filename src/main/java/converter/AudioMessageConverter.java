/*
 * One of a set of converters, each picking messages by type string in accepts and turning an
 * EmSyncMessage into a QfMessage in convert. This one takes "audio" and stores the whole body as
 * JSON content on top of the fields buildQfMessage fills.
 */
package converter;

import com.pelmevex.app82419.qfim.entity.EmSyncMessage;
import com.pelmevex.app82419.qfim.sync.SyncMessageConverter;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/** Converts voice messages. */
public class AudioMessageConverter extends SyncMessageConverter {

    @Override
    public boolean accepts(EmSyncMessage emMessage) {
        // Constant first, so a null type simply does not match instead of throwing.
        return "audio".equals(emMessage.getType());
    }

    @Override
    public QfMessage convert(EmSyncMessage emMessage) {
        QfMessage message = buildQfMessage(emMessage);
        // The body carries the media fields (url, size, length ...): it becomes the content.
        message.setContent(emMessage.getBody().toJSONString());
        return message;
    }
}
