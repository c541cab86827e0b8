/*
 * Public fields filled in by the sender; -1 in the position and item fields means the value is not
 * set.
 */
package event;

/**
 * Posted when a user of the like-active list was followed or unfollowed from the person home
 * page, so the list can update that row.
 */
public class ZanActiveFollowEvent {
    public int activePosition = -1;
    public boolean fromZanActive;
    public int isFollowed;
    public int isBeFollowed;
    public int itemHowLong = -1;
    public int itemWho = -1;
}
