/*
 * Shows a group's avatar, name, description and QR code from the launching intent, and lets the
 * user save or share the QR card as a JPEG. The QR image loads through Glide, and its listener
 * sets qrCodeReady, which gates both buttons. Saving and sharing both render the card through
 * saveQrCode, then pass the file to SaveImageUtils, whose success callback records savedImagePath.
 * A later share reuses that path instead of rendering again. Every exit route goes through finish,
 * which deletes the temporary share directory.
 */
package com.pelmevex.app82419.activity.Chat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.SaveImageUtils;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.wangjing.utilslibrary.StringUtils;

import config.AppPaths;
import imageio.BitmapFileWriter;
import storage.FileUtils;

import java.io.File;

public class GroupQrCodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imv_finish)
    ImageView imvFinish;
    @BindView(R.id.iv_group)
    ImageView ivGroup;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    /**
     * Found with findViewById in initView rather than bound by ButterKnife, so it is null until
     * init has run.
     */
    public ImageView qrCodeImage;
    public String groupAvatar;
    public String groupName;
    public String groupDesc;
    public String qrCodeUrl;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_desc)
    TextView tvGroupDesc;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Root of the card that saveQrCode captures; onDestroy dereferences it without a null check.
     */
    public RelativeLayout qrCodeLayout;
    /**
     * Set only by the Glide success callback; if no QR URL was passed it stays false and both
     * buttons only show the loading Snackbar.
     */
    public boolean qrCodeReady = false;
    /**
     * Starts empty, which tells the share branch to render a new temporary file; a successful save
     * or share fills it so later shares reuse that file.
     */
    public String savedImagePath = "";
    @BindView(R.id.tv_hello)
    TextView tvHello;

    @Override
    public void setAppTheme() {

    }


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_qrcode);
        ButterKnife.bind(this);
        setSlideBack();
        // Zero absolute insets remove the toolbar's default start and end padding so custom
        // content can sit flush with its edges.
        Toolbar toolBar1 = findViewById(R.id.tool_bar);
        toolBar1.setContentInsetsAbsolute(0, 0);
        // Any of these extras may be absent and then read as null; initView skips the image loads
        // for a null avatar or QR URL.
        groupAvatar = getIntent().getStringExtra("group_avatar");
        groupName = getIntent().getStringExtra("group_name");
        groupDesc = getIntent().getStringExtra("group_desc");
        qrCodeUrl = getIntent().getStringExtra("qrcode_url");
        initView();
    }

    private void initView() {
        qrCodeImage = findViewById(R.id.sdv_qrcode);
        qrCodeLayout = findViewById(R.id.rl_qr_code);
        if(groupAvatar != null){
            // The avatar does not affect readiness; only the QR code load sets qrCodeReady.
            ImageLoadUtils.INSTANCE.loadImage(ivGroup, Uri.parse(groupAvatar));
        }
        if(qrCodeUrl != null){
            Glide.with(qrCodeImage)
                    .load(Uri.parse(qrCodeUrl))
                    .placeholder(R.color.color_grey_no_image)
                    .error(R.color.color_grey_no_image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide apply the error drawable as usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false below still lets Glide put the drawable into
                            // qrCodeImage, so the flag flips as the code appears.
                            qrCodeReady = true;
                            return false;
                        }
                    })
                    .into(qrCodeImage);
        }
        tvGroupName.setText(groupName);
        tvGroupDesc.setText(groupDesc);
        tvSave.setOnClickListener(this);
        tvShare.setOnClickListener(this);
    }

    // Renders the QR code card (with the greeting shown and buttons hidden) into a JPEG at the given path.
    public final String saveQrCode(String path) {

        // Visibility changes come before buildDrawingCache so the saved image includes the
        // greeting and leaves out the buttons.
        tvHello.setVisibility(View.VISIBLE);
        rlButton.setVisibility(View.INVISIBLE);

        qrCodeLayout.buildDrawingCache();
        BitmapFileWriter.saveBitmap(qrCodeLayout.getDrawingCache(), new File(path), 100, false);
        // Restores the on-screen layout once the bitmap is written; the returned path is the
        // argument unchanged.
        tvHello.setVisibility(View.INVISIBLE);
        rlButton.setVisibility(View.VISIBLE);

        return path;
    }


    public void back(View v) {
        finish();
    }

    @Override
    public void finish() {
        // Deleting the temporary share directory here covers back(), onBackPressed and any other
        // finish call.
        FileUtils.deleteFile(new File(AppPaths.TEMP_SHARE_PATH));
        super.finish();

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_save: {

                if (!qrCodeReady) {
                    Snackbar.make(qrCodeLayout, "二维码加载中~", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // The millisecond timestamp makes each name distinct, e.g. 12345 gives
                // SAVE_IMAGE_PATH followed by "QR_CODE12345.jpg".
                String savePath = AppPaths.SAVE_IMAGE_PATH + "QR_CODE" + System.currentTimeMillis() + ".jpg";
                // The directory must exist before saveQrCode writes the file into it.
                FileUtils.makeDirs(AppPaths.SAVE_IMAGE_PATH);
                saveQrCode(savePath);
                SaveImageUtils.saveImage(savePath, new SaveImageUtils.SaveImageListenerCallBack() {
                    @Override
                    public void onError(String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(String savePath) {
                        // Recording the path lets a later share reuse this file instead of
                        // rendering again.
                        savedImagePath = savePath;
                        Snackbar.make(qrCodeLayout, "保存成功", Snackbar.LENGTH_LONG).setAction("查看", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AgreementNavigator.viewImage(mContext, savePath);

                            }
                        }).show();

                    }
                });
                break;
            }

            case R.id.tv_share: {
                if (!qrCodeReady) {
                    Snackbar.make(qrCodeLayout, "二维码加载中~", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Without an earlier save or share, the card is rendered into the temporary share
                // directory, which finish removes.
                if (StringUtils.isEmpty(savedImagePath)) {
                    FileUtils.makeDirs(AppPaths.TEMP_SHARE_PATH);
                    String sharePath = AppPaths.TEMP_SHARE_PATH + "QR_CODE" + System.currentTimeMillis() + ".jpg";
                    saveQrCode(sharePath);
                    SaveImageUtils.saveImage(sharePath, new SaveImageUtils.SaveImageListenerCallBack() {
                        @Override
                        public void onError(String msg) {
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(String savePath) {
                            savedImagePath = savePath;
                            // The authority is the package name plus ".fileprovider", so a
                            // provider with that authority must be declared for this call to
                            // succeed.
                            Uri uri = FileProvider.getUriForFile(mContext, getPackageName() + ".fileprovider", new File(savePath));
                            Intent shareIntent = new Intent();
                            shareIntent.setAction("android.intent.action.SEND");
                            shareIntent.setType("image/*");
                            shareIntent.putExtra("android.intent.extra.STREAM", uri);
                            // The read grant lets the chosen app open the content URI without
                            // storage permission.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent = Intent.createChooser(shareIntent, "分享群二维码");
                            startActivity(shareIntent);
                        }
                    });
                } else {
                    Uri uri = FileProvider.getUriForFile(mContext, getPackageName() + ".fileprovider", new File(savedImagePath));
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.setType("image/*");
                    shareIntent.putExtra("android.intent.extra.STREAM", uri);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent = Intent.createChooser(shareIntent, "分享群二维码");
                    startActivity(shareIntent);
                }
                break;
            }

            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles the captured bitmap if one was built; getDrawingCache returns null when no
        // capture happened.
        if (qrCodeLayout.getDrawingCache() != null) {
            qrCodeLayout.getDrawingCache().recycle();
        }
    }
}
