/*
 * Binds a flyer pager screen: the root, pager, page indicator, separator and two included layouts
 * (a title and a progress layout) come from mapBindings, and a Template plus a loading flag are
 * pushed into them. Each setter records which input changed as a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, updates only the views
 * whose inputs changed, then runs the included bindings. invalidateAll forces a full pass, which
 * also sets the title text from a string resource.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlyersBinding extends com.lanlemex.databinding.FragmentFlyerDetailsBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Six slots match the count passed to mapBindings; slot 0, the root, holds both includes,
		// which land in bindings[3] and bindings[4].
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0,
						new String[] {"layout_title", "layout_progress"},
				new int[] {3, 4},
				new int[]{com.lanlemex.R.layout.layout_title, com.lanlemex.R.layout.layout_progress});
		sViewsWithIds = new android.util.SparseIntArray();
		// The pager is found through its id at slot 5 and is exposed as a view field;
		// executeBindings never sets anything on it.
		sViewsWithIds.put(com.lanlemex.R.id.flyers_pager, 5);
	}

	// dirty bits: 0x1 title include, 0x2 template, 0x4 showIndicator, 0x8 full rebind
	private long mDirtyFlags = -1L;
	@Nullable
	private final com.lanlemex.databinding.ProgressLayoutBinding progressLayout;

	public FlyersBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private FlyersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of local field ids the base class watches; only id 0, the title
		// include, is handled in onFieldChange. Every bindings index here must agree with
		// sIncludes and sViewsWithIds.
		super(bindingComponent, root, 1
			, (androidx.viewpager.widget.ViewPager) bindings[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.lanlemex.databinding.LayoutTitleBinding) bindings[3]
			, (com.viewpagerindicator.CirclePageIndicator) bindings[2]
			, (android.view.View) bindings[1]
			);
		this.rootLayout.setTag(null);
		this.pageIndicator.setTag(null);
		// The progress include is not passed to the base constructor, so it is held in this class
		// and registered with setContainedBinding so it is tied to this binding.
		this.progressLayout = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[4];
		setContainedBinding(this.progressLayout);
		this.separator.setTag(null);
		setRootTag(root);
		// Starting with a full pass means the first executeBindings sets the title string and
		// every template and loading binding.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning rather than OR-ing replaces any pending bits; 0x8 is part of both masks in
			// executeBindings, so the next pass redoes every view.
			mDirtyFlags = 0x8L;
		}
		titleBinding.invalidateAll();
		progressLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Work still pending in either included binding also counts, so true means some part
			// of this screen has not been applied yet.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (titleBinding.hasPendingBindings()) {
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
		// Each known id is cast to its type and routed to its setter; any other id returns false
		// so the caller can tell the variable does not belong to this layout.
		if (32 == variableId) {
			setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
		}
		else if (27 == variableId) {
			setShowIndicator((java.lang.Boolean) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
		this.template = Template;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		// Listeners hear about property 32 right away, while the views themselves change only when
		// executeBindings runs.
		notifyPropertyChanged(32);
		super.requestRebind();
	}
	@Override
	public void setShowIndicator(@Nullable java.lang.Boolean ShowIndicator) {
		this.showIndicator = ShowIndicator;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		titleBinding.setLifecycleOwner(lifecycleOwner);
		progressLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Only field 0 of the title include counts as a change; it sets bit 0x1 and
				// returns true, and any other id returns false.
				return onChangeLayoutTitle((com.lanlemex.databinding.LayoutTitleBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeLayoutTitle(com.lanlemex.databinding.LayoutTitleBinding LayoutTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing the bits in one locked step means a setter running during this
			// pass sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.lanlemex.model.local.db.room.entities.Template template = this.template;
		java.lang.Boolean showIndicator = this.showIndicator;
		// 0xa is template 0x2 plus full rebind 0x8, and 0xc is showIndicator 0x4 plus full rebind;
		// for example setShowIndicator alone leaves 0x4, so only the loading state is updated.
		long dirtyFlagsOrNotZero = dirtyFlags & 0xaL;
		long dirtyFlagsOrNotZero1 = dirtyFlags & 0xcL;


		if ((dirtyFlags & 0x8L) != 0) {

			// The title depends on no variable, so it is read from resources only on a full
			// rebind.
			this.titleBinding.setTitle(getRoot().getResources().getString(com.lanlemex.R.string.Flyers_list_title));
				}
		if (dirtyFlagsOrNotZero != 0) {

			this.titleBinding.setTemplate(template);
			// The same template is handed to the title include and, through the project's binding
			// adapters, colors the page indicator and the separator; a null template is passed on
			// unchanged.
			com.lanlemex.view.components.adapters.TemplateBindings.setTemplateViewPagerIndicator(this.pageIndicator, template);
			com.lanlemex.view.components.adapters.TemplateBindings.setLineColorFromTemplate(this.separator, template);
		}
		if (dirtyFlagsOrNotZero1 != 0) {

			this.progressLayout.setLoading(showIndicator);
		}
		// Included bindings run after their inputs are set, so they apply the new template and
		// loading values in this same pass.
		executeBindingsOn(titleBinding);
		executeBindingsOn(progressLayout);
	}
}
