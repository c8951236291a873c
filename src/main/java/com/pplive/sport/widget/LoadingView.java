package com.pplive.sport.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class LoadingView extends TextView {

    private Runnable refreshListener;
    private boolean error;

    public LoadingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (error && refreshListener != null) refreshListener.run();
        });
    }

    public void setRefreshListener(Runnable refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void showLoading() {
        show("加载中…", false);
    }

    public void showError(String message) {
        show(message + "，点击重试", true);
    }

    public void showNetworkError(String message) {
        show(message + "，请检查网络后点击重试", true);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void show(String text, boolean error) {
        this.error = error;
        setText(text);
        setVisibility(VISIBLE);
    }
}
