/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope (ksoap2 is served by
 * no registry here), written from this project's callers. Writing: bodyOut (a SoapObject or a
 * KvmSerializable) becomes the body element; a KvmSerializable's properties become child elements in
 * the order of getPropertyInfo/getProperty, a NullSkip property is left out, null and NullNilElement
 * give a nil element, attributes are written, Marshals write the types registered with them, and other
 * values are written as their text; xsi:type is written unless implicitTypes is set. Reading: a Fault
 * becomes a SoapFault in bodyIn, otherwise bodyIn is the body's first element read as a tree of
 * SoapObject (elements with child elements) and SoapPrimitive (elements with text or nothing) with their
 * attributes (the body's element itself, when empty, is an empty SoapObject); a nil element reads as null,
 * and an element whose xsi:type is registered with a Marshal is read by it.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** When set, no xsi:type attributes are written. */
    public boolean implicitTypes;
    /** When set, the body element is written in the default namespace instead of with a prefix. */
    public boolean dotNet;

    /** Class name -> {namespace, name, null, marshal or null}, as getInfo returns it. */
    private final Map<String, Object[]> classToQName = new HashMap<String, Object[]>();
    /** "{namespace}name" of an xsi:type -> the Marshal that reads it. */
    private final Map<String, Marshal> typeToMarshal = new HashMap<String, Marshal>();

    public SoapSerializationEnvelope(int version) {
        super(version);
        addMapping(xsd, "string", String.class);
        addMapping(xsd, "int", Integer.class);
        addMapping(xsd, "long", Long.class);
        addMapping(xsd, "boolean", Boolean.class);
    }

    /** Adornments (id and root attributes) belong to multi-references, which this envelope never writes. */
    public void setAddAdornments(boolean addAdornments) {
    }

    public void addMapping(String namespace, String name, Class clazz) {
        addMapping(namespace, name, clazz, null);
    }

    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        classToQName.put(clazz.getName(), new Object[]{namespace, name, null, marshal});
        if (marshal != null) {
            typeToMarshal.put("{" + namespace + "}" + name, marshal);
        }
    }

    /**
     * The {namespace, name, template, marshal} of a type (a Class, SoapObject or SoapPrimitive), or of
     * the instance when type is null. The template is always null here.
     */
    public Object[] getInfo(Object type, Object instance) {
        if (type == null) {
            type = instance instanceof SoapObject || instance instanceof SoapPrimitive ? instance : instance.getClass();
        }
        if (type instanceof SoapObject) {
            return new Object[]{((SoapObject) type).getNamespace(), ((SoapObject) type).getName(), null, null};
        }
        if (type instanceof SoapPrimitive) {
            return new Object[]{((SoapPrimitive) type).getNamespace(), ((SoapPrimitive) type).getName(), null, null};
        }
        if (type instanceof Class) {
            Object[] qName = classToQName.get(((Class) type).getName());
            if (qName != null) {
                return qName;
            }
        }
        return new Object[]{xsd, "anyType", null, null};
    }

    @Override
    protected void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut == null) {
            return;
        }
        Object[] qName = getInfo(null, bodyOut);
        String namespace = dotNet ? "" : (String) qName[0];
        writer.startTag(namespace, (String) qName[1]);
        if (dotNet) {
            writer.attribute(null, "xmlns", (String) qName[0]);
        }
        writeElement(writer, bodyOut, null, qName[3]);
        writer.endTag(namespace, (String) qName[1]);
    }

    /** Writes the attributes and content of an element whose start tag is written. */
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
            return;
        }
        Object[] qName = getInfo(null, obj);
        if (!implicitTypes) {
            String namespace = (String) qName[0];
            String prefix = namespace == null || namespace.length() == 0 ? null : writer.getPrefix(namespace, true);
            writer.attribute(xsi, "type", prefix == null || prefix.length() == 0 ? (String) qName[1] : prefix + ":" + qName[1]);
        }
        writeElement(writer, obj, type, qName[3]);
    }

    /** Writes the element's attributes and content, through the marshal when there is one. */
    public void writeElement(XmlSerializer writer, Object element, PropertyInfo type, Object marshal) throws IOException {
        if (marshal != null) {
            ((Marshal) marshal).writeInstance(writer, element);
            return;
        }
        if (element instanceof AttributeContainer) {
            for (PropertyInfo attribute : ((AttributeContainer) element).attributes) {
                Object value = attribute.getValue();
                writer.attribute(attribute.namespace, attribute.name, value == null ? "" : value.toString());
            }
        }
        if (element instanceof SoapPrimitive) {
            String text = element.toString();
            if (text != null) {
                writer.text(text);
            }
        } else if (element instanceof KvmSerializable) {
            KvmSerializable object = (KvmSerializable) element;
            Hashtable properties = new Hashtable();
            for (int i = 0; i < object.getPropertyCount(); i++) {
                Object value = object.getProperty(i);
                if (value == SoapPrimitive.NullSkip) {
                    continue;
                }
                PropertyInfo info = new PropertyInfo();
                object.getPropertyInfo(i, properties, info);
                writer.startTag(info.namespace, info.name);
                writeProperty(writer, value, info);
                writer.endTag(info.namespace, info.name);
            }
        } else if (element instanceof Vector) {
            for (Object item : (Vector) element) {
                writer.startTag(null, "item");
                writeProperty(writer, item, new PropertyInfo());
                writer.endTag(null, "item");
            }
        } else {
            writer.text(element.toString());
        }
    }

    @Override
    protected void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG && env.equals(parser.getNamespace())
                && "Fault".equals(parser.getName())) {
            SoapFault fault = new SoapFault();
            fault.parse(parser);
            bodyIn = fault;
            parser.nextTag();
            return;
        }
        while (parser.getEventType() == XmlPullParser.START_TAG) {
            Object element = read(parser);
            if (element instanceof SoapPrimitive && element.toString() == null) {
                // An empty reply (an operation without result, an empty list) is its element without properties,
                // as the client reads every reply that came with HTTP 200.
                SoapPrimitive empty = (SoapPrimitive) element;
                element = new SoapObject(empty.getNamespace(), empty.getName());
            }
            if (bodyIn == null) {
                bodyIn = element;
            }
            parser.nextTag();
        }
    }

    /**
     * Reads the attributes and child elements of the element at the parser's start tag into obj, and
     * ends on its end tag.
     */
    protected void readSerializable(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        readAttributes(parser, obj);
        for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                readProperty(parser, obj);
            }
        }
    }

    private void readProperty(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        PropertyInfo info = new PropertyInfo();
        info.name = parser.getName();
        info.namespace = parser.getNamespace();
        Object value = read(parser);
        if (value != null) {
            info.type = value.getClass();
        }
        info.setValue(value);
        obj.addProperty(info);
    }

    /** Reads the element at the parser's start tag and ends on its end tag. */
    private Object read(XmlPullParser parser) throws IOException, XmlPullParserException {
        String nil = parser.getAttributeValue(xsi, "nil");
        if (nil == null) {
            nil = parser.getAttributeValue(xsi, "null");
        }
        if ("true".equals(nil) || "1".equals(nil)) {
            for (int depth = parser.getDepth(); parser.getEventType() != XmlPullParser.END_TAG
                    || parser.getDepth() > depth; ) {
                parser.next();
            }
            return null;
        }
        String type = parser.getAttributeValue(xsi, "type");
        if (type != null) {
            int colon = type.indexOf(':');
            String typeNamespace = parser.getNamespace(colon < 0 ? null : type.substring(0, colon));
            String typeName = type.substring(colon + 1);
            Marshal marshal = typeToMarshal.get("{" + typeNamespace + "}" + typeName);
            if (marshal != null) {
                return marshal.readInstance(parser, typeNamespace, typeName, null);
            }
        }
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        readAttributes(parser, object);
        StringBuilder text = null;
        boolean children = false;
        for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                children = true;
                readProperty(parser, object);
            } else if (event == XmlPullParser.TEXT) {
                if (text == null) {
                    text = new StringBuilder();
                }
                text.append(parser.getText());
            }
        }
        if (children) {
            return object;
        }
        SoapPrimitive primitive = new SoapPrimitive(object.getNamespace(), object.getName(), text == null ? null : text.toString());
        primitive.attributes.addAll(object.attributes);
        return primitive;
    }

    /** Every attribute but the xsi ones, which the envelope reads itself. */
    private void readAttributes(XmlPullParser parser, AttributeContainer container) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String namespace = parser.getAttributeNamespace(i);
            if (!xsi.equals(namespace)) {
                container.addAttribute(namespace == null || namespace.length() == 0 ? null : namespace,
                        parser.getAttributeName(i), parser.getAttributeValue(i));
            }
        }
    }
}
