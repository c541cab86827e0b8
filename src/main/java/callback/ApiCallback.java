/*
 * Routes each retrofit outcome to exactly one hook, and onAfter runs once per call on every path.
 * Only onSuc must be implemented; the other hooks do nothing unless overridden.
 */
package callback;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A retrofit callback for calls that answer the {ret, text, data} envelope. ret 0 goes to
 * onSuc, another ret to onOtherRet, a network or HTTP error to onFail; onAfter runs last, always.
 */
public abstract class ApiCallback<T extends BaseEntity> implements Callback<T> {
    /** The error type passed to onFail when no HTTP answer came (no connection, timeout, bad body). */
    public static final int ERROR_NETWORK = -1;

    public abstract void onSuc(T entity);

    public void onOtherRet(T entity, int ret) {
    }

    public void onFail(Call<T> call, Throwable t, int httpCode) {
    }

    public void onAfter() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            T body = response.body();
            // A non-2xx status or an empty body counts as failure. For example, a 500 reaches
            // onFail with 500, while a 200 with ret 3 reaches onOtherRet with 3.
            if (!response.isSuccessful() || body == null) {
                onFail(call, new Exception("HTTP " + response.code() + " " + response.message()), response.code());
            } else if (body.getRet() == 0) {
                onSuc(body);
            } else {
                onOtherRet(body, body.getRet());
            }
        } finally {
            // finally runs onAfter even if a hook throws.
            onAfter();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            onFail(call, t, ERROR_NETWORK);
        } finally {
            onAfter();
        }
    }
}
