/*
 * Builds the main screen's binding from an array that mixes views with one nested binding for the
 * included app_bar_main layout. Every state change is passed down to that child. invalidateAll
 * marks both bindings dirty, and hasPendingBindings reports true if either is dirty.
 * executeBindings runs the child's pending work in the same pass, and setLifecycleOwner gives the
 * child the same owner. The parent's own flag is the only state it adds.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

/**
 * The drawer root holds the included app_bar_main (bound as content) and the navigation
 * view; the header views are looked up by the activity through getHeaderView(0).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all six slots. The include at the root, index 0, is tagged app_bar_main, and
        // its binding goes into slot 1 as a binding of R.layout.app_bar_main.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"app_bar_main"}, new int[] {1}, new int[] {R.layout.app_bar_main});
        // The ids fill slots 2 to 5, after the root in slot 0 and the included binding in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facebookSignIn, 2);
        sViewsWithIds.put(R.id.googleSignIn, 3);
        sViewsWithIds.put(R.id.nav_view, 4);
        sViewsWithIds.put(R.id.version, 5);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root, the included binding and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.ublleverbazar.databinding.AppBarMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers content as this binding's child, so the child's rebind requests are routed
        // through this parent.
        setContainedBinding(this.content);
        // Clears the drawer root's tag before setRootTag stores this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Cascades to content, so a full invalidation also reschedules the included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        content.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flag first, then the child's. For example, with the flag at 0 but content
     * still dirty, it returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id; the layout declares no variables, and none are forwarded to
     * content.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * Gives content the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This binding has nothing of its own to evaluate, so after clearing its flag it runs
     * content's pending bindings in the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
    /**
     * Replaced by 0x1 when invalidateAll runs in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
