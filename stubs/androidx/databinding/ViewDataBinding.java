// Stand-in for the androidx data binding runtime's ViewDataBinding (outside library, not served here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements Observable {
    private final View mRoot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LiveDataListener[] mListeners;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind, mExecuting, mRegistering;
    /**
     * Runs the bindings even while the root is detached; the library waits for the root to attach
     * to a window.
     */
    private final Runnable mRebind = () -> {
        synchronized (this) { mPendingRebind = false; }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mListeners = new LiveDataListener[localFieldCount];
    }

    public static class IncludedLayouts { }

    /**
     * Ignores includes: an included layout's root is stored as a plain view, where the library
     * stores a binding for it.
     */
    public static Object[] mapBindings(DataBindingComponent c, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray ids, boolean isRoot) {
        Object t = view.getTag();
        String tag = t instanceof String ? (String) t : "";
        int index = -1;
        if (isRoot && tag.startsWith("layout")) index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        else if (tag.startsWith("binding_")) index = Integer.parseInt(tag.substring(8));
        else if (ids != null && view.getId() > 0) index = ids.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) map(group.getChildAt(i), bindings, ids, false);
        }
    }

    /**
     * Keeps the binding in the plain tag; the library stores it under the keyed tag
     * R.id.dataBinding.
     */
    protected void setRootTag(View view) { view.setTag(this); }

    /**
     * Posts through a Handler whatever the owner's state; the library skips while the lifecycle
     * owner is below STARTED and posts a Choreographer frame callback.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        mHandler.post(mRebind);
    }

    public void executePendingBindings() {
        if (mExecuting) { requestRebind(); return; }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        executeBindings();
        mExecuting = false;
    }

    public abstract void invalidateAll();
    public abstract boolean hasPendingBindings();
    public abstract boolean setVariable(int variableId, Object value);
    protected abstract void executeBindings();
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataListener old = mListeners[localFieldId];
        if (old != null) {
            if (old.data == observable) return false;
            old.data.removeObserver(old);
            mListeners[localFieldId] = null;
        }
        if (observable == null) return old != null;
        (mListeners[localFieldId] = new LiveDataListener(localFieldId, observable)).observe();
        return true;
    }

    private class LiveDataListener implements Observer<Object> {
        final int id;
        final LiveData<?> data;
        LiveDataListener(int id, LiveData<?> data) { this.id = id; this.data = data; }
        void observe() {
            if (mLifecycleOwner == null) return;
            mRegistering = true; // the value read in executeBindings is current: skip the first delivery
            data.observe(mLifecycleOwner, this);
            mRegistering = false;
        }
        @Override public void onChanged(Object value) {
            if (!mRegistering && onFieldChange(id, data, 0)) requestRebind();
        }
    }

    @Override public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) { mCallbacks.add(callback); }
    @Override public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) { mCallbacks.remove(callback); }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback c : new ArrayList<>(mCallbacks)) c.onPropertyChanged(this, fieldId);
    }

    public static int safeUnbox(Integer v) { return v == null ? 0 : v; }
    public static boolean safeUnbox(Boolean v) { return v != null && v; }
    public static long safeUnbox(Long v) { return v == null ? 0L : v; }

    protected static int getColorFromResource(View view, int resourceId) { return view.getContext().getColor(resourceId); }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == mLifecycleOwner) return;
        mLifecycleOwner = owner;
        for (LiveDataListener l : mListeners) {
            if (l == null) continue;
            l.data.removeObserver(l);
            l.observe();
        }
    }

    public LifecycleOwner getLifecycleOwner() { return mLifecycleOwner; }

    public View getRoot() { return mRoot; }
}
