package com.zalrotia.adcommon.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalrotia.adcommon.R;

/**
 * Hands QQ a chat with the customer service number (string resource kefu_qq).
 */
public class JumpUtils {
    private Context context;

    public JumpUtils(Context context) {
        this.context = context;
    }

    public void jumpQQ() {
        // The number is read from resources on every call, so the same instance always follows the
        // current resource value.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + context.getString(R.string.kefu_qq);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("请先安装QQ");
        }
    }
}
