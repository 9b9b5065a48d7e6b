/*
 * Holds the names a synchronization rejected, as a Vector of strings that ksoap2 can read and
 * write. The constructor reads the children of the element in order. The KvmSerializable methods
 * give them back by position, each written as a repeated name element.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class SynchronizationConflictForbiddenNames
extends Vector<String> implements KvmSerializable
{
	public
	SynchronizationConflictForbiddenNames()
	{
		super();

	} // CONSTRUCTOR

	@Override
	public
	Object getProperty(final int index) {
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
	void getPropertyInfo(final int index, final Hashtable properties, final PropertyInfo propertyInfo)
	{
		propertyInfo.name = "name";
		propertyInfo.type = String.class;
		propertyInfo.namespace = "";

	} // METHOD: getPropertyInfo

	@Override
	public
	void setProperty(final int arg0, final Object arg1) {}

	public
	SynchronizationConflictForbiddenNames (final Object responseSource, final ExtendedSoapSerializationEnvelope responseEnvelope)
	{
		if (responseSource == null)
			return;

		final SoapObject resultSource = (SoapObject)responseSource;

		final int propertyCount = resultSource.getPropertyCount();

		for (int ii = 0; ii < propertyCount; ii++) {

			if (resultSource.getProperty(ii) != null) {

				final Object value = resultSource.getProperty(ii);

				// In ksoap2, SoapPrimitive extends AttributeContainer, so text children pass this
				// check and toString gives their text; null children are skipped.
				if (value instanceof AttributeContainer)
					this.add(((AttributeContainer)resultSource.getProperty(ii)).toString());

			}

		} // LOOP: ii

	} // CONSTRUCTOR

} // CLASS: SynchronizationConflictForbiddenNames
