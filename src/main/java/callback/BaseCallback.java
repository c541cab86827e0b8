package callback;

import com.qianfanyun.base.entity.BaseEntity;

/**
 * The callback of calls answering the {ret, text, data} envelope, under the name some callers
 * use; see {@link ApiCallback}.
 */
public abstract class BaseCallback<T extends BaseEntity> extends ApiCallback<T> {
}
