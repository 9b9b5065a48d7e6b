/*
 * Converts an UpdateResult to and from XML through TikXml's reader and writer. The constructor
 * fills a map from child tag name to a binder. fromXml walks the children of one element and hands
 * each known tag to its binder, which sets a field on a single fresh UpdateResult. The wrapper
 * tags systemServlets and mobileApplicationWebServices use nested binders whose own map handles
 * the item tags; each item is passed to the adapter the config returns for its class and appended
 * to a list. The exceptionOnUnreadXml flag decides whether unmapped attributes, tags or text throw
 * or are skipped, and toXml writes the same tags in a fixed order.
 */
package com.dratarel.wsmodule.models;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UpdateResult$$TypeAdapter implements TypeAdapter<UpdateResult> {
    /**
     * Keys are child tag names. The map is filled once in the constructor and only read
     * afterwards, so a name that is not listed returns null and takes the unknown-element path in
     * fromXml.
     */
    private Map<String, ChildElementBinder<UpdateResult>> childElementBinders
            = new HashMap<String, ChildElementBinder<UpdateResult>>();

    /**
     * One converter instance serves both the reading and the writing of updateLevel.
     */
    private com.dratarel.wsmodule.models.UpdateLevelConverter typeConverter1
            = new com.dratarel.wsmodule.models.UpdateLevelConverter();

    public UpdateResult$$TypeAdapter() {

        childElementBinders.put("updateLevel", new ChildElementBinder<UpdateResult>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig context, UpdateResult object)
                    throws IOException {
                // If there are XML attributes we dont want to read, skip them
                while (reader.hasAttribute()) {
                    String attName = reader.nextAttributeName();
                    // Names starting with xmlns are skipped even in strict mode, so namespace
                    // declarations never make parsing fail.
                    if (context.exceptionOnUnreadXml() && !attName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                try {
                    // Converter failures other than TypeConverterNotFoundException are wrapped in
                    // IOException, so callers see one checked type; the not-found case is rethrown
                    // unchanged.
                    object.setUpdateLevel(typeConverter1.read(reader.nextTextContent()));
                } catch (TypeConverterNotFoundException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        });

        childElementBinders.put("portalURLPrefix", new ChildElementBinder<UpdateResult>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig context, UpdateResult object)
                    throws IOException {
                // If there are XML attributes we dont want to read, skip them
                while (reader.hasAttribute()) {
                    String attName = reader.nextAttributeName();
                    if (context.exceptionOnUnreadXml() && !attName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                // The element's text becomes the field value as read, with no conversion.
                object.setPortalURLPrefix(reader.nextTextContent());
            }
        });

        // The wrapper tag carries no value of its own. Its children are routed through the nested
        // binder's map below, so only systemServlet items are mapped inside it.
        childElementBinders.put("systemServlets", new NestedChildElementBinder<UpdateResult>(false) {
            {
                // This instance initializer replaces the inherited map, which makes the item tag
                // the only name known within the wrapper.
                childElementBinders = new HashMap<String, ChildElementBinder<UpdateResult>>();
                childElementBinders.put("systemServlet", new ChildElementBinder<UpdateResult>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig context, UpdateResult object)
                            throws IOException {

                        // The list is created on the first item. A wrapper with no items, or no
                        // wrapper at all, leaves the field null rather than an empty list.
                        if (object.getSystemServlets() == null) {
                            object.setSystemServlets(new ArrayList<SystemServlet>());
                        }

                        // Each item is parsed by whatever adapter the config holds for
                        // SystemServlet and appended in document order.
                        object.getSystemServlets().add(context.getTypeAdapter(SystemServlet.class).fromXml(reader, context));
                    }
                });
            }
        });

        childElementBinders.put("mobileApplicationWebServices", new NestedChildElementBinder<UpdateResult>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<UpdateResult>>();
                // Same pattern as systemServlets: the list is created on the first item, and each
                // item is read by the MobileApplicationWebService adapter.
                childElementBinders.put("mobileApplicationWebService", new ChildElementBinder<UpdateResult>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig context, UpdateResult object)
                            throws IOException {

                        if (object.getMobileApplicationWebServices() == null) {
                            object.setMobileApplicationWebServices(new ArrayList<MobileApplicationWebService>());
                        }

                        object.getMobileApplicationWebServices().add(context.getTypeAdapter(MobileApplicationWebService.class).fromXml(reader, context));
                    }
                });
            }
        });

        childElementBinders.put("currentVersion", new ChildElementBinder<UpdateResult>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig context, UpdateResult object)
                    throws IOException {
                // If there are XML attributes we dont want to read, skip them
                while (reader.hasAttribute()) {
                    String attName = reader.nextAttributeName();
                    if (context.exceptionOnUnreadXml() && !attName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                object.setCurrentVersion(reader.nextTextContent());
            }
        });
    }

    @Override
    public UpdateResult fromXml(XmlReader reader, TikXmlConfig context) throws IOException {
        // Any field whose tag is absent from the XML stays null.
        UpdateResult object = new UpdateResult();
        // No XML attributes are mapped: skip them, or fail in strict mode
        while (reader.hasAttribute()) {
            String attName = reader.nextAttributeName();
            if (context.exceptionOnUnreadXml() && !attName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attName + "' at path "
                        + reader.getPath() + " to java class. Have you annotated such a field in your java class"
                        + " to map this xml attribute? Otherwise you can turn this error message off"
                        + " with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipAttributeValue();
        }


        // The loop runs until no child element or text remains; the reader is then at the end of
        // this element, which the caller closes.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String elementName = reader.nextElementName();
                ChildElementBinder<UpdateResult> binder = childElementBinders.get(elementName);
                if (binder != null) {
                    // The binder reads the child's content, and endElement then closes it; without
                    // that call the next hasElement would still be inside the child.
                    binder.fromXml(reader, context, object);
                    reader.endElement();
                } else {
                    // Unknown element: fail in strict mode, otherwise skip it
                    if (context.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + elementName
                                + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field"
                                + " in your java class to map this xml attribute?"
                                + " Otherwise you can turn this error message off"
                                + " with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }
                    // Skips the rest of the unknown child, so the loop goes on with the next
                    // sibling.
                    reader.skipRemainingElement();
                }
            } else {
                if (reader.hasTextContent()) {
                    // This XML body contains text, which no field maps to

                    if (context.exceptionOnUnreadXml()) {
                        // In strict mode, loose text between children is an error, because no
                        // field takes text content.
                        throw new IOException("Could not map the xml element's text content at path '"
                                + reader.getPath() + " to java class. Have you annotated such a field"
                                + " in your java class to map the xml element's text content?"
                                + " Otherwise you can turn this error message off"
                                + " with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        reader.skipTextContent();
                    }
                } else {
                    // Neither an element nor text is left, so the element body is done.
                    break;
                }
            }
        }

        return object;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig context, UpdateResult object, String name) throws IOException {
        // A null object writes nothing, not even an empty tag.
        if (object == null) {
            return;
        }

        // A parent can pass the tag name it wants; without one, the element is called
        // updateResult.
        if (name == null) {
            writer.beginElement("updateResult");
        } else {
            writer.beginElement(name);
        }

        // We check null first to avoid creating unnecessary tags
        if (object.getUpdateLevel() != null) {
            writer.beginElement("updateLevel");
            if (object.getUpdateLevel() != null) {
                try {
                    writer.textContent(typeConverter1.write(object.getUpdateLevel()));
                } catch (TypeConverterNotFoundException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
            writer.endElement();
        }

        // We check null first to avoid creating unnecessary tags
        if (object.getPortalURLPrefix() != null) {
            writer.beginElement("portalURLPrefix");
            if (object.getPortalURLPrefix() != null) {
                writer.textContent(object.getPortalURLPrefix());
            }
            writer.endElement();
        }

        // The wrapper is written even when the list is null, which produces an empty
        // systemServlets element; reading it back leaves the field null again, because the list is
        // only created on the first item.
        writer.beginElement("systemServlets");
        if (object.getSystemServlets() != null) {

            for (SystemServlet item : object.getSystemServlets()) {
                // Each item is written under the tag systemServlet, the same name the reading
                // binder expects.
                context.getTypeAdapter(SystemServlet.class).toXml(writer, context, item, "systemServlet");
            }
        }
        writer.endElement();

        // Same as systemServlets: the wrapper is always written, with one
        // mobileApplicationWebService tag per item.
        writer.beginElement("mobileApplicationWebServices");
        if (object.getMobileApplicationWebServices() != null) {

            for (MobileApplicationWebService item : object.getMobileApplicationWebServices()) {
                context.getTypeAdapter(MobileApplicationWebService.class).toXml(writer, context, item, "mobileApplicationWebService");
            }
        }
        writer.endElement();

        // We check null first to avoid creating unnecessary tags
        if (object.getCurrentVersion() != null) {
            writer.beginElement("currentVersion");
            if (object.getCurrentVersion() != null) {
                writer.textContent(object.getCurrentVersion());
            }
            writer.endElement();
        }

        // Closes the outer element opened under either updateResult or the given name.
        writer.endElement();
    }
}
