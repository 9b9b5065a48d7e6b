/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapObject (ksoap2 is served by no registry
 * here), written from this project's callers: an element with a name, a namespace, attributes and
 * an ordered list of properties (child elements). Requests are built from it, and the envelope reads
 * every element that has child elements as one.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class SoapObject extends AttributeContainer implements KvmSerializable {

    protected String namespace;
    protected String name;
    protected List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public boolean hasProperty(String name) {
        return index(name) >= 0;
    }

    /** The value of the first property of that name; a missing property is an error. */
    public Object getProperty(String name) {
        int index = index(name);
        if (index < 0) {
            throw new RuntimeException("illegal property: " + name);
        }
        return getProperty(index);
    }

    public Object getProperty(int index) {
        return properties.get(index).getValue();
    }

    public int getPropertyCount() {
        return properties.size();
    }

    /** The value's text (a SoapPrimitive's text), or null for a nil value. */
    public String getPropertyAsString(String name) {
        Object value = getProperty(name);
        return value == null ? null : value.toString();
    }

    public String getPropertyAsString(int index) {
        Object value = getProperty(index);
        return value == null ? null : value.toString();
    }

    public void getPropertyInfo(int index, PropertyInfo info) {
        PropertyInfo property = properties.get(index);
        info.name = property.name;
        info.namespace = property.namespace;
        info.type = property.type;
        info.multiRef = property.multiRef;
        info.setValue(property.getValue());
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        getPropertyInfo(index, info);
    }

    public void setProperty(int index, Object value) {
        properties.get(index).setValue(value);
    }

    public SoapObject addProperty(PropertyInfo info) {
        properties.add(info);
        return this;
    }

    /** Adds the object as a property under its own name and namespace. */
    public SoapObject addSoapObject(SoapObject soapObject) {
        PropertyInfo info = new PropertyInfo();
        info.name = soapObject.getName();
        info.namespace = soapObject.getNamespace();
        info.type = SoapObject.class;
        info.setValue(soapObject);
        return addProperty(info);
    }

    private int index(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (name.equals(properties.get(i).name)) {
                return i;
            }
        }
        return -1;
    }
}
