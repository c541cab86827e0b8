// Stand-in for the platform SDK's avatar view with badge icons layered on it: shows the avatar round; the badges are kept but not drawn.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class LayerIconsAvatar extends AppCompatImageView {
    private List<String> badges;

    public LayerIconsAvatar(Context context) {
        super(context);
    }

    public LayerIconsAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatar(String avatar, List<String> badges) {
        this.badges = badges;
        Glide.with(this).load(avatar).circleCrop().into(this);
    }

    public List<String> getBadges() {
        return badges;
    }
}
