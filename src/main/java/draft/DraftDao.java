/*
 * Static front over DraftDbHelper for the publish screen; it holds no state.
 */
package draft;

/**
 * The post drafts of the publish screen, kept through {@link DraftDbHelper}.
 */
public final class DraftDao {

    private DraftDao() {
    }

    /**
     * Saves the page (publishJson) as a draft of the given type; a draftId of -1 makes a new one.
     * The other values describe the draft in the list (they are all inside publishJson too).
     *
     * @return the draft's id
     */
    public static long saveDraft(Long draftId, int targetId, String sessionId, String title, String content, int state,
                                 String fid, String forumName, int coverType, String coverUrl, String publishJson, int type) {
        // Only the id from the helper's answer is returned. Pass it as draftId on the next save,
        // so that the same row is updated instead of a new draft being made.
        return DraftDbHelper.saveDraft(draftId, type, publishJson, state).getDraftId();
    }

    public static void deleteDraft(Long draftId) {
        DraftDbHelper.deleteDraft(draftId);
    }
}
