package com.pplive.sport.hook;

import android.content.pm.ApplicationInfo;

public class GameApplicatoinInfo extends ApplicationInfo {

    public GameApplicatoinInfo(ApplicationInfo orig) {
        super(orig);
    }
}
