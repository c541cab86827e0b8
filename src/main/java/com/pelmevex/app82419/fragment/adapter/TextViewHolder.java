/*
 * Holds one RecyclerView row and looks up only the child views that match the given type.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;

public class TextViewHolder extends RecyclerView.ViewHolder {
    public View firstView;
    public View secondView;
    public TextView firstTextView;
    public TextView secondTextView;

    public TextViewHolder(View itemView, int type) {
        super(itemView);
        // Type 0 fills the first pair of fields and type 1 the second; the other pair stays null,
        // and any other type leaves all four fields null.
        if(type == 0){
            firstTextView=(TextView) itemView.findViewById(R.id.tv);
            firstView=itemView.findViewById(R.id.view);
        }else if(type == 1){
            secondTextView=(TextView) itemView.findViewById(R.id.tv2);
            secondView=itemView.findViewById(R.id.view2);
        }
    }
}
