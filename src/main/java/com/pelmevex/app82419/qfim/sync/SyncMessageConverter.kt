/*
 * Base for converters that map a synced message record into a QfMessage. Subclasses decide
 * acceptance and conversion. buildQfMessage supplies the shared mapping of session type, message
 * type, status, direction and receipt. It also builds the ext JSON from the record's ext map
 * through getExtString, putExtIfNotEmpty and copyExtToJson. Group targets are looked up in
 * ImGroupNameCache, so that map must be filled before conversion or group targets become empty
 * strings.
 */
package com.pelmevex.app82419.qfim.sync

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.JSONValidator
import com.pelmevex.app82419.qfim.entity.EmSyncMessage
import com.qianfan.qfim.core.GroupAtHelper
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

abstract class SyncMessageConverter {

    abstract fun accepts(emMessage: EmSyncMessage): Boolean

    abstract fun convert(emMessage: EmSyncMessage): QfMessage

    /**
     * Copies one ext value under a new key, and skips it when the source key is missing or its
     * value is an empty string.
     */
    fun putExtIfNotEmpty(ext: JSONObject, emMessage: EmSyncMessage, qfExtName: String, emMessageName: String) {
        val extString = getExtString(emMessage, emMessageName)
        if (extString.isNotEmpty()) {
            ext.put(qfExtName, extString)
        }
    }

    fun buildQfMessage(emMessage: EmSyncMessage): QfMessage {
        // 1 单聊，2 群聊
        val sessionType = if (emMessage.msgType == 0) {
            1
        } else {
            2
        }

        // Unknown types fall back to 1. file maps to the same code as img, and custom to the same
        // code as txt.
        val messageType = when (emMessage.type) {
            "txt" -> 1
            "img" -> 2
            "audio" -> 3
            "video" -> 4
            "cmd" -> 0
            "loc" -> 5
            "file" -> 2
            "custom" -> 1
            else -> 1
        }

        val receipt = if (emMessage.msgDirection == 0) {
            1
        } else {
            0
        }

        val direct = if (emMessage.isRead == 1) {
            2
        } else {
            1
        }

        val time = emMessage.msgTime

        var content = ""
        if (emMessage.type == "txt") {
            // Only txt records carry text. custom and unknown types also map to type 1 but keep
            // empty content, so their group_at parse sees an empty string.
            content = emMessage.body.getString("msg")
        }

        val fromUid = emMessage.from

        // For group sessions the target is replaced by the cached mapping. A missing entry yields
        // an empty string, which then goes into to_uid and into the QfMessage.
        var toUid = emMessage.to
        if (sessionType == 2) {
            // 通过环信群 id 查找对应的 id
            toUid = ImGroupNameCache.getGroupName(toUid)
        }

        val status = if (emMessage.status == 2) {
            2
        } else {
            3
        }

        val ext = JSONObject()

        putExtIfNotEmpty(ext, emMessage, "from_uid", "fromid")
        putExtIfNotEmpty(ext, emMessage, "from_nickname", "from")
        putExtIfNotEmpty(ext, emMessage, "from_avatar", "fheadimg")

        // to_uid is always written, even when empty, unlike the other sender and target fields.
        ext.put("to_uid", toUid)
        putExtIfNotEmpty(ext, emMessage, "to_avatar", "theadimg")

        if (sessionType == 1) {
            putExtIfNotEmpty(ext, emMessage, "to_nickname", "to")
        } else {
            putExtIfNotEmpty(ext, emMessage, "group_name", "groupname")
            putExtIfNotEmpty(ext, emMessage, "group_avatar", "groupimage")

            if (messageType == 1) {
                ext.put("group_at", GroupAtHelper.parseGroupAt(content))
            }
        }

        // Runs after the named fields, so a record ext key with the same name as one written
        // above, such as to_uid, overwrites it.
        copyExtToJson(emMessage, ext)

        // Argument order follows the QfMessage constructor: id, session type, sender, target,
        // message type, status, direct, time, content, ext text, receipt.
        return QfMessage(
            emMessage.msgId,
            sessionType,
            fromUid,
            toUid,
            messageType,
            status,
            direct,
            time,
            content,
            ext.toJSONString(),
            receipt
        )
    }

    fun getExtString(emMessage: EmSyncMessage, key: String): String {
        if (emMessage.ext.containsKey(key)) {
            return emMessage.ext.getString(key)
        }
        return ""
    }

    fun copyExtToJson(emMessage: EmSyncMessage, jsonObject: JSONObject) {
        val ignoredKeys = listOf("fromid", "from", "fheadimg", "theadimg", "to", "groupname")

        emMessage.ext.entries
            .filterNot { ignoredKeys.contains(it.value) }
            .forEach {
                val key = it.key
                when (val value = it.value) {
                    is String -> {
                        // A string that validates as JSON is stored parsed, so it nests as JSON
                        // rather than as an escaped string. For example, the text {"a":1} becomes
                        // an object whose a is 1.
                        if (JSONValidator.from(value).validate()) {
                            jsonObject[key] = JSON.parse(value)
                        } else {
                            jsonObject[key] = value
                        }
                    }
                    else -> jsonObject[key] = value
                }
            }
    }
}
