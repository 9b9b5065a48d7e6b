/*
 * Binds a check-in screen built from a frame root and a container that holds title, scan-mode and
 * divider includes, a check-in text view and a divider line, plus a progress include on the frame.
 * A Template colors the check-in text, the divider and the includes, a title string goes to the
 * scan-mode include, and a Boolean loading flag drives the progress layout and hides the
 * container. Setters raise bits in mDirtyFlags and request a rebind; executeBindings reads and
 * clears them under the lock, updates only the affected views, then runs all four includes.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TemplateBinding extends com.lanlemex.databinding.SelfScanCheckInBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Eight slots, with includes under two parents: slot 0, the frame root, holds the progress
		// layout at 7, and slot 1, the container, holds the title, scan-mode and divider layouts
		// at 4, 5 and 6.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(0,
						new String[] {"layout_progress"},
				new int[] {7},
				new int[]{com.lanlemex.R.layout.layout_progress});
		sIncludes.setIncludes(1,
						new String[] {"layout_title", "layout_single_scan_mode", "layout_divider"},
				new int[] {4, 5, 6},
				new int[]{com.lanlemex.R.layout.layout_title, com.lanlemex.R.layout.layout_single_scan_mode, com.lanlemex.R.layout.layout_divider});
		sViewsWithIds = null;
	}
	@NonNull
	private final android.widget.FrameLayout rootFrame;

	// dirty bits: 0x1 footer, 0x2 content, 0x4 template, 0x8 title, 0x10 showProgress, 0x20 full rebind
	private long mDirtyFlags = -1L;
	@Nullable
	private final com.lanlemex.databinding.ProgressLayoutBinding progressLayout;

	public TemplateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private TemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two local fields are watched: id 0 is the divider include passed as footer and id 1 the
		// scan-mode include passed as content, matching onFieldChange.
		super(bindingComponent, root, 2
			, (com.lanlemex.databinding.LayoutDividerBinding) bindings[6]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (com.lanlemex.view.components.GkTextView) bindings[3]
			, (com.lanlemex.databinding.SingleScanModeBinding) bindings[5]
			, (com.lanlemex.databinding.LayoutTitleBinding) bindings[4]
			, (android.view.View) bindings[2]
			);
		// The frame root is not among the views handed to the base class, so this class keeps it
		// in its own field and clears its tag here.
		this.rootFrame = (android.widget.FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		this.progressLayout = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[7];
		setContainedBinding(this.progressLayout);
		this.container.setTag(null);
		this.checkInText.setTag(null);
		this.divider.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x20 lies in the masks 0x24, 0x30 and 0x28, so a full pass redoes the template,
			// loading and title work.
			mDirtyFlags = 0x20L;
		}
		header.invalidateAll();
		content.invalidateAll();
		footer.invalidateAll();
		progressLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (header.hasPendingBindings()) {
			return true;
		}
		if (content.hasPendingBindings()) {
			return true;
		}
		if (footer.hasPendingBindings()) {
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
		// Each known id is cast and routed to its setter; any other id returns false.
		if (32 == variableId) {
			setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
		}
		else if (42 == variableId) {
			setTitle((java.lang.String) variable);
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
	public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
		this.mTemplate = Template;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(32);
		super.requestRebind();
	}
	@Override
	public void setTitle(@Nullable java.lang.String Title) {
		this.mTitle = Title;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(42);
		super.requestRebind();
	}
	@Override
	public void setEnabled(@Nullable java.lang.Boolean ShowProgress) {
		this.mEnabled = ShowProgress;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		header.setLifecycleOwner(lifecycleOwner);
		content.setLifecycleOwner(lifecycleOwner);
		footer.setLifecycleOwner(lifecycleOwner);
		progressLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeFooter((com.lanlemex.databinding.LayoutDividerBinding) object, fieldId);
			case 1 :
				return onChangeContent((com.lanlemex.databinding.SingleScanModeBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeFooter(com.lanlemex.databinding.LayoutDividerBinding Footer, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeContent(com.lanlemex.databinding.SingleScanModeBinding Content, int fieldId) {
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
		com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
		java.lang.String title = this.mTitle;
		java.lang.Boolean showProgress = this.mEnabled;
		int scanModeVisibility = 0;
		java.lang.String templateLineColor = null;
		// 0x24 is template plus full rebind and 0x30 is loading plus full rebind; the title uses
		// 0x28, which is tested inline further down.
		long dirtyFlagsOrNotZero = dirtyFlags & 0x24L;
		long dirtyFlagsOrNotZero2 = dirtyFlags & 0x30L;


		if (dirtyFlagsOrNotZero != 0) {

			// With a null template the line color stays null, and the header receives null.
			if((template) != (null)) {
					templateLineColor = template.getLineColor();

			}
				}
		if (dirtyFlagsOrNotZero2 != 0) {

			// Bits 0x40 and 0x80 only record which branch ran, in the local copy; no later check
			// tests them.
			if(androidx.databinding.ViewDataBinding.safeUnbox(showProgress)) {
				dirtyFlags |= 0x80L;
			}
			else {
				dirtyFlags |= 0x40L;
			}
			// the scan mode layout stays in place but is hidden while loading
			scanModeVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(showProgress) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
		}
		if (dirtyFlagsOrNotZero != 0) {

			this.header.setTitle(templateLineColor);
			// The check-in text gets both its primary text color and its inner-circle tint from
			// the same template through the project's adapters.
			com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.checkInText, template);
			com.lanlemex.view.components.adapters.TemplateBindings.setDoubleLayerInnerCircleTint(this.checkInText, template);
			// The scan-mode and divider includes take the template now and apply it when
			// executeBindingsOn runs below.
			this.content.setTemplate(template);
			this.footer.setTemplate(template);
			com.lanlemex.view.components.adapters.TemplateBindings.setLineColorFromTemplate(this.divider, template);
		}
		if (dirtyFlagsOrNotZero2 != 0) {

			// Progress and container change together: while showProgress is true the progress
			// layout loads and the container is INVISIBLE, so it keeps its space; null counts as
			// false.
			this.progressLayout.setLoading(showProgress);
			this.container.setVisibility(scanModeVisibility);
		}
		if ((dirtyFlags & 0x28L) != 0) {

			// 0x28 is title 0x8 plus full rebind 0x20; for example setTitle alone leaves 0x8, so
			// only this line and the include runs do any work.
			this.content.setTitle(title);
		}
		// Includes run after all inputs are set, so each applies this pass's template, title and
		// loading values at once.
		executeBindingsOn(header);
		executeBindingsOn(content);
		executeBindingsOn(footer);
		executeBindingsOn(progressLayout);
	}
}
