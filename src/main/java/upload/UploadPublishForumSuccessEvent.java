/*
 * An immutable event filled once in its constructor; ForumPublishTask builds it from the server's
 * thread id and the page's forum id and title.
 */
package upload;

/**
 * Posted when a forum post was published: its thread id, forum id and title.
 */
public class UploadPublishForumSuccessEvent {
    private final int tid;
    private final int fid;
    private final String title;

    public UploadPublishForumSuccessEvent(int tid, int fid, String title) {
        this.tid = tid;
        this.fid = fid;
        this.title = title;
    }

    public int getTid() {
        return tid;
    }

    public int getFid() {
        return fid;
    }

    public String getTitle() {
        return title;
    }
}
