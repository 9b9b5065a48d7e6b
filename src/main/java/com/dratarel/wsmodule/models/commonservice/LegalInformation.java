/*
 * Models one legal document entry received from the service, with an id, page id, title, allowed
 * actions and language, and lets it pass between Android components as a Parcelable. The public
 * constructor fills it from SOAP by reading each field by key, and it hands the actions element to
 * ValidActions. getPropertyInfo describes five properties in the index order id, pageId, title,
 * validActions, language. The Parcel constructor and writeToParcel must use the same field order,
 * because a Parcel carries no field names.
 */
package com.dratarel.wsmodule.models.commonservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class LegalInformation extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable, Parcelable {
	private static final String ID_SOAP_KEY = "id";
	private static final String TITLE_SOAP_KEY = "title";
	private static final String VALID_ACTIONS_SOAP_KEY = "validActions";
	private static final String PAGE_ID_SOAP_KEY = "pageId";
	private static final String LANGUAGE_SOAP_KEY = "language";

	/**
	 * Boxed so that an id missing from the response can stay null.
	 */
	private Integer id;
	private Integer pageId;
	private String title;
	private List<LegalAction> validActions;
	private String language;

	public LegalInformation() {
		super();
	}

	public int getId() {
		return id;
	}

	public String getLanguage() {
		return language;
	}

	public Integer getPageId() {
		return pageId;
	}

	@Override
	public Object getProperty(int index) {
		return null;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo info) {
		switch (index) {
		case 0:
			info.name = ID_SOAP_KEY;
			info.type = Integer.class;
			info.namespace = "";
			break;
		case 1:
			info.name = PAGE_ID_SOAP_KEY;
			info.type = Integer.class;
			info.namespace = "";
			break;
		case 2:
			info.name = TITLE_SOAP_KEY;
			info.type = String.class;
			info.namespace = "";
			break;
		case 3:
			info.name = VALID_ACTIONS_SOAP_KEY;
			info.type = Vector.class;
			info.namespace = "";
			break;
		case 4:
			info.name = LANGUAGE_SOAP_KEY;
			info.type = String.class;
			info.namespace = "";
			break;
		}
	}

	public String getTitle() {
		return title;
	}

	public List<LegalAction> getValidActions() {
		return validActions;
	}

	@Override
	public int getPropertyCount() {
		return 5;
	}

	@Override
	public void setProperty(int index, Object paramObject) {
		// Nothing to do
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setPageId(Integer pageId) {
		this.pageId = pageId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setValidActions(List<LegalAction> validActions) {
		this.validActions = validActions;
	}

	/**
	 * A null input leaves all fields null. id and pageId are parsed from the element text with
	 * Integer.valueOf; for example "7" becomes 7, and non-numeric text throws
	 * NumberFormatException.
	 */
	public LegalInformation(Object pInput, ExtendedSoapSerializationEnvelope envelope) {
		if (pInput == null)
			return;

		SoapObject association = (SoapObject) pInput;

		if (association.hasProperty(ID_SOAP_KEY)) {
			this.id = Integer.valueOf(association.getPropertyAsString(ID_SOAP_KEY));
		}

		if (association.hasProperty(PAGE_ID_SOAP_KEY)) {
			this.pageId = Integer.valueOf(association.getPropertyAsString(PAGE_ID_SOAP_KEY));
		}

		if (association.hasProperty(TITLE_SOAP_KEY)) {
			this.title = association.getPropertyAsString(TITLE_SOAP_KEY);
		}

		if (association.hasProperty(VALID_ACTIONS_SOAP_KEY)) {
			Object o = association.getProperty(VALID_ACTIONS_SOAP_KEY);
			// The whole actions element is passed to ValidActions, which builds the list from it
			// together with the envelope.
			this.validActions = new ValidActions(o, envelope);
		}

		if (association.hasProperty(LANGUAGE_SOAP_KEY)) {
			this.language = association.getPropertyAsString(LANGUAGE_SOAP_KEY);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// id goes through writeValue, so a null id survives the round trip. pageId also goes
		// through writeValue, so a null pageId survives as well.
		dest.writeValue(id);
		dest.writeValue(pageId);
		dest.writeString(title);
		// writeList writes the list length and then each element, or a null marker when
		// validActions is null.
		dest.writeList(validActions);
		dest.writeString(language);
	}

	protected LegalInformation(Parcel in) {
		// Fields are read in the same order writeToParcel wrote them: id, pageId, title,
		// validActions, language. readValue with Integer's class loader restores either a boxed
		// Integer or null.
		this.id = (Integer) in.readValue(Integer.class.getClassLoader());
		this.pageId = (Integer) in.readValue(Integer.class.getClassLoader());
		this.title = in.readString();
		// validActions is always a new ArrayList here, so a list that was null when written comes
		// back empty instead of null.
		validActions = new ArrayList<LegalAction>();
		in.readList(validActions, LegalAction.class.getClassLoader());
		this.language = in.readString();
	}

	/**
	 * Parcelable requires this so that Android can rebuild single instances, and arrays of them,
	 * from a Parcel.
	 */
	public static final Parcelable.Creator<LegalInformation> CREATOR = new Parcelable.Creator<LegalInformation>() {
		@Override
		public LegalInformation createFromParcel(Parcel source) {
			return new LegalInformation(source);
		}

		@Override
		public LegalInformation[] newArray(int size) {
			return new LegalInformation[size];
		}
	};

}
