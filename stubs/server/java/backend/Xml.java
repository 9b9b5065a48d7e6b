// Backend stand-in: a small XML element tree that the server writes its replies with (SOAP bodies,
// checkver), the conversion of seed JSON into such elements, and helpers that read request elements.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Xml {
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    String name;
    private String text;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<Xml> children = new ArrayList<>();

    Xml(String name) {
        this.name = name;
    }

    Xml named(String newName) {
        name = newName;
        return this;
    }

    Xml text(Object value) {
        text = value == null ? null : value.toString();
        return this;
    }

    Xml attr(String attributeName, String value) {
        attributes.put(attributeName, value);
        return this;
    }

    Xml add(Xml child) {
        if (child != null) children.add(child);
        return this;
    }

    /** Adds a text child; a null or empty value adds nothing (the client reads an absent element as null). */
    Xml add(String childName, Object value) {
        if (value != null && !value.toString().isEmpty()) children.add(new Xml(childName).text(value));
        return this;
    }

    /** Adds the child only when it holds something: the client reads an empty element as a text, not as an empty list. */
    Xml addFilled(Xml child) {
        if (child != null && (child.text != null || !child.children.isEmpty())) children.add(child);
        return this;
    }

    /** Adds every child of the given element to this one. */
    Xml addChildren(Xml other) {
        children.addAll(other.children);
        return this;
    }

    /**
     * A seed value as an element. An object gives one child per member, except members whose name
     * starts with "_" (kept on the server); an array gives a wrapper whose items are named by the
     * singular of its name (capabilities -> capability, imageIds -> imageId); null gives nothing.
     */
    static Xml of(String name, JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        Xml element = new Xml(name);
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : value.getAsJsonObject().entrySet()) {
                if (!member.getKey().startsWith("_")) element.add(of(member.getKey(), member.getValue()));
            }
        } else if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) element.add(of(singular(name), item));
        } else {
            element.text(value.getAsString());
        }
        return element;
    }

    /** A list of seed objects as one element holding an item element per object. */
    static Xml list(String name, String itemName, List<JsonObject> items) {
        Xml element = new Xml(name);
        for (JsonObject item : items) element.add(of(itemName, item));
        return element;
    }

    static String singular(String listName) {
        if (listName.endsWith("ies")) return listName.substring(0, listName.length() - 3) + "y";
        if (listName.endsWith("s")) return listName.substring(0, listName.length() - 1);
        return "item";
    }

    String write() {
        StringBuilder out = new StringBuilder();
        write(out);
        return out.toString();
    }

    private void write(StringBuilder out) {
        out.append('<').append(name);
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            out.append(' ').append(attribute.getKey()).append("=\"").append(escape(attribute.getValue())).append('"');
        }
        if (text == null && children.isEmpty()) {
            out.append("/>");
            return;
        }
        out.append('>');
        if (text != null) out.append(escape(text));
        for (Xml child : children) child.write(out);
        out.append("</").append(name).append('>');
    }

    static String escape(String value) {
        StringBuilder out = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '&': out.append("&amp;"); break;
                case '"': out.append("&quot;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    // ---- reading request elements (DOM, namespace aware; the client sends its parameters unqualified)

    static List<Element> children(Element parent) {
        List<Element> result = new ArrayList<>();
        if (parent == null) return result;
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) result.add((Element) node);
        }
        return result;
    }

    /** The first child element of that local name, or null; an element marked xsi:nil (SOAP 1.1 clients: xsi:null) counts as absent. */
    static Element child(Element parent, String localName) {
        for (Element element : children(parent)) {
            String name = element.getLocalName() != null ? element.getLocalName() : element.getNodeName();
            if (name.equals(localName)) return "true".equals(element.getAttributeNS(XSI, "nil")) || "true".equals(element.getAttributeNS(XSI, "null")) ? null : element;
        }
        return null;
    }

    static String text(Element parent, String localName) {
        Element element = child(parent, localName);
        if (element == null) return null;
        String value = element.getTextContent().trim();
        return value.isEmpty() ? null : value;
    }

    static Integer integer(Element parent, String localName) {
        String value = text(parent, localName);
        return value == null ? null : Integer.valueOf(value);
    }

}
