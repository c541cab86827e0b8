/*
 * An immutable event that carries the published post's id.
 */
package upload;

/**
 * Posted when a local-circle (pai) post was published; sid is its id.
 */
public class UploadPaiSuccessEvent {
    private final int sid;

    public UploadPaiSuccessEvent(int sid) {
        this.sid = sid;
    }

    public int getSid() {
        return sid;
    }
}
