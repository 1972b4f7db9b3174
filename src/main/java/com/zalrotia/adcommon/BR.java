/*
 * Maps four binding names to fixed integer ids, numbered zero through three.
 */
package com.zalrotia.adcommon;

public class BR {
    public static final int _all = 0;
    public static final int baseViewModel = 1;
    public static final int content = 2;
    public static final int isAd = 3;
}
