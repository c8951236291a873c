package com.pplive.sport;

import android.app.Application;
import android.content.pm.PackageManager;

import app.hook.PackageInfoHandler;
import app.manager.ConfigManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public class AppGame extends Application {

    public static boolean useAssistDetails;

    @Override
    public void onCreate() {
        super.onCreate();
        installPackageHook();
        ConfigManager.getInstance().load();
    }

    /** Where the platform refuses, the app runs without the hook. */
    private void installPackageHook() {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Object proxy = Proxy.newProxyInstance(getClassLoader(), new Class<?>[]{Class.forName("android.content.pm.IPackageManager")},
                    new PackageInfoHandler(thread.getMethod("getPackageManager").invoke(null)));
            Field field = thread.getDeclaredField("sPackageManager");
            field.setAccessible(true);
            field.set(null, proxy);
            PackageManager packageManager = getPackageManager();
            field = packageManager.getClass().getDeclaredField("mPM");
            field.setAccessible(true);
            field.set(packageManager, proxy);
        } catch (Exception ignored) {
        }
    }
}
