package com.pplive.sport.pangolin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adnetwork.ExpressAdLoader;

public class ExpressAdView extends FrameLayout {

    private int adWidth;
    private String adType, adSource, adPost;

    public ExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void setAdPost(String adPost) {
        this.adPost = adPost;
    }

    public void load() {
        ExpressAdLoader.load(getContext(), adType, adSource, adPost, adWidth, (ad, error) -> {
            removeAllViews();
            if (ad != null) addView(ad);
        });
    }
}
