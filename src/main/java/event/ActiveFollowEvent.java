/*
 * Plain public fields, filled by the sender after construction.
 */
package event;

/**
 * Posted when a user of the 24-hour or total active list was followed or unfollowed from the
 * person home page, so the list can update that row.
 */
public class ActiveFollowEvent {
    /**
     * -1 marks an unset position or item value; the flags and follow states start at false and 0.
     */
    public int activePosition = -1;
    public boolean fromActive24;
    public boolean fromTotalActive;
    public int isFollowed;
    public int isBeFollowed;
    public int itemHowLong = -1;
    public int itemWho = -1;
}
