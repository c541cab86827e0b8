package callback;

import com.qianfanyun.base.entity.BaseEntity;

/** The app's API callback under the name some screens use: see {@link ApiCallback}. */
public abstract class AndroidApiCallBack<T extends BaseEntity> extends ApiCallback<T> {
}
