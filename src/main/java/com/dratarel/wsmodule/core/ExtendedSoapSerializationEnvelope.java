package com.dratarel.wsmodule.core;

import com.dratarel.wsmodule.models.Currency;
import com.dratarel.wsmodule.models.Identifier;
import com.dratarel.wsmodule.models.LoyaltyRetailerCountry;
import com.dratarel.wsmodule.models.MarshalDate;
import com.dratarel.wsmodule.models.MarshalGuid;
import com.dratarel.wsmodule.models.OfferFinderRetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.ServiceFault;
import com.dratarel.wsmodule.models.ServiceFaultIdentifiers;
import com.dratarel.wsmodule.models.ShopIds;
import com.dratarel.wsmodule.models.campaignservice.CampaignGiftCertificates;
import com.dratarel.wsmodule.models.campaignservice.GetGiftCertificateInfos;
import com.dratarel.wsmodule.models.campaignservice.GetGiftCertificateInfosResponse;
import com.dratarel.wsmodule.models.commonservice.Newsletter;
import com.dratarel.wsmodule.models.friendservice.FriendDetail;
import com.dratarel.wsmodule.models.friendservice.InputFriendSettings;
import com.dratarel.wsmodule.models.friendservice.OutputFriendSettings;
import com.dratarel.wsmodule.models.loyaltyservice.ReceiptDiscount;
import com.dratarel.wsmodule.models.loyaltyservice.ReceiptItemDiscount;
import com.dratarel.wsmodule.models.offerfinderservice.Offer;
import com.dratarel.wsmodule.models.offerfinderservice.OfferFinderRetailerCountrySettings;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Subclass of the SOAP serialization envelope, which fixes some of the issues
 * in the standard class, as well as adding support for some extra types.
 */
public class ExtendedSoapSerializationEnvelope extends a.c.a.c.a_2 {

    /**
     * Keys have the form "namespace^^name". writeProperty splits on "^^" and get builds keys with
     * the same format, so every key must contain exactly one "^^".
     */
    static HashMap<String, Class> classNames = new HashMap<>();

    static {
        classNames.put("http://common.mobile.server.dratarel.com/^^newsletter", Newsletter.class);
        classNames.put("http://friend.mobile.server.dratarel.com/^^InputFriendSettings", InputFriendSettings.class);
        classNames.put("http://friend.mobile.server.dratarel.com/^^FriendDetail", FriendDetail.class);
        classNames.put("http://friend.mobile.server.dratarel.com/^^OutputFriendSettings", OutputFriendSettings.class);

        classNames.put("http://loyalty.server.dratarel.com/^^ReceiptItemDiscount", ReceiptItemDiscount.class);
        classNames.put("http://loyalty.server.dratarel.com/^^ReceiptDiscount", ReceiptDiscount.class);
        classNames.put("http://loyalty.server.dratarel.com/^^LoyaltyRetailerCountry", LoyaltyRetailerCountry.class);

        classNames.put("http://offerfinder.server.dratarel.com/^^offer", Offer.class);
        classNames.put("http://offerfinder.server.dratarel.com/^^OfferFinderRetailerCountrySettings", OfferFinderRetailerCountrySettings.class);
        classNames.put("http://offerfinder.server.dratarel.com/^^OfferFinderRetailerCountry", OfferFinderRetailerCountry.class);

        classNames.put("http://campaign.mobile.server.dratarel.com/^^serviceFault", ServiceFault.class);
        classNames.put("http://campaign.mobile.server.dratarel.com/^^identifier", Identifier.class);
        classNames.put("http://campaign.mobile.server.dratarel.com/^^getGiftCertificateInfos", GetGiftCertificateInfos.class);
        classNames.put("http://campaign.mobile.server.dratarel.com/^^jaxbUnit", Currency.class);
        classNames.put("http://campaign.mobile.server.dratarel.com/^^serviceFault_identifiers", ServiceFaultIdentifiers.class);
        classNames.put("http://campaign.mobile.server.dratarel.com/^^getGiftCertificateInfosResponse", GetGiftCertificateInfosResponse.class);
        classNames.put("http://campaign.mobile.server.dratarel.com/^^giftCertificate_shopIds", ShopIds.class);
        classNames.put("http://campaign.mobile.server.dratarel.com/^^retailerShopsSet", RetailerShopIds.class);
        classNames.put("http://campaign.mobile.server.dratarel.com/^^getGiftCertificatesResponse", CampaignGiftCertificates.class);



    }

    /**
     * Writes a property, using the registered class names for its xsi:type attribute.
     */
    @Override
    protected void writeProperty(XmlSerializer writer, Object obj,
                                 org.ksoap2.serialization.PropertyInfo type) throws IOException {
        // Null and the nil marker write only a nil attribute and no content. Version 120 and above
        // uses "nil", older versions use "null".
        if (obj == null || obj == org.ksoap2.serialization.SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, version >= 120 ? "nil" : "null", "true");
            return;
        }

        // Objects written as references return here without a type attribute.
        if (writeReferenceObject(writer, obj))
            return;

        Object[] qName = getInfo(null, obj);

        // These cases go to the base class unchanged; only the rest get the registered type names
        // below.
        if (type.multiRef || qName[2] != null || obj instanceof a.c.a.a.b_2) {
            super.writeProperty(writer, obj, type);
        } else {
            // With implicitTypes on (set by the constructor), xsi:type is omitted when the value's
            // class equals the declared class, when the value is a Vector, or when the declared
            // class is String.
            if (!implicitTypes
                    || (obj.getClass() != type.type
                    && !(obj instanceof Vector)
                    && type.type != String.class)) {
                String name = com.dratarel.wsmodule.models.Helper.getKeyByValue(classNames, obj.getClass());
                if (name != null) {
                    String[] parts = name.split("\\^\\^");
                    String prefix = writer.getPrefix(parts[0], true);
                    writer.attribute(xsi, TYPE_LABEL, prefix + ":" + parts[1]);
                } else {
                    // Unregistered classes fall back to the declared namespace plus the simple
                    // class name, so renaming such a model class changes the type sent.
                    String prefix = writer.getPrefix(type.namespace, true);
                    writer.attribute(xsi, TYPE_LABEL, prefix + ":" + obj.getClass().getSimpleName());
                }
            }
            writeElement(writer, obj, type, qName[3]);
        }
    }

    /**
     * Every envelope gets implicit types, no adornments and the three marshals registered below,
     * so these settings apply to all requests.
     */
    ExtendedSoapSerializationEnvelope(int soapVersion) {
        super(soapVersion);
        implicitTypes = true;
        setAddAdornments(false);
        mtomMode = 2;

        new MarshalGuid().register(this);
        new MarshalDate().register(this);
        new org.ksoap2.serialization.MarshalFloat().register(this);
    }

    /**
     * Default constructor, which can be used to create an instance for soap version 110.
     */
    public ExtendedSoapSerializationEnvelope() {
        this(org.ksoap2.SoapEnvelope.VER11);
    }

    protected static final int QNAME_NAMESPACE = 0;

    private static final String TYPE_LABEL = "type";

    /**
     * Creates an instance of the given class from the object, through its
     * (Object, ExtendedSoapSerializationEnvelope) constructor. A soap object
     * whose namespace and name are registered in {@code classNames} is
     * created as the registered class instead.
     *
     * @param obj
     *            the object to retrieve
     * @param typeClass
     *            the class of the object
     *
     * @return the object created with the correct type, or null on failure
     */
    public Object get(Object obj, Class<?> typeClass) {
        // Returns null for null input and for any failure in the lookup or constructor; failures
        // are only printed.
        if (obj == null)
            return null;

        try {
            // Vectors bypass the reference and classNames lookups. typeClass itself must declare
            // an (Object, ExtendedSoapSerializationEnvelope) constructor, which may be non-public
            // because of setAccessible.
            if (obj instanceof Vector) {
                // Vector without any type precondition:

                Constructor<?> ctor = typeClass.getDeclaredConstructor(
                        new Class[]{Object.class,
                                ExtendedSoapSerializationEnvelope.class});
                ctor.setAccessible(true);

                return ctor.newInstance(obj, this);
            }

            // A resolved reference is returned as is and is not wrapped in typeClass.
            Object referenceObject = getReference(obj);
            if (referenceObject != null)
                return referenceObject;

            if (obj instanceof org.ksoap2.serialization.SoapObject) {
                // A registered namespace and name override the caller's typeClass. For example, a
                // soap object from the friend namespace named FriendDetail becomes FriendDetail
                // whatever typeClass was passed.
                String classKey = String.format("%s^^%s", ((org.ksoap2.serialization.SoapObject) obj).getNamespace(), ((org.ksoap2.serialization.SoapObject) obj).getName());
                if (classNames.containsKey(classKey))
                    typeClass = classNames.get(classKey);
            }
            // Generic case:
            Constructor<?> ctor = typeClass.getDeclaredConstructor(
                    new Class[]{Object.class,
                            ExtendedSoapSerializationEnvelope.class});
            ctor.setAccessible(true);

            return ctor.newInstance(obj, this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the first child element of the response as a soap object.
     *
     * @param response The response to fetch exception details from.
     * @return Exception detail.
     */
    org.ksoap2.serialization.SoapObject getExceptionDetail(org.kxml2.kdom.Element response) {
        // The exception detail is taken from the first child only; other children are ignored.
        return getSoapObject(response.getElement(0));
    }

    /**
     * Returns the header's text as a primitive if it has one, otherwise
     * reads the header as a soap object.
     *
     * @param response The header element.
     * @return Header value.
     */
    Object getHeader(org.kxml2.kdom.Element response) {
        if (response.getText(0) != null)
            return new org.ksoap2.serialization.SoapPrimitive(response.getNamespace(), response.getName(), response.getText(0));
        return getSoapObject(response);
    }

    /**
     * Creates a soap object from an element by serializing it and parsing
     * the result again.
     *
     * @param response The response to create object from.
     * @return Soap object corresponding to the response, or null on failure.
     */
    org.ksoap2.serialization.SoapObject getSoapObject(org.kxml2.kdom.Element response) {
        try {
            // The element is written to a string and parsed again so that readSerializable can
            // consume it as pull-parser events.
            XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
            StringWriter writer = new StringWriter();
            serializer.setOutput(writer);

            response.write(serializer);

            serializer.flush();

            // Create the soap object by parsing the serialized response
            XmlPullParser pullParser = new org.kxml2.io.KXmlParser();
            // Namespace processing must be on so that namespaced element names resolve; nextTag
            // then places the parser on the root start tag before reading.
            pullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            pullParser.setInput(new StringReader(writer.toString()));
            pullParser.nextTag();
            org.ksoap2.serialization.SoapObject result = new org.ksoap2.serialization.SoapObject(response.getNamespace(), response.getName());
            readSerializable(pullParser, result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
