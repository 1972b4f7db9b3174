/*
 * A TextView subclass that adds no behaviour of its own and is built from a Context alone.
 */
package com.zalrotia.adcommon.adview;

import android.content.Context;
import android.widget.TextView;

public class TuchTextView extends TextView {
    public TuchTextView(Context context) {
        super(context);
    }
}
