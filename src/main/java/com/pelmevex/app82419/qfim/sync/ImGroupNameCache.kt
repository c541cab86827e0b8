/*
 * Holds a settable id-to-name map; lookups return an empty string when the map is unset or lacks
 * the id.
 */
package com.pelmevex.app82419.qfim.sync

object ImGroupNameCache {

    var groupNames: Map<String, String>? = null

    fun getGroupName(emGroupId: String): String {
        if (groupNames != null && groupNames!!.containsKey(emGroupId)) {
            return groupNames!![emGroupId]!!
        }

        return ""
    }
}
