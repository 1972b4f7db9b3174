package android.databinding;

/**
 * What the data binding compiler generates for the bindings that unbox an observable value.
 */
public class DynamicUtil {
    /**
     * A null Integer unboxes to 0 instead of throwing NullPointerException.
     */
    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : (int) boxed;
    }
}
