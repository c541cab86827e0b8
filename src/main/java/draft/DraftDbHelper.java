/*
 * Reads and writes MyDraftEntity rows through greendao; each call goes straight to the DAO, with
 * no caching of its own.
 */
package draft;

import com.greendao.MyDraftEntityDao;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;

import database.DaoSession;

/** Saves, reads and deletes post drafts (the drafts table of {@link DaoSession#getMyDraftDao()}). */
public class DraftDbHelper {

    /**
     * Saves a draft of the given type and state (0 saved, 1 sent to publish); a draftId of -1
     * (or one no longer stored) makes a new one. The answer carries the draft's id, to pass on
     * later saves.
     */
    public static NewDraftEntity saveDraft(Long draftId, int type, String publishJson, int state) {
        MyDraftEntityDao dao = DaoSession.getMyDraftDao();
        // A null, 0 or negative id skips the lookup. For example, -1 makes a fresh entity, while 5
        // reuses stored row 5 and keeps its other fields.
        MyDraftEntity draft = draftId != null && draftId > 0 ? dao.load(draftId) : null;
        if (draft == null) {
            draft = new MyDraftEntity();
        }
        draft.setType(type);
        draft.setPublishJson(publishJson);
        draft.setState(state);
        // For a new entity, greendao fills in the row id here, and getId reads it below.
        dao.insertOrReplace(draft);
        NewDraftEntity result = new NewDraftEntity();
        result.setDraftId(draft.getId());
        result.setPublishJson(publishJson);
        return result;
    }

    public static MyDraftEntity getDraftById(Long id) {
        return DaoSession.getMyDraftDao().load(id);
    }

    public static void deleteDraft(Long draftId) {
        DaoSession.getMyDraftDao().deleteByKey(draftId);
    }

    public static void deleteDraft(NewDraftEntity draft) {
        // Deletes by the id that the save answer carried.
        deleteDraft(draft.getDraftId());
    }
}
