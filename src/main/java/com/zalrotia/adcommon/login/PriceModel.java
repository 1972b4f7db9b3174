package com.zalrotia.adcommon.login;

/**
 * Answer of the balance change call (credit or withdrawal): data is the coin balance after the
 * change.
 */
public class PriceModel {
    /**
     * Filled by Gson from "data"; stays 0 when the answer lacks it.
     */
    private int data;

    public int getData() {
        return data;
    }
}
