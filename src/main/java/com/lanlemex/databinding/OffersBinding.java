/*
 * Binds an offers list screen made of a list, a root layout and four included layouts: a title
 * header, a progress layout, a single-layer content menu used as the footer, and an empty view.
 * Setters store a value, set a dirty bit and request a rebind; executeBindings drains the bits and
 * uses them to pick which views to touch. The showHeader flag switches between the list and the
 * empty view, the template reaches three of the includes, showFooter drives the progress layout,
 * and a full pass sets the fixed strings. Each include is invalidated, queried, given the
 * lifecycle owner and executed together with this binding.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OffersBinding extends com.lanlemex.databinding.FragmentOffersListBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Slot 0, the root, holds all four includes at indexes 2 to 5; no view is mapped by id
		// alone, so sViewsWithIds is null.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0,
						new String[] {"layout_title", "layout_progress", "view_single_layer_content_menu", "view_empty"},
				new int[] {2, 3, 4, 5},
				new int[]{com.lanlemex.R.layout.layout_title, com.lanlemex.R.layout.layout_progress, com.lanlemex.R.layout.view_single_layer_content_menu, com.lanlemex.R.layout.view_empty});
		sViewsWithIds = null;
	}

	// dirty bits: 0x1 footer include, 0x2 header include, 0x4 showHeader, 0x8 template, 0x20 showFooter, 0x40 full rebind
	private long mDirtyFlags = -1L;
	@Nullable
	private final com.lanlemex.databinding.ProgressLayoutBinding progressLayout;
	@Nullable
	private final com.lanlemex.databinding.ViewEmptyBinding emptyView;

	public OffersBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private OffersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two local fields are watched: id 0 is the footer include in bindings[4] and id 1 the
		// header include in bindings[2], matching the cases in onFieldChange.
		super(bindingComponent, root, 2
			, (com.lanlemex.databinding.SingleLayerContentMenuBinding) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.lanlemex.databinding.LayoutTitleBinding) bindings[2]
			);
		// The progress and empty includes are not passed to the base constructor, so this class
		// holds them and registers each as a contained binding.
		this.progressLayout = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[3];
		setContainedBinding(this.progressLayout);
		this.emptyView = (com.lanlemex.databinding.ViewEmptyBinding) bindings[5];
		setContainedBinding(this.emptyView);
		this.offersList.setTag(null);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x40 is in every mask executeBindings tests (0x44, 0x48, 0x60 and 0x40 itself), so
			// the following pass rebinds every view and string.
			mDirtyFlags = 0x40L;
		}
		headerInclude.invalidateAll();
		progressLayout.invalidateAll();
		footerInclude.invalidateAll();
		emptyView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (headerInclude.hasPendingBindings()) {
			return true;
		}
		if (progressLayout.hasPendingBindings()) {
			return true;
		}
		if (footerInclude.hasPendingBindings()) {
			return true;
		}
		if (emptyView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Each known id is cast to its type and routed to its setter; any other id returns false.
		if (5 == variableId) {
			setShowHeader((java.lang.Boolean) variable);
		}
		else if (32 == variableId) {
			setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
		}
		else if (42 == variableId) {
			setTitle((java.lang.String) variable);
		}
		else if (27 == variableId) {
			setShowFooter((java.lang.Boolean) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setShowHeader(@Nullable java.lang.Boolean showHeader) {
		this.showHeader = showHeader;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	@Override
	public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template template) {
		this.template = template;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(32);
		super.requestRebind();
	}
	@Override
	public void setTitle(@Nullable java.lang.String title) {
		this.title = title;
	}
	@Override
	public void setShowFooter(@Nullable java.lang.Boolean showFooter) {
		this.showFooter = showFooter;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		// This notifies property 27, the same id setVariable routes to setShowFooter.
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		headerInclude.setLifecycleOwner(lifecycleOwner);
		progressLayout.setLifecycleOwner(lifecycleOwner);
		footerInclude.setLifecycleOwner(lifecycleOwner);
		emptyView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Only field 0 of either include counts as a change; any other field id returns
				// false, so no rebind follows from it.
				return onChangeFooterInclude((com.lanlemex.databinding.SingleLayerContentMenuBinding) object, fieldId);
			case 1 :
				return onChangeHeaderInclude((com.lanlemex.databinding.LayoutTitleBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeFooterInclude(com.lanlemex.databinding.SingleLayerContentMenuBinding FooterInclude, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHeaderInclude(com.lanlemex.databinding.LayoutTitleBinding HeaderInclude, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean showHeader = this.showHeader;
		com.lanlemex.model.local.db.room.entities.Template template = this.template;
		java.lang.Boolean showFooter = this.showFooter;
		int listVisibility = 0;
		int emptyViewVisibility = 0;
		// Each mask pairs one variable bit with full rebind 0x40: 0x44 showHeader, 0x48 template,
		// 0x60 showFooter. For example setTemplate alone leaves 0x8, so only the template block
		// runs.
		long dirtyFlagsOrNotZero = dirtyFlags & 0x44L;
		long dirtyFlagsOrNotZero1 = dirtyFlags & 0x48L;
		long dirtyFlagsOrNotZero2 = dirtyFlags & 0x60L;


		if ((dirtyFlags & 0x44L) != 0) {

			// The bits 0x80 to 0x400 record the chosen branch in the local copy only; the later
			// checks test 0x44 and 0x40, not these bits.
			if((dirtyFlagsOrNotZero != 0)) {
				if(androidx.databinding.ViewDataBinding.safeUnbox(showHeader)) {
					dirtyFlags |= 0x100L;
					dirtyFlags |= 0x400L;
				}
				else {
					dirtyFlags |= 0x80L;
					dirtyFlags |= 0x200L;
				}
					}
			// safeUnbox turns a null Boolean into false, so with showHeader null or false the list
			// is VISIBLE and the empty view GONE, and true swaps the two.
			listVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(showHeader) ? android.view.View.GONE : android.view.View.VISIBLE);
			emptyViewVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(showHeader) ? android.view.View.VISIBLE : android.view.View.GONE);
		}
		if (dirtyFlagsOrNotZero1 != 0) {

			// The template goes to the footer, empty and header includes; they apply it when
			// executeBindingsOn runs at the end.
			this.footerInclude.setTemplate(template);
			this.emptyView.setTemplate(template);
			this.headerInclude.setTemplate(template);
		}
		if (dirtyFlagsOrNotZero2 != 0) {

			this.progressLayout.setLoading(showFooter);
		}
		// The visibilities computed above are applied here, after the template calls; the list and
		// empty view always get opposite values.
		if ((dirtyFlags & 0x44L) != 0) {

			this.emptyView.getRoot().setVisibility(emptyViewVisibility);
			this.offersList.setVisibility(listVisibility);
		}
		if ((dirtyFlags & 0x40L) != 0) {

			// The empty message and footer title depend on no variable, so they are read from
			// string resources only on a full rebind.
			this.emptyView.setMessage(getRoot().getResources().getString(com.lanlemex.R.string.Offers_no_items_msg));
			this.footerInclude.setTitle(getRoot().getResources().getString(com.lanlemex.R.string.Offers_list_title));
		}
		// Includes run last so they pick up the template, loading and string values set earlier in
		// this pass.
		executeBindingsOn(headerInclude);
		executeBindingsOn(progressLayout);
		executeBindingsOn(footerInclude);
		executeBindingsOn(emptyView);
	}
}
