/*
 * Binds an edit text inside a ConstraintLayout plus two included layouts, a title binding and a
 * progress binding, which act as child bindings. Four variables each own a dirty bit.
 * executeBindings applies the changed ones to the edit text or forwards them to the children, then
 * flushes both children in the same pass. The lifecycle owner, the pending-binding check and
 * invalidateAll are all passed on to the two children, so the three bindings stay in step.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.adapters.EditTextBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;

/**
 * Binding implementation of {@link FragmentPaymentSecurityBinding}:
 * an edit text with an included title layout and an included progress layout
 */
@SuppressWarnings({"ALL", "deprecation"})
public class SearchFieldBindingImpl extends FragmentPaymentSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots; both layouts are included under slot 0, the root, and land
        // in slots 2 and 3 as child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{
                        "layout_title",
                        "layout_progress"
                },
                new int[]{
                        2,
                        3
                },
                new int[]{
                        R.layout.layout_title,
                        R.layout.layout_progress
                }
        );
        sViewsWithIds = null;
    }

    // Created on the first non-null listener and reused afterwards, so rebinding does not allocate
    // a new wrapper each time.
    private EditorActionDelegate editorListenerWrapper;
    // views
    @Nullable
    private final ProgressLayoutBinding includedBinding;
    // Bit 0x1 is the template, 0x2 the title, 0x4 the editor listener, 0x8 the flag and 0x10
    // rebind everything; accessed under synchronized (this) outside the constructor.
    private long dirtyFlags;

    public SearchFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the edit text, slot 0, the root container, and slot 2, the title layout binding,
        // go to the superclass.
        super(bindingComponent, root, 0
                , (com.lanlemex.view.components.GkEditText) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.lanlemex.databinding.LayoutTitleBinding) bindings[2]
        );

        this.dirtyFlags = -1L;

        this.editText.setTag(null);
        this.includedBinding = (ProgressLayoutBinding) bindings[3];
        // Registers the progress binding as a child, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.includedBinding);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, because they are bound separately from this binding.
        this.toolbarContainer.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen and is checked after
        // this binding's own bits.
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the rebind-everything bit is set here, and each child is invalidated so it
            // rebinds its own views.
            this.dirtyFlags = 0x10L;
        }
        this.toolbarContainer.invalidateAll();
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged, and an unknown id returns false.
        if (32 == variableId) {
            this.setTemplate((Template) variable);
        } else if (42 == variableId) {
            this.setTitle((String) variable);
        } else if (40 == variableId) {
            this.setEditorActionListener((TextView.OnEditorActionListener) variable);
        } else if (27 == variableId) {
            this.setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * {@link Template} to hold Template ui Information
     *
     * @param template Template
     */
    @Override
    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized (this) {
            // Template bit: the next pass restyles the edit text and forwards the template to the
            // title binding.
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * {@link String} to hold title text
     *
     * @param title String
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * {@link TextView.OnEditorActionListener} for field
     *
     * @param editorActionListener OnEditorActionListener
     */
    @Override
    public void setEditorActionListener(@Nullable TextView.OnEditorActionListener editorActionListener) {
        this.mEditorActionListener = editorActionListener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * {@link Boolean} passed as loading state to the included progress layout
     *
     * @param flag Boolean
     */
    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        String title;
        TextView.OnEditorActionListener listener;
        Boolean flag;
        EditorActionDelegate editorListener = null;
        // Taken and cleared together under the lock, so a setter running after this point gets its
        // own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Template template = this.mTemplate;
        title = this.mTitle;
        listener = this.mEditorActionListener;
        flag = this.mFlag;

        // Each mask pairs one variable's bit with 0x10. For example, after setFlag(true) only 0x8
        // is set, so flagBit is 0x8 & 0x18 = 0x8 and true reaches the progress layout, while the
        // other three masks are 0.
        final long templateBit = dirtyFlags & 0x11L;
        final long titleBit = dirtyFlags & 0x12;
        final long editorBit = dirtyFlags & 0x14L;
        final long flagBit = dirtyFlags & 0x18L;

        if (editorBit != 0) {
            // A null listener leaves editorListener null, so the call below clears any listener
            // set earlier on the edit text.
            if (listener != null) {
                EditorActionDelegate editorActionDelegate = this.editorListenerWrapper;
                if (editorActionDelegate == null) {
                    editorActionDelegate = new EditorActionDelegate();
                    this.editorListenerWrapper = editorActionDelegate;
                }
                // Because the listener is non-null, setListener returns the wrapper itself; the
                // edit text keeps getting the same object and only its target changes.
                editorListener = editorActionDelegate.setListener(listener);
            }
        }

        if (editorBit != 0) {
            editText.setOnEditorActionListener(editorListener);
        }
        // apply template
        if (templateBit != 0) {
            // The template styles the edit text and its outline, and the same template is
            // forwarded to the title binding.
            EditTextBindingAdapters.bindPrimaryEditTextWithHint(editText, template);
            TemplateBindings.setTemplateRoundedCornerOutline(editText, template);
            toolbarContainer.setTemplate(template);
        }
        // set flag
        if (flagBit != 0) {
            // The flag is forwarded as it is, so a null flag reaches the progress binding
            // unchanged.
            includedBinding.setLoading(flag);
        }
        // set title
        if (titleBit != 0) {
            toolbarContainer.setTitle(title);
        }

        // Runs the children's pending bindings now, whichever bits were set, so the values pushed
        // into them above appear in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarContainer);
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    // Forwards editor actions to a replaceable listener; executeBindings attaches it to the edit
    // text only after giving it a non-null listener.
    public static class EditorActionDelegate implements TextView.OnEditorActionListener {
        private TextView.OnEditorActionListener listener;

        public EditorActionDelegate() {

        }

        public SearchFieldBindingImpl.EditorActionDelegate setListener(TextView.OnEditorActionListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets the caller hand the result straight to
            // setOnEditorActionListener to clear it.
            return this.listener == null ? null : this;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // The wrapped listener's result is returned, telling the edit text whether the action
            // was handled.
            return this.listener.onEditorAction(view, actionId, event);
        }
    }
}
