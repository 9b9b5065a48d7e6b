/*
 * Maps one shopping list between a ksoap2 SOAP element and Java fields, in both directions.
 * Reading starts in the two-argument constructor. It looks up each child element by name, turns
 * text values into Integer, Boolean or Date, and hands the nested items, members and user records
 * to their own list classes or to the response envelope. Writing goes the other way through
 * getPropertyCount, getProperty and getPropertyInfo, which the serializer calls per index, so all
 * three must agree on the same index-to-field order. The getters and setters only read and replace
 * the public fields.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class ShoppingListResult extends AttributeContainer implements KvmSerializable, Serializable
{
	public
	Integer id;
	public
	String name;
	public
	ShoppingListResultItems items;
	public
	Boolean teamList;
	public
	Boolean read;
	public
	Boolean owned;
	public
	VpFriend owner;
	public
	VpFriend edited;
	public
	Date editedOn;
	public
	Date createdOn;
	public
	ShoppingListResultMembers members;

	/**
	 * Leaves every field null until a setter or the parsing constructor fills it.
	 */
	public
	ShoppingListResult()
	{
		this.id = null;
		this.name = null;
		this.items = null;
		this.teamList = null;
		this.read = null;
		this.owned = null;
		this.owner = null;
		this.edited = null;
		this.editedOn = null;
		this.createdOn = null;
		this.members = null;
	} // CONSTRUCTOR

	public
	Date getCreatedOn () {
		return this.createdOn;
	} // METHOD: getCreatedOn

	public
	VpFriend getEdited()
	{
		return this.edited;
	} // METHOD: getEdited

	public
	Date getEditedOn () {
		return this.editedOn;
	} // METHOD: getEditedOn

	public
	Integer getId () {
		return this.id;
	} // METHOD: getId

	public
	ShoppingListResultItems getItems()
	{
		return this.items;
	} // METHOD: getItems

	public
	ShoppingListResultMembers getMembers () {
		return this.members;
	} // METHOD: getMembers

	public
	String getName() {
		return this.name;
	} // METHOD: getName

	public
	VpFriend getOwner()
	{
		return this.owner;
	} // METHOD: getOwner

	/**
	 * The index order here must match getPropertyInfo: 0 id, 1 name, 2 items, 3 teamList, 4 read,
	 * 5 owned, 6 owner, 7 edited, 8 editedOn, 9 createdOn, 10 members. Any index outside 0 to 10
	 * yields null.
	 */
	@Override
	public
	Object getProperty(final int index) {
		if (index == 0)
			return this.id;

		if (index == 1)
			return this.name;

		// An unset list returns SoapPrimitive.NullSkip, which the ksoap2 serializer omits instead
		// of writing an empty element; the non-list fields are returned as they are, null
		// included.
		if (index == 2)
			return (this.items == null ? SoapPrimitive.NullSkip : this.items);

		if (index == 3)
			return this.teamList;

		if (index == 4)
			return this.read;

		if (index == 5)
			return this.owned;

		if (index == 6)
			return this.owner;

		if (index == 7)
			return this.edited;

		if (index == 8)
			return this.editedOn;

		if (index == 9)
			return this.createdOn;

		if (index == 10)
			return (this.members == null ? SoapPrimitive.NullSkip : this.members);

		return null;
	} // METHOD: getProperty

	/**
	 * Must equal the number of indices handled by getProperty and getPropertyInfo, so adding a
	 * field means raising this and extending both methods at the next index.
	 */
	@Override
	public
	int getPropertyCount() {
		return 11;
	} // METHOD: getPropertyCount

	/**
	 * Fills the name and wire type for one index, always with an empty namespace; an index outside
	 * 0 to 10 leaves propertyInfo as the caller passed it.
	 */
	@Override
	public
	void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo)
	{
		if (index == 0)
		{
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			propertyInfo.name = "id";
			propertyInfo.namespace = "";
		}

		if (index == 1)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "name";
			propertyInfo.namespace = "";
		}

		if (index == 2)
		{
			// The value at this index is a ShoppingListResultItems, which describes its own
			// entries through its own getPropertyInfo.
			propertyInfo.type = PropertyInfo.VECTOR_CLASS;
			propertyInfo.name = "items";
			propertyInfo.namespace = "";
		}

		if (index == 3)
		{
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "teamList";
			propertyInfo.namespace = "";
		}

		if (index == 4)
		{
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "read";
			propertyInfo.namespace = "";
		}

		if (index == 5)
		{
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "owned";
			propertyInfo.namespace = "";
		}

		if (index == 6)
		{
			propertyInfo.type = VpFriend.class;
			propertyInfo.name = "owner";
			propertyInfo.namespace = "";
		}

		if (index == 7)
		{
			propertyInfo.type = VpFriend.class;
			propertyInfo.name = "edited";
			propertyInfo.namespace = "";
		}

		// Both dates are described as strings on the wire, even though the fields hold Date
		// objects.
		if (index == 8)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "editedOn";
			propertyInfo.namespace = "";
		}

		if (index == 9)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "createdOn";
			propertyInfo.namespace = "";
		}

		if (index == 10)
		{
			propertyInfo.type = PropertyInfo.VECTOR_CLASS;
			propertyInfo.name = "members";
			propertyInfo.namespace = "";
		}
	} // METHOD: getPropertyInfo

	public
	Boolean isOwned()
	{
		return this.owned;
	} // METHOD: isOwned

	public
	Boolean isRead()
	{
		return this.read;
	} // METHOD: isRead

	public
	Boolean isTeamList()
	{
		return this.teamList;
	} // METHOD: isTeamList

	public
	void setCreatedOn (final Date createdOn) {
		this.createdOn = createdOn;
	} // METHOD: setCreatedOn

	public
	void setEdited (final VpFriend edited) {
		this.edited = edited;
	} // METHOD: setEdited

	public
	void setEditedOn (final Date editedOn) {
		this.editedOn = editedOn;
	} // METHOD: setEditedOn

	public
	void setId(final Integer id) {
		this.id = id;
	} // METHOD: setId

	public
	void setItems (final ShoppingListResultItems items) {
		this.items = items;
	} // METHOD: setItems

	public
	void setMembers (final ShoppingListResultMembers members) {
		this.members = members;
	} // METHOD: setMembers

	public
	void setName(final String name) {
		this.name = name;
	} // METHOD: setName

	@Override
	public
	void setProperty(int arg0, Object arg1) {}

	public
	void setOwned(final Boolean owned)
	{
		this.owned = owned;
	} // METHOD: setOwned

	public
	void setOwner(final VpFriend owner)
	{
		this.owner = owner;
	} // METHOD: setOwner

	public
	void setRead (final Boolean read) {
		this.read = read;
	} // METHOD: setRead

	public
	void setTeamList (final Boolean teamList) {
		this.teamList = teamList;
	} // METHOD: setTeamList

	/**
	 * Builds a result from a parsed response element, and null input leaves every field null. The
	 * source must be a SoapObject, or the cast throws ClassCastException. A missing child element
	 * leaves its field null, and each field is read on its own, so the order of the blocks below
	 * does not matter.
	 */
	public
	ShoppingListResult (final Object responseSource, final ExtendedSoapSerializationEnvelope responseEnvelope)
	{
		if (responseSource == null)
			return;

		final SoapObject resultSource = (SoapObject)responseSource;

		if (resultSource.hasProperty("id"))
		{
			final Object value = resultSource.getProperty("id");

			// Text values arrive as SoapPrimitive, matched by exact class, while an already typed
			// Integer is taken as is. Integer.parseInt throws NumberFormatException on text such
			// as "12a".
			if ((value != null) && value.getClass().equals(SoapPrimitive.class))
			{
				if (((SoapPrimitive)value).toString() != null)
					this.id = Integer.parseInt(((SoapPrimitive)value).toString());
			}
			else if ((value != null) && (value instanceof Integer))
				this.id = ((Integer)value);
		}

		if (resultSource.hasProperty("name"))
		{
			final Object value = resultSource.getProperty("name");

			if ((value != null) && value.getClass().equals(SoapPrimitive.class))
			{
				if (((SoapPrimitive)value).toString() != null)
					this.name = ((SoapPrimitive)value).toString();
			}
			else if ((value != null) && (value instanceof String))
				this.name = ((String)value);
		}

		if (resultSource.hasProperty("items"))
		{
			final Object value = resultSource.getProperty("items");
			// ShoppingListResultItems parses the nested element entry by entry; a present but null
			// child gives an empty list rather than a null field.
			this.items = new ShoppingListResultItems(value, responseEnvelope);

		} // IF: items

		if (resultSource.hasProperty("teamList"))
		{
			final Object value = resultSource.getProperty("teamList");

			if ((value != null) && value.getClass().equals(SoapPrimitive.class))
			{
				// Boolean.valueOf yields true only for the text true in any letter case, so "1" or
				// "yes" becomes false.
				if (((SoapPrimitive)value).toString() != null)
					this.teamList = Boolean.valueOf(((SoapPrimitive)value).toString());
			}
			else if ((value != null) && (value instanceof Boolean))
				this.teamList = ((Boolean)value);
		}

		if (resultSource.hasProperty("read"))
		{
			final Object value = resultSource.getProperty("read");

			if ((value != null) && value.getClass().equals(SoapPrimitive.class))
			{
				if (((SoapPrimitive)value).toString() != null)
					this.read = Boolean.valueOf(((SoapPrimitive)value).toString());
			}
			else if ((value != null) && (value instanceof Boolean))
				this.read = ((Boolean)value);
		}

		if (resultSource.hasProperty("owned"))
		{
			final Object value = resultSource.getProperty("owned");

			if ((value != null) && value.getClass().equals(SoapPrimitive.class))
			{
				if (((SoapPrimitive)value).toString() != null)
					this.owned = Boolean.valueOf(((SoapPrimitive)value).toString());
			}
			else if ((value != null) && (value instanceof Boolean))
				this.owned = ((Boolean)value);
		}

		if (resultSource.hasProperty("owner"))
		{
			final Object value = resultSource.getProperty("owner");
			// Conversion of the nested user record is left to the envelope's get, which is given
			// the target class.
			this.owner = (VpFriend)responseEnvelope.get(value, VpFriend.class);

		} // IF: owner

		if (resultSource.hasProperty("edited"))
		{
			final Object value = resultSource.getProperty("edited");
			this.edited = (VpFriend)responseEnvelope.get(value, VpFriend.class);
		} // IF: edited

		if (resultSource.hasProperty("editedOn"))
		{
			final Object value = resultSource.getProperty("editedOn");

			if ((value != null) && value.getClass().equals(SoapPrimitive.class))
			{
				if (((SoapPrimitive)value).toString() != null)
					this.editedOn = Helper.ConvertFromWebService(((SoapPrimitive)value).toString());
			}
			else if ((value != null) && (value instanceof Date))
				this.editedOn = ((Date)value);
		}

		if (resultSource.hasProperty("createdOn"))
		{
			final Object value = resultSource.getProperty("createdOn");

			if ((value != null) && value.getClass().equals(SoapPrimitive.class))
			{
				if (((SoapPrimitive)value).toString() != null)
					this.createdOn = Helper.ConvertFromWebService(((SoapPrimitive)value).toString());
			}
			else if ((value != null) && (value instanceof Date))
				this.createdOn = ((Date)value);
		}

		if (resultSource.hasProperty("members"))
		{
			final Object value = resultSource.getProperty("members");
			// As with items, a present but null element yields an empty members list.
			this.members = new ShoppingListResultMembers(value, responseEnvelope);

		} // IF: members

	} // CONSTRUCTOR

} // CLASS: ShoppingListResult
