package app.hook;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.pplive.sport.hook.GameApplicatoinInfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards every call to target and wraps getApplicationInfo results in GameApplicatoinInfo.
 */
public class PackageInfoHandler implements InvocationHandler {
    public Object target;

    public PackageInfoHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            switch (method.getName()) {
                case "getApplicationInfo":
                    // flags 为 0 时改为 GET_META_DATA
                    if (args != null && args.length > 1) {
                        // A flags value of 0 is upgraded to GET_META_DATA so the returned info
                        // carries meta-data; other flag values pass through unchanged.
                        String flag = args[1].toString();
                        if (!TextUtils.isEmpty(flag) && flag.equals("0")) {
                            args[1] = PackageManager.GET_META_DATA;  // 添加 GET_META_DATA flag
                        }
                    }
                    ApplicationInfo applicationInfo = (ApplicationInfo) method.invoke(target, args);
                    return new GameApplicatoinInfo(applicationInfo);
            }
        } catch (Throwable e) {
        }

        // Reached for all other methods and whenever the wrapped path throws; args may already
        // hold the rewritten flag.
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
