/*
 * Picks which converter turns a synced message record into a QfMessage. Converters are registered
 * once, in a fixed order, and convert asks each in turn whether it accepts the record.
 */
package com.pelmevex.app82419.qfim.sync

import com.pelmevex.app82419.qfim.entity.EmSyncMessage
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage
import converter.AudioMessageConverter
import converter.CmdMessageConverter
import converter.DefaultMessageConverter
import converter.ImgMessageConverter
import converter.LocMessageConverter
import converter.VideoMessageConverter

object SyncConverterRegistry {

    var converters = mutableListOf<SyncMessageConverter>()
    var defaultConverter = DefaultMessageConverter()

    init {
        converters.add(CmdMessageConverter())
        converters.add(ImgMessageConverter())
        converters.add(LocMessageConverter())
        converters.add(AudioMessageConverter())
        converters.add(VideoMessageConverter())
        converters.add(DefaultMessageConverter())
    }

    fun convert(emMessage: EmSyncMessage): QfMessage? {
        var message: QfMessage? = null
        // The loop does not stop at a match. Every accepting converter runs, and the last one in
        // list order wins, so order matters when several accept. If none accepts, the result is
        // null.
        for (converter in converters) {
            if (converter.accepts(emMessage)) {
                message = converter.convert(emMessage)
            }
        }
        return message
    }
}
