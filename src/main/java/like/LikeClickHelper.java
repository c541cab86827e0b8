/*
 * Holds two public ints that callers read and write freely, and binds a view so that each tap
 * calls the listener's onClick. The helper itself never changes pingState or likeType.
 */
package like;

import android.view.View;

/**
 * The like button of a post page: passes its taps to a listener and keeps the like state of the
 * post (pingState, 1 when liked) and the kind of like the next tap sends (likeType).
 */
public class LikeClickHelper {
    public int likeType;
    public int pingState;

    public void bind(View likeView, final OnLikeClickListener listener) {
        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    public interface OnLikeClickListener {
        void onClick();
    }
}
