package com.peldevik.days.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevik.days.R;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import org.litepal.LitePal;

/**
 * The app's Application: initialises what the screens and the base library need before the first screen.
 */
public class DaysApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The router and utilities are set up before the ad config request below, and before any
        // screen starts.
        ARouter.init(this);
        SharedPreferencesUtil.init(this);
        ToastUtils.init(this);
        // 旧版 (com.example.administrator) 的数据在 LitePal 里
        LitePal.initialize(this);
        // 账号服务器地址是设置: 系统属性 days.server 优先, 否则用 R.string.server_url
        UserUtil.setBaseUrl(System.getProperty("days.server", getString(R.string.server_url)));
        // Runs after setBaseUrl, so the request goes to the configured server.
        UserUtil.getAdConfig();
    }
}
