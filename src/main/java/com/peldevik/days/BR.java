package com.peldevik.days;

/**
 * Integer ids for data-binding variables, the same as com.zalrotia.adcommon.BR: the layouts of both share them.
 */
public class BR {
    /**
     * _all (0) means every property changed. onFieldChange in ActivityLoginBinding checks for it.
     */
    public static final int _all = 0;
    public static final int baseViewModel = 1;
    public static final int content = 2;
    public static final int isAd = 3;
}
