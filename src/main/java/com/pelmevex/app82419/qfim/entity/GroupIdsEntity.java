/*
 * Holds the server answer that maps each requested old IM group id to the app's group id.
 */
package com.pelmevex.app82419.qfim.entity;

import java.util.HashMap;
import java.util.Map;

/** The answer of chatgroup/im-group-ids: for each old IM group id asked, the app's group id. */
public class GroupIdsEntity {
    private Map<String, String> ids = new HashMap<>();

    public Map<String, String> getIds() {
        return ids;
    }

    public void setIds(Map<String, String> ids) {
        this.ids = ids;
    }
}
