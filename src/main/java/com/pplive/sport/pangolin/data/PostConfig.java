package com.pplive.sport.pangolin.data;

import org.json.JSONObject;

public class PostConfig {

    private final JSONObject config;

    public PostConfig(JSONObject config) {
        this.config = config;
    }

    public String getAd_type() {
        return config.optString("ad_type");
    }

    public String getAd_source() {
        return config.optString("ad_source");
    }

    public String getAd_code() {
        return config.optString("ad_code");
    }
}
