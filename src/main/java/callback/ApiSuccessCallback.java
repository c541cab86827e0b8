/*
 * Forwards ret 0 answers to onSuccess. Failures and other ret values reach the inherited hooks,
 * which do nothing unless overridden. tag is stored for the caller and never read here.
 */
package callback;

import com.qianfanyun.base.entity.BaseEntity;

/**
 * An ApiCallback whose caller only handles success (onSuccess); other answers are dropped.
 */
public abstract class ApiSuccessCallback<T extends BaseEntity> extends ApiCallback<T> {
    /** What the caller passed along (a tag of the request). */
    public final int tag;

    public ApiSuccessCallback(int tag) {
        this.tag = tag;
    }

    public abstract void onSuccess(T entity);

    @Override
    public void onSuc(T entity) {
        onSuccess(entity);
    }
}
