/*
 * Holds shared string constants: a custom URI scheme, a host built from it, and two bundle keys.
 */
package com.peldevik.days.weight;

/**
 * <p>描述：全局的静态常量类</p>
 * <p>
 * 1 方便易理解的变量命名<br>
 *
 */

public class GConstants {
    public static final String SCHEME = "opencdk";
    public static final String SCHEME_DATA_KEY = "dataKey";
    public static final String SCHEME_HOST = SCHEME + "://" + SCHEME + ".com";
    public static final String WISH = "wish";
}
