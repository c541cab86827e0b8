/*
 * Serializable wrapper holding one DatingHomeHeaderEntity in the field data, with a plain getter
 * and setter and nothing else.
 */
package com.pelmevex.app82419.entity;

import java.io.Serializable;
import com.pelmevex.app82419.entity.home.DatingHomeHeaderEntity;

/**
 * A user of the dating records (visitors, likes, pairs), wrapping the user's dating card.
 */
public class MeetRecordListUserEntity implements Serializable {
    private DatingHomeHeaderEntity data;

    public DatingHomeHeaderEntity getData() {
        return data;
    }

    public void setData(DatingHomeHeaderEntity data) {
        this.data = data;
    }
}
