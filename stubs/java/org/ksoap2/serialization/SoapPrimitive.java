/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapPrimitive (ksoap2 is served by no registry
 * here): an element whose content is text. The envelope reads every text-only element as exactly this
 * class. NullSkip and NullNilElement are values a property can have: the first is not written at all,
 * the second is written as a nil element.
 */
package org.ksoap2.serialization;

public class SoapPrimitive extends AttributeContainer {

    public static final Object NullSkip = new Object();
    public static final Object NullNilElement = new Object();

    protected String namespace;
    protected String name;
    protected Object value;

    public SoapPrimitive(String namespace, String name, Object value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    /** The text, or null for an element without text. */
    @Override
    public String toString() {
        return value == null ? null : value.toString();
    }
}
