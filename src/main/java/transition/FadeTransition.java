package transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Image load transitions. */
public class FadeTransition {

    /** Fades the loaded image in over the given time. */
    public static DrawableTransitionOptions crossFade(int durationMs) {
        return DrawableTransitionOptions.withCrossFade(durationMs);
    }
}
