package com.peldevik.days.util;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * 路由跳转: opens a screen by its ARouter path (app/ArouterPath) with extras (keys in
 * app/ArouterData). String, Integer and Boolean values go as plain extras, Serializable models
 * (ZhuTiModel, UserModel.DataBean) as Serializable extras, the others as a JSON string through
 * ARouter's withObject and JsonServiceImpl: the forms ARouter's @Autowired reads them in.
 */
public class ActivityUtil {

    public static void start(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void start(String path, String key, Object value) {
        Postcard postcard = ARouter.getInstance().build(path);
        with(postcard, key, value);
        postcard.navigation();
    }

    /**
     * The three pairs are added in order. A later pair with the same key overwrites the earlier
     * one in the extras.
     */
    public static void start(String path, String key, Object value, String key2, Object value2, String key3, Object value3) {
        Postcard postcard = ARouter.getInstance().build(path);
        with(postcard, key, value);
        with(postcard, key2, value2);
        with(postcard, key3, value3);
        postcard.navigation();
    }

    /**
     * The order of the checks matters. String, Integer and Boolean are also Serializable, so
     * testing them first keeps them out of withSerializable.
     */
    private static void with(Postcard postcard, String key, Object value) {
        if (value instanceof String) {
            postcard.withString(key, (String) value);
        } else if (value instanceof Integer) {
            postcard.withInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            postcard.withBoolean(key, (Boolean) value);
        } else if (value instanceof Serializable) {
            postcard.withSerializable(key, (Serializable) value);
        } else {
            // null matches no instanceof, so it also ends up here.
            postcard.withObject(key, value);
        }
    }
}
