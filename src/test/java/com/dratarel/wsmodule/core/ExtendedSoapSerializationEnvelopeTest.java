/*
 * Round-trips model objects through ExtendedSoapSerializationEnvelope. roundTrip writes an object
 * as the only property of a request, parses the XML with a second envelope and converts the
 * property back, and the tests compare the fields. Robolectric supplies the serializer and pull
 * parser of android.util.Xml. The fault test feeds a hand-written fault envelope to parse and
 * turns its detail into a ServiceFault.
 */
package com.dratarel.wsmodule.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import com.dratarel.wsmodule.models.Coupon;
import com.dratarel.wsmodule.models.PaymentProvider;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.ServiceFault;
import com.dratarel.wsmodule.models.loyaltyservice.MetaDataElement;
import com.dratarel.wsmodule.models.loyaltyservice.MetaDataElements;
import com.dratarel.wsmodule.models.mobilepaymentservice.ConcardisCreditCardRegistrationState;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaddingMode;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPINInitializationRequest;
import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTender;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.kxml2.kdom.Element;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExtendedSoapSerializationEnvelopeTest {

    /**
     * XML of the latest roundTrip, kept so a test can check what was or was not written.
     */
    private String written;

    /** Writes value as the one property of a request, parses that XML and reads the property back through the model. */
    private Object roundTrip(String name, Class<?> type, Object value) throws Exception {
        // Writing and reading use separate envelopes, so the read starts from a fresh envelope
        // with no state from the write.
        ExtendedSoapSerializationEnvelope out = new ExtendedSoapSerializationEnvelope();
        SoapObject body = new SoapObject("http://loyalty.server.example/", "saveCoupon");
        PropertyInfo info = new PropertyInfo();
        info.namespace = "";
        info.name = name;
        // The property's type tells the envelope how to serialize value, and get below uses the
        // same type to rebuild it.
        info.type = type;
        info.setValue(value);
        body.addProperty(info);
        out.setOutputSoapObject(body);
        StringWriter xml = new StringWriter();
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(xml);
        out.write(serializer);
        // flush pushes buffered output into the StringWriter before it is read.
        serializer.flush();
        written = xml.toString();

        ExtendedSoapSerializationEnvelope in = parse(written);
        // bodyIn is cast to SoapObject, so a written request that parsed as a fault would fail
        // here with ClassCastException.
        return in.get(((SoapObject) in.bodyIn).getProperty(name), type);
    }

    private static ExtendedSoapSerializationEnvelope parse(String xml) throws Exception {
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        envelope.parse(parser);
        return envelope;
    }

    @Test
    public void couponWithVectorsDateAndNullFieldsSurvivesTheEnvelope() throws Exception {
        Coupon coupon = new Coupon();
        coupon.setId(42);
        coupon.setName("Coffee");
        // BigDecimal.equals compares scale too, so "1.50" must come back as "1.50" and not "1.5".
        coupon.setValue(new BigDecimal("1.50"));
        // The trailing 123 milliseconds check that the date keeps millisecond precision.
        Date validFrom = new Date(1700000000123L);
        coupon.setValidFrom(validFrom);
        RetailerShopIds shops = new RetailerShopIds();
        shops.add(3);
        // The get(1) check below expects 7, so the order of the vector must survive, not only its
        // size.
        shops.add(7);
        coupon.setRetailerShopIds(shops);
        MetaDataElement element = new MetaDataElement();
        element.setKey("brand");
        element.setValue("Acme");
        MetaDataElements elements = new MetaDataElements();
        elements.add(element);
        coupon.setMetaDataElements(elements);

        Coupon read = (Coupon) roundTrip("coupon", Coupon.class, coupon);

        assertEquals(42, read.getId());
        assertEquals("Coffee", read.getName());
        assertEquals(new BigDecimal("1.50"), read.getValue());
        assertEquals(validFrom, read.getValidFrom());
        assertEquals(2, read.getRetailerShopIds().size());
        assertEquals(Integer.valueOf(7), read.getRetailerShopIds().get(1));
        assertEquals("Acme", read.getMetaDataElements().get(0).getValue());
        // title is written as a nil element, headline (NullSkip when null) not at all
        assertNull(read.getTitle());
        assertTrue(written.contains("<t "));
        assertFalse(written.contains("headline"));
    }

    @Test
    public void paddingModeTravelsAsAttributeOfThePin() throws Exception {
        PaymentPINInitializationRequest request = new PaymentPINInitializationRequest();
        // Only the PIN is set, yet PADDING_5 is expected to come back.
        request.setPaymentPin("1234");

        PaymentPINInitializationRequest read = (PaymentPINInitializationRequest)
                roundTrip("paymentPINInitializationRequest", PaymentPINInitializationRequest.class, request);

        assertEquals("1234", read.getPaymentPin());
        assertEquals(PaddingMode.PADDING_5, read.getPaddingMode());
    }

    @Test
    public void concardisRegistrationStateKeepsItsIdentifierBesideThePayId() throws Exception {
        ConcardisCreditCardRegistrationState state = new ConcardisCreditCardRegistrationState();
        state.setIdentifier("ANNA-CC-01");
        state.setPayId("PAY-77");

        ConcardisCreditCardRegistrationState read = (ConcardisCreditCardRegistrationState)
                roundTrip("ConcardisCreditCardRegistrationState", ConcardisCreditCardRegistrationState.class, state);

        // Both the identifier and the payId must be read back from the one element.
        assertEquals("ANNA-CC-01", read.getIdentifier());
        assertEquals("PAY-77", read.getPayId());
    }

    @Test
    public void tenderWithoutTenderTypeIsWrittenWithItsProvider() throws Exception {
        PaymentProviderTender tender = new PaymentProviderTender();
        tender.setPaymentProvider(PaymentProvider.CONCARDIS);
        // No payment tender is set; it must read back as null while the provider and the country
        // id survive.
        tender.setRetailerCountryId(710);

        PaymentProviderTender read = (PaymentProviderTender)
                roundTrip("paymentProviderTender", PaymentProviderTender.class, tender);

        assertEquals(PaymentProvider.CONCARDIS, read.getPaymentProvider());
        assertEquals(Integer.valueOf(710), read.getRetailerCountryId());
        assertNull(read.getPaymentTender());
    }

    @Test
    public void faultDetailBecomesServiceFault() throws Exception {
        ExtendedSoapSerializationEnvelope envelope = parse(
                "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                        + "<faultcode>soap:Server</faultcode><faultstring>Coupon expired</faultstring><detail>"
                        + "<ns2:serviceFault xmlns:ns2=\"http://campaign.mobile.server.dratarel.com/\">"
                        + "<message>The coupon has expired.</message></ns2:serviceFault>"
                        + "</detail></soap:Fault></soap:Body></soap:Envelope>");

        // Parsing a Fault body makes bodyIn a SoapFault rather than a SoapObject.
        SoapFault fault = (SoapFault) envelope.bodyIn;
        assertEquals("Coupon expired", fault.faultstring);
        // The first child of detail is the serviceFault element; getExceptionDetail turns it into
        // a SoapObject from which ServiceFault reads message.
        SoapObject detail = envelope.getExceptionDetail((Element) fault.detail.getChild(0));
        assertEquals("serviceFault", detail.getName());
        assertEquals("The coupon has expired.", new ServiceFault(detail, envelope).message);
    }
}
