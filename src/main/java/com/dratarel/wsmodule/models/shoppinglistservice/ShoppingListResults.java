/*
 * Collects several shopping lists from one response as a Vector that ksoap2 can read and write.
 * The parsing constructor converts each child element through the response envelope into a
 * ShoppingListResult, in document order. The KvmSerializable methods return those lists to the
 * serializer by position.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class ShoppingListResults extends Vector<ShoppingListResult> implements KvmSerializable {

	public
	ShoppingListResults()
	{
		super();

	} // CONSTRUCTOR

	@Override
	public
	Object getProperty(int index) {
		// Delegates to Vector.get, which throws ArrayIndexOutOfBoundsException for an index
		// outside 0 to size minus one.
		return this.get(index);
	} // METHOD: getProperty

	@Override
	public
	int getPropertyCount() {
		return this.size();
	} // METHOD: getPropertyCount

	@Override
	public
	void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo)
	{
		// One name for every index, so the lists are written as repeated shoppingList elements.
		propertyInfo.name = "shoppingList";
		propertyInfo.type = ShoppingListResult.class;
		propertyInfo.namespace = "";

	} // METHOD: getPropertyInfo

	@Override
	public
	void setProperty(int arg0, Object arg1) {}

	public
	ShoppingListResults (final Object responseSource, final ExtendedSoapSerializationEnvelope responseEnvelope)
	{
		if (responseSource == null)
			return;

		final SoapObject resultSource = (SoapObject)responseSource;

		final int propertyCount = resultSource.getPropertyCount();

		for (int ii = 0; ii < propertyCount; ii++)
		{
			// Null children and children that are not AttributeContainer instances are dropped, so
			// the size can be smaller than propertyCount.
			if (resultSource.getProperty(ii) != null)
			{
				final Object value = resultSource.getProperty(ii);

				if (value instanceof AttributeContainer)
					this.add((ShoppingListResult)responseEnvelope.get((AttributeContainer)resultSource.getProperty(ii), ShoppingListResult.class));
			}

		} // LOOP: ii

	} // CONSTRUCTOR

} // CLASS: ShoppingListResults
