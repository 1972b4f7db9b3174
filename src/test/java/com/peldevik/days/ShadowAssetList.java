package com.peldevik.days;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Robolectric's AssetManager.list of a folder inside the resource APK returns the nested file paths
 * ("a/big.png"); Android returns the entry names ("a"), which the theme and class lists expect.
 * Installed for every test in robolectric.properties.
 */
@Implements(value = AssetManager.class, isInAndroidSdk = false)
public class ShadowAssetList extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        // Keeps first-seen order and drops repeats: "a/big.png" and "a/small.png" both become a
        // single "a".
        Set<String> names = new LinkedHashSet<>();
        for (String name : ShadowArscAssetManager10.nativeList(ptr, path)) {
            // A plain file such as "x.png" has no '/' and comes through unchanged.
            names.add(name.split("/")[0]);
        }
        return names.toArray(new String[0]);
    }
}
