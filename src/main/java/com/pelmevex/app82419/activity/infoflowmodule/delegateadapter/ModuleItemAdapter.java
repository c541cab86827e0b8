/*
 * Turns one info-flow module's data into simple list rows for a vlayout list. The constructor and
 * refresh both call readRows. readRows converts the item's data into a list of JSONObject rows,
 * whether that data is a JSONObject, a JSON string or any object fastjson can convert.
 * onCreateViewHolder builds each row's views in code. onBindViewHolder fills them by taking the
 * first non-empty value under several candidate keys. The rows list is the only state shared
 * between reading and binding, so getItemCount always matches what was last read.
 */
package com.pelmevex.app82419.activity.infoflowmodule.delegateadapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one module of an info flow in a plain form: a row with its picture, title and summary, or
 * one such row per entry when the module holds a list of "items". A tap opens the row's "direct"
 * link.
 */
public class ModuleItemAdapter extends QfModuleAdapter<ModuleItemEntity, ModuleItemAdapter.Holder> {

    /**
     * Candidate keys are tried in array order and the first non-empty string wins. For example, a
     * row holding both "title" and "name" shows its "title".
     */
    private static final String[] TITLE_KEYS = {"title", "subject", "name", "username", "text"};
    private static final String[] SUMMARY_KEYS = {"desc", "description", "summary", "content", "sign"};
    private static final String[] IMAGE_KEYS = {"cover", "image", "pic", "avatar", "icon"};

    private final Context context;
    private final ModuleItemEntity item;
    /**
     * Rebuilt in place by readRows. Each entry is one shown row: either an element of "items" or
     * the module's whole object.
     */
    private final List<JSONObject> rows = new ArrayList<>();

    public ModuleItemAdapter(Context context, ModuleItemEntity item) {
        this.context = context;
        this.item = item;
        this.line = item.getLine();
        readRows();
    }

    public ModuleItemEntity getItem() {
        return item;
    }

    /** Reads the rows again, e.g. after the item's data changed. */
    public void refresh() {
        // Rows must be re-read before notifyDataSetChanged, so the list takes its count and binds
        // against the new rows.
        readRows();
        notifyDataSetChanged();
    }

    private void readRows() {
        // Clearing first means an unreadable or empty payload leaves zero rows rather than the
        // previous ones.
        rows.clear();
        Object data = item.getData();
        JSONObject json = null;
        if (data instanceof JSONObject) {
            json = (JSONObject) data;
        } else if (data instanceof String) {
            try {
                // A malformed string, or one whose top level is a JSON array, yields no rows.
                // fastjson reports parse errors as RuntimeException, and this code swallows them.
                Object parsed = JSON.parse((String) data);
                json = parsed instanceof JSONObject ? (JSONObject) parsed : null;
            } catch (RuntimeException ignored) {
                json = null;
            }
        } else if (data != null) {
            // Other objects, such as entity beans, go through fastjson's conversion. A result that
            // is not an object, for example a list, produces no rows.
            Object converted = JSON.toJSON(data);
            json = converted instanceof JSONObject ? (JSONObject) converted : null;
        }
        if (json == null) {
            return;
        }
        JSONArray items = json.getJSONArray("items");
        // A non-empty "items" array takes precedence. Each JSONObject element becomes a row, and
        // other elements (numbers, strings, nulls) are skipped, so rows can be fewer than
        // items.size().
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                Object entry = items.get(i);
                if (entry instanceof JSONObject) {
                    rows.add((JSONObject) entry);
                }
            }
        } else if (firstText(json, TITLE_KEYS) != null || firstText(json, SUMMARY_KEYS) != null) {
            rows.add(json);
        }
    }

    /**
     * Returns the value of the first key whose value is a non-empty String, or null when none
     * matches. Numbers or nested objects under a key are passed over.
     */
    private static String firstText(JSONObject json, String[] keys) {
        for (String key : keys) {
            Object value = json.get(key);
            if (value instanceof String && !((String) value).isEmpty()) {
                return (String) value;
            }
        }
        return null;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Rows stack vertically, one per adapter position.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are written in dp and scaled by density. At density 2.0, the 12 padding becomes 24
        // px and the 56 picture becomes 112 px square.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (12 * density);
        row.setPadding(padding, padding, padding, padding);
        // RecyclerView.LayoutParams is used because the RecyclerView itself attaches this row.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = (int) (56 * density);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(size, size);
        imageParams.rightMargin = padding;
        row.addView(image, imageParams);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(16);
        title.setTextColor(Color.parseColor("#222222"));
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(title);
        TextView summary = new TextView(context);
        summary.setTextSize(13);
        summary.setTextColor(Color.parseColor("#999999"));
        summary.setMaxLines(2);
        summary.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(summary);
        // Zero width with weight 1 lets the text column take all the space left beside the
        // picture.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return new Holder(row, image, title, summary);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final JSONObject row = rows.get(position);
        String title = firstText(row, TITLE_KEYS);
        String summary = firstText(row, SUMMARY_KEYS);
        String image = firstText(row, IMAGE_KEYS);
        holder.title.setText(title == null ? "" : title);
        // A summary equal to the title is blanked so the same text is not shown twice. The next
        // line then hides the empty summary view.
        holder.summary.setText(summary == null || summary.equals(title) ? "" : summary);
        holder.summary.setVisibility(holder.summary.getText().length() == 0 ? View.GONE : View.VISIBLE);
        // Visibility is set in both branches because holders are recycled. A row without a picture
        // must not keep the previous row's image view visible.
        if (image == null) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(context).load(image).into(holder.image);
        }
        // The listener is replaced on every bind, and set to null when there is no "direct" link.
        // A recycled row therefore never opens another row's link.
        final String direct = row.getString("direct");
        holder.itemView.setOnClickListener(TextUtils.isEmpty(direct) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentRouter.openUrl(context, direct, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView summary;

        Holder(View itemView, ImageView image, TextView title, TextView summary) {
            super(itemView);
            this.image = image;
            this.title = title;
            this.summary = summary;
        }
    }
}
