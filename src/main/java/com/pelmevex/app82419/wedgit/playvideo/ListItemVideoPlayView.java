/*
 * Shows a list item's cover image, scaled to fill and cropped, across the whole frame. setData
 * remembers the video info and loads the cover when an attachment exists; release forgets the
 * info.
 */
package com.pelmevex.app82419.wedgit.playvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;

import imageloader.ImageLoader;

/**
 * The video of a list item: shows its cover; no video is played here (there is no player on
 * this host), so pause and release only forget the item.
 */
public class ListItemVideoPlayView extends FrameLayout {

    /**
     * Added once in the constructor and reused on each setData, so a recycled view overwrites the
     * previous cover.
     */
    private final ImageView cover;
    private ContentPayVideoInfo info;

    public ListItemVideoPlayView(Context context) {
        this(context, null);
    }

    public ListItemVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(ContentPayVideoInfo info, InfoFlowVideoEntity videoEntity) {
        this.info = info;
        // With no attachment, nothing is loaded and the cover keeps whatever image it showed
        // before.
        if (info.getAttach() != null) {
            ImageLoader.INSTANCE.display(cover, info.getAttach().getOrigin_url());
        }
    }

    public void pause() {
    }

    public void release() {
        // Only the stored info is cleared; the cover image stays on screen.
        info = null;
    }
}
