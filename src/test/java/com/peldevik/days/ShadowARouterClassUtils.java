/*
 * A Robolectric shadow that answers ClassUtils' package listing from the JVM class path. It reads
 * each class-path root that holds the package's folder, whether a directory or a jar, and collects
 * the classes directly inside it as dotted names.
 */
package com.peldevik.days;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its generated route tables by listing the classes of a package in the APK's dex files.
 * There is no dex under Robolectric, so list the package on the JVM class path instead.
 * Needs instrumentedPackages=com.alibaba.android.arouter.utils (robolectric.properties or @Config).
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String dir = packageName.replace('.', '/');
        // getResources returns every root that has this folder, for example both a classes
        // directory and a jar, and the set merges the names from all of them.
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    String n = f.getName();
                    if (n.endsWith(".class")) {
                        // Only direct entries are listed, not subfolders; for example, file
                        // C.class under package a.b gives a.b.C.
                        names.add(packageName + "." + n.substring(0, n.length() - ".class".length()));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String n = entries.nextElement().getName();
                    // Keeps only entries that sit directly in the folder: with dir a/b,
                    // a/b/C.class passes, while a/b/c/D.class fails the check for a further slash.
                    if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                        names.add(n.substring(0, n.length() - ".class".length()).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }
}
