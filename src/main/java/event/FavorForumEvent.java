/*
 * Mutable bus event. Only type is set at construction; the sender fills in the plate fields
 * afterwards.
 */
package event;

/** Posted when the user follows (favor 1) or stops following (favor 0) a forum plate. */
public class FavorForumEvent {
    public int type;
    public int favor;
    public boolean fromAllPlat;
    public int fid;
    public String name;
    public String logo;
    public int childPlatIndex;

    public FavorForumEvent(int type) {
        this.type = type;
    }
}
