/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.AttributeContainer (ksoap2 is served by no
 * registry here), written from this project's callers: the XML attributes of an element, kept in order.
 * SoapObject, SoapPrimitive and the project's models extend it; the envelope writes and reads them.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class AttributeContainer {

    /** Each attribute as name, namespace (null when none) and value. */
    final List<PropertyInfo> attributes = new ArrayList<PropertyInfo>();

    public void addAttribute(String name, Object value) {
        addAttribute(null, name, value);
    }

    void addAttribute(String namespace, String name, Object value) {
        PropertyInfo attribute = new PropertyInfo();
        attribute.namespace = namespace;
        attribute.name = name;
        attribute.setValue(value);
        attributes.add(attribute);
    }

    public boolean hasAttribute(String name) {
        return attribute(name) != null;
    }

    /** The value's text, or null when there is no such attribute or it has no value. */
    public String getAttributeAsString(String name) {
        PropertyInfo attribute = attribute(name);
        return attribute == null || attribute.getValue() == null ? null : attribute.getValue().toString();
    }

    private PropertyInfo attribute(String name) {
        for (PropertyInfo attribute : attributes) {
            if (name.equals(attribute.name)) {
                return attribute;
            }
        }
        return null;
    }
}
