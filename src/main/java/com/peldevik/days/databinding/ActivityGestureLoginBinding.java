/*
 * Wraps the inflated gesture-login layout and exposes its hint, pad, confirm and forgot texts as
 * fields; there are no expressions to evaluate. Every static inflate and bind method ends in the
 * constructor. The constructor maps the tagged views into an array, marks one dirty bit and
 * requests a rebind. executeBindings only clears that bit, so all behaviour is left to whoever
 * holds the fields.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.days.R;
import com.peldevik.days.view.GesturePadView;

/**
 * Binding for the gesture-login screen layout: hint, 3×3 pad, confirm and "forgot", by id; no
 * variables.
 */
public class ActivityGestureLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these four ids
     * fill slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_tv, 1);
        sViewsWithIds.put(R.id.gesture_pad, 2);
        sViewsWithIds.put(R.id.sure_tv, 3);
        sViewsWithIds.put(R.id.forget_tv, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final GesturePadView gesturePad;
    @NonNull
    public final TextView sureTv;
    @NonNull
    public final TextView forgetTv;
    /**
     * Begins with every bit set, but invalidateAll in the constructor sets it to 1 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityGestureLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing is observed, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.hintTv = (TextView) bindings[1];
        this.gesturePad = (GesturePadView) bindings[2];
        this.sureTv = (TextView) bindings[3];
        this.forgetTv = (TextView) bindings[4];
        // Once the root's layout tag is cleared, calling bind() again on this view fails the tag
        // test and throws. setRootTag then records this binding on the root under its own tag key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit: the layout has no expressions, it only lets hasPendingBindings report
            // a pass as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the entire pass; nothing else in the layout is refreshed.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library chooses the binding class from the layout id, so this cast relies on
        // activity_gesture_login producing this class.
        return (ActivityGestureLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gesture_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent container and then passed through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_gesture_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGestureLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGestureLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views tagged by the activity_gesture_login layout are accepted; any other view throws.
        if ("layout/activity_gesture_login_0".equals(view.getTag())) {
            return new ActivityGestureLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
