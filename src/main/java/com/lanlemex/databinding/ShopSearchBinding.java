/*
 * Binds a search screen to three variables: an editor action listener, a Template and a loading
 * flag. The screen is made of a search input, a submit button, a list, a title layout, two further
 * included layouts and a progress layout. Setters record a dirty bit in dirtyFlags2, notify
 * observers and request a rebind. executeBindings snapshots and clears those bits, pushes the
 * template and title into the included bindings, styles the input and button, attaches the
 * listener through a reusable holder and forwards loading to the progress layout. It then runs the
 * included bindings in the same pass. Invalidation, pending checks and the lifecycle owner are
 * passed on to all four included bindings.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public class ShopSearchBinding extends FragmentStoresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final ProgressLayoutBinding progressBinding;
    /**
     * Bits: 0x1, 0x2 and 0x4 are changes reported by onFieldChange, 0x8 the listener, 0x10 the
     * template, 0x20 loading and 0x40 a full invalidation.
     */
    private long dirtyFlags2 = -1;
    /**
     * Created on first need and then reused, so repeated listener changes keep one wrapper object
     * on the input.
     */
    private EditorActionListenerHolder listenerHolder;

    static {
        // There are nine binding slots. The root (slot 0) includes the progress layout at slot 7,
        // and the content layout (slot 1) includes the title, menu and click-background layouts at
        // slots 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"layout_progress"},
                new int[]{7},
                new int[]{R.layout.layout_progress});
        sIncludes.setIncludes(1,
                new String[]{"layout_title", "view_single_layer_content_menu", "view_single_layer_click_background"},
                new int[]{4, 5, 6},
                new int[]{R.layout.layout_title, R.layout.view_single_layer_content_menu, R.layout.view_single_layer_click_background});
        sViewsWithIds = new SparseIntArray();
        // The list is only looked up by id into slot 8 and gets no bound values here.
        sViewsWithIds.put(R.id.stores_list, 8);
    }

    @Override
    public void setEditorActionListener(@Nullable TextView.OnEditorActionListener EditorActionListener) {
        this.editorActionListener = EditorActionListener;
        synchronized (this) {
            dirtyFlags2 |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public ShopSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShopSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is ViewDataBinding's count of observed local fields, matching the three
        // localFieldId cases handled in onFieldChange.
        super(bindingComponent, root, 3
                , (com.lanlemex.databinding.SingleLayerContentMenuBinding) bindings[5]
                , (com.lanlemex.view.components.GkEditText) bindings[3]
                , (com.lanlemex.databinding.SingleLayerClickBackgroundBinding) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.lanlemex.view.components.GkButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.lanlemex.databinding.LayoutTitleBinding) bindings[4]
        );
        this.searchInput.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBinding = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[7];
        // setContainedBinding registers the progress layout binding as a child of this one.
        setContainedBinding(this.progressBinding);
        this.contentLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.template = template;
        synchronized (this) {
            dirtyFlags2 |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags2 |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2 = 0;
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        android.widget.TextView.OnEditorActionListener templateSearchInput = this.editorActionListener;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.String templateButtonTextColor = null;
        java.lang.Boolean loading = this.loading;
        android.widget.TextView.OnEditorActionListener EditorActionListenerSearchInputAndroidWidgetTextViewOnEditorActionListenerNullSearchInputAndroidWidgetTextViewOnEditorActionListenerNewEditorActionListenerHolderNull = null;

        // Mask 0x48 means a listener change or a full invalidation. A null listener leaves the
        // local value null, so the input's action listener is removed.
        if ((dirtyFlags2 & 0x48L) != 0) {
            if (templateSearchInput != null) {
                if (this.listenerHolder == null) {
                    this.listenerHolder = new EditorActionListenerHolder();
                }
                // setListener returns the holder only for a non-null listener, so the input is
                // never given a holder that wraps null.
                EditorActionListenerSearchInputAndroidWidgetTextViewOnEditorActionListenerNullSearchInputAndroidWidgetTextViewOnEditorActionListenerNewEditorActionListenerHolderNull = this.listenerHolder.setListener(templateSearchInput);
            }
        }
        // A null template leaves the colour null, and that null is passed on to the edit text
        // adapter.
        if ((dirtyFlags2 & 0x50L) != 0) {

            if (template != null) {
                // read template.getButtonPositiveColor()
                templateButtonTextColor = template.getButtonPositiveColor();
            }
        }
        // On a template change or invalidation, the template goes to the toolbar, search and title
        // bindings, and the input and submit button are restyled.
        if ((dirtyFlags2 & 0x50L) != 0) {
            this.includedToolbar.setTemplate(template);

            com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindEditTextWithHintAndBackground(this.searchInput, templateButtonTextColor);
            this.includedSearch.setTemplate(template);
            com.lanlemex.view.components.adapters.ButtonBindingAdapters.bindFilledButton(this.submitButton, template);
            this.titleLayout.setTemplate(template);
        }
        if ((dirtyFlags2 & 0x48L) != 0) {

            this.searchInput.setOnEditorActionListener(EditorActionListenerSearchInputAndroidWidgetTextViewOnEditorActionListenerNullSearchInputAndroidWidgetTextViewOnEditorActionListenerNewEditorActionListenerHolderNull);
        }
        // Only a full invalidation sets 0x40. The background drawable and title string are
        // therefore loaded from resources after invalidateAll, including the constructor's call,
        // and not on every change.
        if ((dirtyFlags2 & 0x40L) != 0) {

            this.includedSearch.setBackground(getDrawableFromResource(getRoot(), R.drawable.ic_shop_map));
            this.titleLayout.setTitle(getRoot().getResources().getString(R.string.Shop_search_title));
        }
        // Mask 0x60 forwards the loading flag, which may be null, to the progress binding.
        if ((dirtyFlags2 & 0x60L) != 0) {

            this.progressBinding.setLoading(loading);
        }
        // Executing the included bindings here applies the values just set on them within this
        // pass, instead of on their own later schedule.
        executeBindingsOn(titleLayout);
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedSearch);
        executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four included bindings has some.
        synchronized (this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedSearch.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the invalidation bit alone, then invalidates each included binding, so a
            // full refresh reaches every included layout.
            dirtyFlags2 = 0x40L;
        }
        titleLayout.invalidateAll();
        includedToolbar.invalidateAll();
        includedSearch.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding to schedule a rebind; each handler reacts only to
        // fieldId 0 and sets its own bit (0x1, 0x2 or 0x4).
        switch (localFieldId) {
            case 0:
                return onSearchInputChanged((com.lanlemex.databinding.SingleLayerContentMenuBinding) object, fieldId);
            case 1:
                return onContentChanged((com.lanlemex.databinding.LayoutTitleBinding) object, fieldId);
            case 2:
                return onTitleLayoutChanged((com.lanlemex.databinding.SingleLayerClickBackgroundBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSearchInputChanged(com.lanlemex.databinding.SingleLayerContentMenuBinding SearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags2 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentChanged(com.lanlemex.databinding.LayoutTitleBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags2 |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleLayoutChanged(com.lanlemex.databinding.SingleLayerClickBackgroundBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags2 |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedSearch.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those the setters notify: 40 for the listener, 32 for the template and 27
        // for loading.
        if (40 == variableId) {
            setEditorActionListener((android.widget.TextView.OnEditorActionListener) variable);
        } else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        } else if (27 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Lets the input keep one listener object while the delegate it forwards to changes.
     */
    public static class EditorActionListenerHolder implements android.widget.TextView.OnEditorActionListener {
        private android.widget.TextView.OnEditorActionListener listener;

        public EditorActionListenerHolder setListener(android.widget.TextView.OnEditorActionListener listener) {
            this.listener = listener;
            return  (listener == null ? null : this);
        }

        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            return this.listener.onEditorAction(arg0, arg1, arg2);
        }
    }
}
