/*
 * Immutable event holding the long id of the draft that was stored.
 */
package event;

/**
 * Posted when a draft was stored or kept (for example after a failed publish), so draft lists
 * reload.
 */
public class DraftSavedEvent {
    private final long draftId;

    public DraftSavedEvent(long draftId) {
        this.draftId = draftId;
    }

    public long getDraftId() {
        return draftId;
    }
}
