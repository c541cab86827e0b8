// Stand-in for the platform SDK's floating entrance button: a round button over the page's root view; a tap
// opens the single entry's link, or lists the entries to choose from.
package com.qianfanyun.base.wedgit.floatbutton;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowFloatButtonEntity;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;

import java.util.ArrayList;
import java.util.List;

public class FloatButtonHelper {
    private static final String TAG = "qf_float_button";

    /** The entrance described by a float button module: its entries, and the first entry's icon. */
    public static FloatEntrance createFloatEntrance(InfoFlowFloatButtonEntity entity, Context context) {
        FloatEntrance entrance = new FloatEntrance();
        List<Entrance> items = new ArrayList<>();
        if (entity != null && entity.items != null) {
            for (InfoFlowFloatButtonEntity.ItemEntity item : entity.items) {
                items.add(new Entrance().setTitle(item.getTitle()).setIcon(item.getIcon()).setDirect(item.getDirect()));
            }
        }
        entrance.setItems(items);
        if (!items.isEmpty()) {
            entrance.setIcon(items.get(0).getIcon());
        }
        return entrance;
    }

    /** Puts the button over rootView (replacing an earlier one); onClick, when given, replaces the default tap. */
    public static void showFloatButton(final FloatEntrance entrance, View.OnClickListener onClick, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return;
        }
        hideFloatButton(rootView);
        ViewGroup root = (ViewGroup) rootView;
        final Context context = root.getContext();
        FloatingActionButton button = new FloatingActionButton(context);
        button.setTag(TAG);
        button.setImageResource(android.R.drawable.ic_input_add);
        if (!TextUtils.isEmpty(entrance.getIcon())) {
            Glide.with(context).load(entrance.getIcon()).into(button);
        }
        button.setOnClickListener(onClick != null ? onClick : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(context, entrance);
            }
        });
        int margin = (int) (16 * context.getResources().getDisplayMetrics().density);
        ViewGroup.MarginLayoutParams lp;
        if (root instanceof CoordinatorLayout) {
            CoordinatorLayout.LayoutParams p = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.BOTTOM | Gravity.END;
            lp = p;
        } else if (root instanceof RelativeLayout) {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            p.addRule(RelativeLayout.ALIGN_PARENT_END);
            lp = p;
        } else if (root instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        } else {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.setMargins(margin, margin, margin, margin * 4);
        root.addView(button, lp);
    }

    public static void hideFloatButton(View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return;
        }
        View button = rootView.findViewWithTag(TAG);
        if (button != null && button.getParent() instanceof ViewGroup) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
    }

    private static void open(final Context context, FloatEntrance entrance) {
        final List<Entrance> items = entrance.getItems();
        if (items == null || items.isEmpty()) {
            return;
        }
        if (items.size() == 1) {
            openDirect(context, items.get(0).getDirect());
            return;
        }
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = items.get(i).getTitle();
        }
        new AlertDialog.Builder(context).setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openDirect(context, items.get(which).getDirect());
            }
        }).show();
    }

    /** Opens the link with the app's own deep link handling. */
    private static void openDirect(Context context, String direct) {
        if (TextUtils.isEmpty(direct)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(direct)).setPackage(context.getPackageName());
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
