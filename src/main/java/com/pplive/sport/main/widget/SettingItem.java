package com.pplive.sport.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A settings row: the layout's android:text as its title, and a text on its right. */
public class SettingItem extends LinearLayout {

    private final TextView moreView;

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView titleView = new TextView(context);
        titleView.setText(array.getText(0));
        array.recycle();
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        moreView = new TextView(context);
        addView(moreView);
    }

    public void setItemMoreTitle(String title) {
        moreView.setText(title);
    }
}
