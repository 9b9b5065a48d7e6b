/*
 * Carries a shopping list id, a message and a list of user ids, written to or read from a SOAP
 * element in which the user ids appear as repeated userId elements. For writing, index 0 is the
 * list id, index 1 the message, and each index from 2 on maps to one user id, so getPropertyCount
 * and getProperty depend on userId being set. For reading, the constructor takes the id and
 * message by name and gathers every userId element by scanning all children.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class ShoppingListToVpFriends extends AttributeContainer implements KvmSerializable, Serializable
{
	public
	Integer shoppingListId;
	public
	ArrayList<Integer> userId;
	public
	String message;

	/**
	 * All three fields start null; setUserId must be called before the object is serialized, since
	 * counting properties reads the list size.
	 */
	public ShoppingListToVpFriends()
	{
		this.shoppingListId = null;
		this.userId = null;
		this.message = null;

	} // CONSTRUCTOR

	public
	String getMessage() {
		return this.message;
	} // METHOD: getMessage

	@Override
	public
	Object getProperty(final int index)
	{
		if (index == 0)
			return this.shoppingListId;

		// An unset message returns NullSkip, which the ksoap2 serializer omits instead of writing
		// an empty element.
		if (index == 1)
			return (this.message == null ? SoapPrimitive.NullSkip : this.message);

		// Example with userId [5, 9]: the count is 4, index 2 returns 5, index 3 returns 9, and
		// index 4 falls through to null.
		if ((index >= 2) && (index < (2 + this.userId.size())))
			return this.userId.get(index - 2);

		return null;
	} // METHOD: getProperty

	@Override
	public
	int getPropertyCount() {
		// Two fixed properties plus one per user id; a null userId list makes this throw
		// NullPointerException.
		return 2 + this.userId.size();
	} // METHOD: getPropertyCount

	@Override
	public
	void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo)
	{
		if (index == 0)
		{
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			propertyInfo.name = "shoppingListId";
			propertyInfo.namespace = "";
		} // IF

		if (index == 1)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "message";
			propertyInfo.namespace = "";
		} // IF

		if ((index >= 2) && (index <= (2 + this.userId.size())))
		{
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			propertyInfo.name = "userId";
			propertyInfo.namespace = "";
		} // IF

	} // METHOD: getPropertyInfo

	public
	Integer getShoppingListId()
	{
		return this.shoppingListId;
	} // METHOD: getShoppingListId

	public
	ArrayList<Integer> getUserId()
	{
		return this.userId;
	} // METHOD: getUserId

	public
	void setMessage(final String message) {
		this.message = message;
	} // METHOD: setMessage

	public
	void setShoppingListId(Integer shoppingListId)
	{
		this.shoppingListId = shoppingListId;
	} // METHOD: setShoppingListId

	public
	void setUserId(final ArrayList<Integer> userId)
	{
		this.userId = userId;
	} // METHOD: setUserId

	@Override
	public
	void setProperty(final int arg0, final Object arg1) {}

	public
	ShoppingListToVpFriends (final Object responseSource, final ExtendedSoapSerializationEnvelope responseEnvelope)
	{
		if (responseSource == null)
			return;

		final SoapObject resultSource = (SoapObject)responseSource;

		if (resultSource.hasProperty("shoppingListId"))
		{
			final Object value = resultSource.getProperty("shoppingListId");

			if ((value != null) && value.getClass().equals(SoapPrimitive.class)) {
				if (((SoapPrimitive)value).toString() != null)
					this.shoppingListId = Integer.parseInt(((SoapPrimitive)value).toString());
			}
			else if ((value != null) && (value instanceof Integer))
				this.shoppingListId = (Integer)value;

		}

		// hasProperty only shows that at least one userId element exists, and a lookup by name
		// would return just one. The loop therefore reads every child's PropertyInfo and keeps
		// those named userId, in document order.
		if (resultSource.hasProperty("userId"))
		{
			final int propertyCount = resultSource.getPropertyCount();
			this.userId = new ArrayList<Integer>();

			for (int ii = 0; ii < propertyCount; ii++) {

				final PropertyInfo soapProperty = new PropertyInfo();
				resultSource.getPropertyInfo(ii, soapProperty);

				if ((soapProperty.getValue() != null) && soapProperty.name.equals("userId"))
				{
					// Integer.parseInt throws NumberFormatException on non-numeric text; children
					// with null values are skipped before this point.
					final Integer value = Integer.parseInt(soapProperty.getValue().toString());
					this.userId.add(value);

				} // IF

			} // LOOP: ii

		} // IF

		if (resultSource.hasProperty("message"))
		{
			final Object value = resultSource.getProperty("message");

			if ((value != null) && value.getClass().equals(SoapPrimitive.class)) {
				if (((SoapPrimitive)value).toString() != null)
					this.message = ((SoapPrimitive)value).toString();
			}
			else if ((value != null) && (value instanceof String))
				this.message = (String)value;

		}

	} // CONSTRUCTOR

} // CLASS: ShoppingListToVpFriends
