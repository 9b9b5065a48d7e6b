/*
 * Holds list-level synchronization conflicts as a Vector that ksoap2 can read and write. The
 * parsing constructor converts each child of the listConflicts element into a ListConflict through
 * the response envelope, keeping document order. The KvmSerializable methods expose the same
 * entries to the serializer by position.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class SynchronizationConflictList extends Vector<ListConflict> implements KvmSerializable
{
	public
	SynchronizationConflictList()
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
		// Each index uses this name, so the entries are written as repeated conflict elements.
		propertyInfo.name = "conflict";
		propertyInfo.type = ListConflict.class;
		propertyInfo.namespace = "";

	} // METHOD: getPropertyInfo

	@Override
	public
	void setProperty(int arg0, Object arg1) {}

	public
	SynchronizationConflictList (final Object responseSource, final ExtendedSoapSerializationEnvelope responseEnvelope)
	{
		if (responseSource == null)
			return;

		final SoapObject resultSource = (SoapObject)responseSource;

		final int propertyCount = resultSource.getPropertyCount();

		for (int ii = 0; ii < propertyCount; ii++) {

			// Null children and children that are not AttributeContainer instances are dropped, so
			// the size can be smaller than propertyCount.
			if (resultSource.getProperty(ii) != null) {

				final Object value = resultSource.getProperty(ii);

				if (value instanceof AttributeContainer)
					this.add((ListConflict)responseEnvelope.get((AttributeContainer)resultSource.getProperty(ii),
							ListConflict.class));

			}

		} // LOOP: ii

	} // CONSTRUCTOR

} // CLASS: SynchronizationConflictList
