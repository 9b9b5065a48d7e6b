/*
 * Groups the conflicts a synchronization reports: list conflicts, item conflicts and forbidden
 * names, each held in its own Vector-based class. The parsing constructor finds each group by
 * element name and hands the nested element to that class's constructor, which reads the entries
 * one by one. For writing, getProperty and getPropertyInfo use the same three indices: 0 for list
 * conflicts, 1 for item conflicts and 2 for forbidden names.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class SynchronizationConflict extends AttributeContainer implements KvmSerializable, Serializable
{
	public
	SynchronizationConflictList  	 listConflicts;
	public
	SynchronizationConflictItems 	 itemConflicts;
	public
	SynchronizationConflictForbiddenNames forbiddenNames;

	/**
	 * Leaves each group null until a setter or the parsing constructor fills it.
	 */
	public
	SynchronizationConflict()
	{
		this.listConflicts  = null;
		this.itemConflicts  = null;
		this.forbiddenNames = null;

	} // CONSTRUCTOR

	public
	SynchronizationConflictForbiddenNames getForbiddenNames() {
		return this.forbiddenNames;

	} // METHOD: getForbiddenNames

	public
	SynchronizationConflictItems getItemConflicts()
	{
		return this.itemConflicts;
	} // METHOD: getItemConflicts

	public
	SynchronizationConflictList getListConflicts()
	{
		return this.listConflicts;
	} // METHOD: getListConflicts

	@Override
	public
	Object getProperty(final int index)
	{
		// Only forbiddenNames is replaced by NullSkip when unset, so the serializer omits it; the
		// two conflict lists are returned even when null.
		if (index == 0)
			return this.listConflicts;

		if (index == 1)
			return this.itemConflicts;

		if (index == 2)
			return (this.forbiddenNames == null ? SoapPrimitive.NullSkip : this.forbiddenNames);

		return null;

	} // METHOD: getProperty

	@Override
	public
	int getPropertyCount() {
		// Must match the three indices handled by getProperty and getPropertyInfo.
		return 3;
	} // METHOD: getPropertyCount

	@Override
	public
	void getPropertyInfo(final int index, final Hashtable properties, final PropertyInfo propertyInfo)
	{
		// An index other than 0, 1 or 2 leaves propertyInfo unchanged.
		if (index == 0)
		{
			propertyInfo.type = PropertyInfo.VECTOR_CLASS;
			propertyInfo.name = "listConflicts";
			propertyInfo.namespace = "";
		} // IF

		if (index == 1)
		{
			propertyInfo.type = PropertyInfo.VECTOR_CLASS;
			propertyInfo.name = "itemConflicts";
			propertyInfo.namespace = "";
		} // IF

		if (index == 2)
		{
			propertyInfo.type = PropertyInfo.VECTOR_CLASS;
			propertyInfo.name = "forbiddenNames";
			propertyInfo.namespace = "";
		} // IF

	} // METHOD: getPropertyInfo

	public
	void setForbiddenNames(final SynchronizationConflictForbiddenNames forbiddenNames) {
		this.forbiddenNames = forbiddenNames;
	} // METHOD: setForbiddenNames

	public
	void setItemConflicts(final SynchronizationConflictItems itemConflicts) {
		this.itemConflicts = itemConflicts;
	} // METHOD: setItemConflicts

	public
	void setListConflicts(final SynchronizationConflictList listConflicts)
	{
		this.listConflicts = listConflicts;
	} // METHOD: setListConflicts

	@Override
	public
	void setProperty(final int arg0, final Object arg1) {}

	public
	SynchronizationConflict (final Object responseSource, final ExtendedSoapSerializationEnvelope responseEnvelope)
	{
		// Null input leaves all three groups null; a source that is not a SoapObject makes the
		// cast throw ClassCastException.
		if (responseSource == null)
			return;

		final SoapObject resultSource = (SoapObject)responseSource;

		if (resultSource.hasProperty("listConflicts"))
		{
			final Object value = resultSource.getProperty("listConflicts");
			// A group element that is present but null becomes an empty list, while a missing one
			// leaves the field null, so callers must check for null as well as for empty.
			this.listConflicts = new SynchronizationConflictList(value, responseEnvelope);

		} // IF

		if (resultSource.hasProperty("itemConflicts"))
		{
			final Object value = resultSource.getProperty("itemConflicts");
			this.itemConflicts = new SynchronizationConflictItems(value, responseEnvelope);

		} // IF

		if (resultSource.hasProperty("forbiddenNames"))
		{
			final Object value = resultSource.getProperty("forbiddenNames");
			this.forbiddenNames = new SynchronizationConflictForbiddenNames(value, responseEnvelope);

		} // IF

	} // CONSTRUCTOR

} // CLASS: SynchronizationConflict
