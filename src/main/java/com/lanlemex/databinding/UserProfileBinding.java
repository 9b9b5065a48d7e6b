/*
 * Binds a rounded user-information panel with four text lines and an image view. A Template styles
 * the panel and the text colors, and a UserInfo object supplies email, first and last name,
 * street, postal code and city. executeBindings works out each line's text and visibility in two
 * stages from which values are present and sets a line to GONE when its values are missing. With
 * no included layouts and no observed fields, only the local dirty bits decide whether work is
 * pending.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserProfileBinding extends com.lanlemex.databinding.UserInformationBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// No includes; the user image is found through its id at slot 5 and is not set by
		// executeBindings.
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.lanlemex.R.id.user_image, 5);
	}

	// dirty bits: 0x2 template, 0x4 userInfo, 0x8 full rebind
	private long mDirtyFlags = -1L;

	public UserProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields are watched, which is why onFieldChange returns false.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[0]
			, (com.lanlemex.view.components.GkTextView) bindings[4]
			, (android.widget.ImageView) bindings[5]
			, (com.lanlemex.view.components.GkTextView) bindings[1]
			, (com.lanlemex.view.components.GkTextView) bindings[2]
			, (com.lanlemex.view.components.GkTextView) bindings[3]
			);
		this.root.setTag(null);
		this.emailText.setTag(null);
		this.nameText.setTag(null);
		this.addressText.setTag(null);
		this.phoneText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x8 sits in both masks 0xa and 0xc, so a full pass restyles the panel and recomputes
			// every line.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Each known id is cast and routed to its setter; any other id returns false.
		if (68 == variableId) {
			setPoints((java.lang.Integer) variable);
		}
		else if (32 == variableId) {
			setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
		}
		else if (69 == variableId) {
			setUserInfo((com.dratarel.wsmodule.models.userservice.UserInfo) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setPoints(@Nullable java.lang.Integer Points) {
		this.mPoints = Points;
	}
	@Override
	public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
		this.mTemplate = Template;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(32);
		super.requestRebind();
	}
	@Override
	public void setUserInfo(@Nullable com.dratarel.wsmodule.models.userservice.UserInfo UserInfo) {
		this.mUserInfo = UserInfo;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(69);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
		java.lang.String addressStreetFormat = null;
		int postalCityVisibility = 0;
		com.dratarel.wsmodule.models.userservice.UserInfo userInfo = this.mUserInfo;
		int emailVisibility = 0;
		java.lang.String userInfoCity = null;
		java.lang.String userInfoLastName = null;
		int addressStreetVisibility = 0;
		int nameVisibility = 0;
		java.lang.String userInfoFirstName = null;
		java.lang.String postalCityFormat = null;
		java.lang.String userInfoPostalCode = null;
		java.lang.String userInfoEmail = null;
		java.lang.String nameFormat = null;
		// 0xa is template plus full rebind and 0xc is userInfo plus full rebind; setTemplate alone
		// leaves 0x2, so only the styling runs and the text lines are left as they are.
		long dirtyFlagsOrNotZero = dirtyFlags & 0xaL;
		long dirtyFlagsOrNotZero1 = dirtyFlags & 0xcL;

		if ((dirtyFlags & 0xcL) != 0) {

			// With a null userInfo every value stays null and the formats below receive null
			// arguments.
			if((userInfo) != (null)) {
				userInfoCity = userInfo.getCity();
				userInfoEmail = userInfo.getEmail();
				userInfoPostalCode = userInfo.getPostalCode();
				userInfoFirstName = userInfo.getFirstName();
				userInfoLastName = userInfo.getLastName();
				addressStreetFormat = userInfo.getAddressStreet();

			}
			// These bits record per-value branches in the local copy: 0x80 email, 0x200 first
			// name, 0x2000 postal code and 0x80000 street mean userInfo was present, while the
			// null branch sets 0x40, 0x100, 0x1000 and 0x40000 instead.
			if((userInfo) != (null)) {
				if(dirtyFlagsOrNotZero1 != 0) {
					dirtyFlags |= 0x80L;
					dirtyFlags |= 0x200L;
					dirtyFlags |= 0x2000L;
					dirtyFlags |= 0x80000L;
				}
			}
			else {
				if(dirtyFlagsOrNotZero1 != 0) {
					dirtyFlags |= 0x40L;
					dirtyFlags |= 0x100L;
					dirtyFlags |= 0x1000L;
					dirtyFlags |= 0x40000L;
				}
			}


			// Both formats are built even when values are null; whether a line is shown is decided
			// by the checks below, not by this text.
			postalCityFormat = this.phoneText.getResources().getString(com.lanlemex.R.string.placeholder_double_string, userInfoPostalCode, userInfoCity);

			nameFormat = this.nameText.getResources().getString(com.lanlemex.R.string.placeholder_double_string, userInfoFirstName, userInfoLastName);
		}
		// each line is shown only when the user info and all of its values are present
		boolean hasAddressStreet = (dirtyFlags & 0x80000L) != 0 && addressStreetFormat != null;
		boolean hasFirstName = (dirtyFlags & 0x200L) != 0 && userInfoFirstName != null;
		boolean hasEmail = (dirtyFlags & 0x80L) != 0 && userInfoEmail != null;
		boolean hasPostalCode = (dirtyFlags & 0x2000L) != 0 && userInfoPostalCode != null;
		// A null userInfo forces all four flags false, then each result is stored as another
		// branch bit that the second stage reads.
		if ((dirtyFlags & 0xcL) != 0) {

			if((userInfo) == (null)) {
				hasEmail = false;
				hasFirstName = false;
				hasPostalCode = false;
				hasAddressStreet = false;
			}
			dirtyFlags |= hasEmail ? 0x20000L : 0x10000L;
			dirtyFlags |= hasFirstName ? 0x20L : 0x10L;
			dirtyFlags |= hasPostalCode ? 0x200000L : 0x100000L;
			dirtyFlags |= hasAddressStreet ? 0x800L : 0x400L;
			emailVisibility = (hasEmail ? android.view.View.VISIBLE : android.view.View.GONE);
			addressStreetVisibility = (hasAddressStreet ? android.view.View.VISIBLE : android.view.View.GONE);
		}
		// Second stage: the name line needs both first and last name, and the postal line needs
		// both postal code and city. For example, a first name with a null last name gives
		// hasFirstName true but hasName false, so nameText becomes GONE.
		boolean hasPostalCity = (dirtyFlags & 0x200000L) != 0 && userInfoCity != null;
		boolean hasName = (dirtyFlags & 0x20L) != 0 && userInfoLastName != null;
		if ((dirtyFlags & 0xcL) != 0) {

			if (!hasFirstName) {
				hasName = false;
			}
			if (!hasPostalCode) {
				hasPostalCity = false;
			}
			dirtyFlags |= hasName ? 0x800000L : 0x400000L;
			dirtyFlags |= hasPostalCity ? 0x8000L : 0x4000L;
			nameVisibility = (hasName ? android.view.View.VISIBLE : android.view.View.GONE);
			postalCityVisibility = (hasPostalCity ? android.view.View.VISIBLE : android.view.View.GONE);
		}
		if (dirtyFlagsOrNotZero != 0) {

			// The template paints the root as a rounded panel and gives all four texts the
			// navigation-area text color; a null template goes straight to the adapters.
			com.lanlemex.view.components.adapters.TemplateBindings.setPanelFromTemplate(this.root, template, com.lanlemex.view.common.model.CornerType.ROUNDED);
			com.lanlemex.view.components.adapters.TextViewBindingAdapters.setNavigationAreaTextColor(this.emailText, template);
			com.lanlemex.view.components.adapters.TextViewBindingAdapters.setNavigationAreaTextColor(this.nameText, template);
			com.lanlemex.view.components.adapters.TextViewBindingAdapters.setNavigationAreaTextColor(this.addressText, template);
			com.lanlemex.view.components.adapters.TextViewBindingAdapters.setNavigationAreaTextColor(this.phoneText, template);
		}
		// emailText gets the email, nameText the first and last name, addressText the street, and
		// phoneText the postal code and city.
		if ((dirtyFlags & 0xcL) != 0) {

			// Each line gets its text and its visibility together; a line set to GONE still
			// receives its text, such as the formatted name when only the first name exists.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, userInfoEmail);
			this.emailText.setVisibility(emailVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameFormat);
			this.nameText.setVisibility(nameVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressStreetFormat);
			this.addressText.setVisibility(addressStreetVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, postalCityFormat);
			this.phoneText.setVisibility(postalCityVisibility);
		}
	}
}
