/*
 * Presents a full-width bottom sheet for choosing between taking a picture and picking one from
 * the gallery. The constructor inflates the layout, pins the window to the bottom with a slide
 * animation and binds the views. Callers then attach their own listeners through the button
 * getters and open the sheet with showWithMode, which picks the visible heading lines before
 * showing. Only the cancel button has a built-in action, which closes the dialog.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.wangjing.utilslibrary.DensityUtil;

public class BottomPhotoDialog extends Dialog {


    public final Context context;
    public final LinearLayout rootView;
    public TextView firstTitleView;
    public TextView firstHintView;
    public TextView firstPhotoView;
    public LinearLayout takePictureButton;
    public TextView openGalleryButton;
    public TextView cancelButton;

    public BottomPhotoDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_add_photo, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.qf_anim_bottom);
        window.setLayout(DensityUtil.getScreenWidth(context), WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    public View getOpenGalleryButton() {
        return openGalleryButton;
    }

    public View getTakePictureButton() {
        return takePictureButton;
    }

    public TextView getCancelButton() {
        return cancelButton;
    }

    public final void initViews() {
        firstTitleView = findViewById(R.id.tv_first);
        firstHintView = findViewById(R.id.tv_first_hint);
        firstPhotoView = findViewById(R.id.tv_first_photo);
        takePictureButton = rootView.findViewById(R.id.btn_take_picture);
        openGalleryButton = rootView.findViewById(R.id.btn_open_photo_gallery);
        cancelButton = rootView.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setCancelButton(TextView cancelButton) {
        this.cancelButton = cancelButton;
    }

    /**
     * When isMode is true, the title and hint lines show and the photo line is hidden; when it is
     * false, only the photo line shows. Visibility is set before super.show() so the sheet opens
     * in the chosen variant. Because every call sets all three views, a dialog reused with a
     * different mode keeps no stale visibility.
     */
    public void showWithMode(boolean isMode) {
        if (isMode) {
            firstTitleView.setVisibility(View.VISIBLE);
            firstHintView.setVisibility(View.VISIBLE);
            firstPhotoView.setVisibility(View.GONE);
        } else {
            firstPhotoView.setVisibility(View.VISIBLE);
            firstTitleView.setVisibility(View.GONE);
            firstHintView.setVisibility(View.GONE);
        }
        super.show();
    }
}
