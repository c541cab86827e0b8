/*
 * Binds each image path to an item view. The image is loaded into iv_image, and the view gets an
 * ImagePreviewClickListener that carries this adapter (and through it the owning activity) plus
 * the path, so a tap can open the whole gallery at that image.
 */
package com.pelmevex.app82419.activity.Setting;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import imageloader.ImageLoader;

import java.util.List;

public class CredentialsImageAdapter extends BaseQuickAdapter<String, BaseView> {

    public final CredentialsImageActivity activity;

    public CredentialsImageAdapter(CredentialsImageActivity activity, int layoutResId, List data) {
        super(layoutResId,data);

        this.activity = activity;
    }

    /**
     * Gives the listener, which lives outside the adapter, a context for starting the preview
     * screen.
     */
    public Context getAdapterContext() {
        return mContext;
    }

    @Override
    public void convert(@NonNull BaseView holder, String item) {

        ImageView imageView = (ImageView) holder.getView(R.id.iv_image);

        ImageLoader.INSTANCE.display(imageView,item);
        imageView.setOnClickListener(new ImagePreviewClickListener(this,item));
    }
}
