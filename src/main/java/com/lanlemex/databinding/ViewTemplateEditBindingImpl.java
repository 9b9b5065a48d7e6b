/*
 * Concrete binding over a layout with a ConstraintLayout root, a status GkTextView, a PIN
 * GkEditText and two included layouts, a divider held as the toolbar binding and a progress
 * layout. Three variables (a Template, an editor action listener and an enabled flag) are stored
 * by setters that each set a bit in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock and reapplies only the parts whose bits are set.
 * It then runs pending work in both included layouts.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public class ViewTemplateEditBindingImpl extends FragmentFingerprintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; at the root, index 0, layout_divider and layout_progress are
        // included and land in slots 3 and 4 of the array mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider", "layout_progress"},
            new int[] {3, 4},
            new int[] {R.layout.layout_divider,
                R.layout.layout_progress});
        sViewsWithIds = null;
    }
    // reused wrapper around the bound editor action listener
    private DelegatingEditorActionListener editorListenerWrapper;

    /**
     * Bits: 0x1 toolbar binding changed, 0x2 template, 0x4 editor listener, 0x8 enabled, 0x10 full
     * invalidate. It starts with every bit set, and the constructor's invalidateAll narrows it to
     * 0x10.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final com.lanlemex.databinding.ProgressLayoutBinding progressLayout;
    public ViewTemplateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

	private ViewTemplateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slots map as 0 root, 1 GkTextView, 2 GkEditText, 3 divider binding; the 1 is the count
		// of observed local fields, and onFieldChange treats field 0 as the toolbar binding.
		super(bindingComponent, root, 1
			, (com.lanlemex.databinding.LayoutDividerBinding) bindings[3]
			, (com.lanlemex.view.components.GkEditText) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.lanlemex.view.components.GkTextView) bindings[1]
			);
		
		this.pinInput.setTag(null);
		this.progressLayout = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[4];
		this.setContainedBinding(this.progressLayout);
		this.rootContainer.setTag(null);
		this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits become 0x10, which every mask in
                // executeBindings includes, so the next pass reapplies all three variables.
                dirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows this layout has no such variable.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (40 == variableId) {
            setEditorActionListener((android.widget.TextView.OnEditorActionListener) variable);
        }
        else if (27 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setEditorActionListener(@Nullable android.widget.TextView.OnEditorActionListener EditorActionListener) {
        this.mEditorActionListener = EditorActionListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.lanlemex.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.lanlemex.databinding.LayoutDividerBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and other ids request nothing. That bit is in none of the
        // masks, so it only makes executeBindings run and forward to the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        java.lang.String templateGetLineColor = null;
        android.widget.TextView.OnEditorActionListener editorActionListener = this.mEditorActionListener;
        java.lang.Boolean enabled = this.mEnabled;
        DelegatingEditorActionListener editorActionListenerPinInputAndroidWidgetTextViewOnEditorActionListener = null;
        // Example: after only setTemplate the flags are 0x2, so 0x2 & 0x12 is nonzero and this
        // block runs, while 0x2 & 0x14 is zero and the listener is left as is.
        if ((dirtyFlags & 0x12L) != 0) {



                if (template != null) {
                    templateGetLineColor = template.getLineColor();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            if (editorActionListener != null) {
                // One DelegatingEditorActionListener is created on first use and reused
                // afterwards; a null listener leaves the local null, so pinInput's listener is
                // cleared.
                editorActionListenerPinInputAndroidWidgetTextViewOnEditorActionListener = ((editorActionListener) == null) ? null : ((editorListenerWrapper == null) ? (editorListenerWrapper = new DelegatingEditorActionListener()) : editorListenerWrapper).setListener(editorActionListener);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.toolbarBinding.setTitle(templateGetLineColor);
            com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindPrimaryEditTextWithHint(this.pinInput, template);
            com.lanlemex.view.components.adapters.TemplateBindings.setTemplateRoundedCornerOutline(this.pinInput, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.statusText, template);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.pinInput.setOnEditorActionListener(editorActionListenerPinInputAndroidWidgetTextViewOnEditorActionListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on the enabled bit 0x8 or full invalidate; the enabled value becomes the
            // progress layout's loading state.
            this.progressLayout.setLoading(enabled);
        }
        // Runs whatever the flags are; each included binding applies its own pending changes, if
        // any.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(progressLayout);
    }
    /**
     * Forwards editor actions to the listener last set, so pinInput keeps one wrapper object while
     * the delegate changes; setListener returns null for a null value so that nothing is
     * installed.
     */
    public static class DelegatingEditorActionListener implements android.widget.TextView.OnEditorActionListener{
        private android.widget.TextView.OnEditorActionListener listener;
        public DelegatingEditorActionListener setListener(android.widget.TextView.OnEditorActionListener value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public  boolean onEditorAction(android.widget.TextView arg0, int actionId, android.view.KeyEvent arg1){
            return this.listener.onEditorAction(arg0, actionId, arg1);
        }
    }
}
