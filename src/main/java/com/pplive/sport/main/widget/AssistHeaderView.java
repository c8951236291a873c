package com.pplive.sport.main.widget;

import android.content.Context;
import android.widget.TextView;

import app.constants.AppConstants;

public class AssistHeaderView extends TextView {

    public AssistHeaderView(Context context) {
        super(context);
        reset();
    }

    public void reset() {
        setText(AppConstants.brandSlogan);
    }
}
