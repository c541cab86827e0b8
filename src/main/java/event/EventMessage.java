/*
 * Mutable bus message. Only what is set at construction, and the sender fills in the rest. Unset
 * fields stay null or 0, and every field is public, so any page can read or change it.
 */
package event;

import com.pelmevex.app82419.entity.my.BasicInfoEntity;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;

import java.util.List;

/**
 * A message posted on the app bus from a page to the pages that wait for its result; what (or
 * type) says which result it carries, and only the fields of that result are set.
 */
public class EventMessage {
    public int what;
    /**
     * Set by the sender when needed; the constructor leaves it at 0.
     */
    public int type;
    /** 13: the album in its new order. */
    public List<PhotoInfoEntity> find_photo_data;
    /** 24: the photo picked in the album, null when none. */
    public String socialSelectPhotoUrl;
    public String socialSelectPhotoKey;
    /** 23: the dating profile's new basic info. */
    public BasicInfoEntity basicInfo;
    /** A list dialog's pick: the id it was shown for, the picked text and its 1-based position. */
    public int nitionID;
    public String messageContent;
    public int messageType;

    public EventMessage(int what) {
        this.what = what;
    }
}
