// Stand-in for SmartMenu (com.jake.smart), which no registry serves: a row that shows one view per
// item of its adapter.
package com.jake.smart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.LinearLayout;

public class SmartMenu extends LinearLayout {

    public SmartMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }
}
