/*
 * Holds the device and app details for a mobile device registration call, in a form ksoap2 can
 * write and read. For output, the serializer calls getPropertyCount to get 12 slots. Then, for
 * each index, getPropertyInfo supplies the element name and getProperty supplies the value. For
 * input, the two-argument constructor fills the fields by looking up element names in a
 * SoapObject. The index-to-name table in getPropertyInfo and the index-to-value table in
 * getProperty have to stay aligned with each other and with the names the constructor reads.
 * setProperty ignores its input, so fields change only through setters or that constructor.
 */
package com.dratarel.wsmodule.models.mobiledeviceregistrationservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.ApplicationType;
import com.dratarel.wsmodule.models.MobilePlatform;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The current mobile device registration request details.
 */
public class RegistrationRequest extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Written out as its toString() text at index 0 and parsed back with
     * ApplicationType.fromString, so a round trip relies on fromString accepting that text.
     */
    private ApplicationType mobileApplication;
    private String brand;
    private String applicationVersion;
    /**
     * Kept as plain text even though the constructor also accepts a MobilePlatform object, which
     * it stores through toString().
     */
    private String platform;
    private String platformVersion;
    private String imei;
    private String deviceToken;
    private String serialNumber;
    private String manufacturer;
    private String model;
    /**
     * Both country and language codes travel under element names ending in 2 (countryAlpha2,
     * languageAlpha2), while the fields drop the 2.
     */
    private String countryAlpha;
    private String languageAlpha;

    public RegistrationRequest() {
        // Default constructor.
    }

    private String getDeviceToken() {
        return deviceToken;
    }

    private void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getCountryAlpha() {
        return countryAlpha;
    }

    public String getImei() {
        return imei;
    }

    public String getLanguageAlpha() {
        return languageAlpha;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public ApplicationType getMobileApplication() {
        return mobileApplication;
    }

    public String getModel() {
        return model;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformVersion() {
        return platformVersion;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            // The ternary only copies the field, so o equals mobileApplication. A null application
            // becomes NullSkip; otherwise the text from toString() is sent rather than the enum
            // object.
            ApplicationType o = (mobileApplication != null) ? this.mobileApplication : null;
            return (o != null) ? o.toString() : SoapPrimitive.NullSkip;
        }
        if (index == 1) {
            String o = (brand != null) ? this.brand : null;
            return (o != null) ? o : SoapPrimitive.NullSkip;
        }
        if (index == 2) {
            // A null applicationVersion comes back as plain null, not NullSkip, unlike brand and
            // platform on either side.
            return applicationVersion;
        }
        if (index == 3) {
            String o = (platform != null) ? this.platform : null;
            return (o != null) ? o : SoapPrimitive.NullSkip;
        }
        if (index == 4) {
            return platformVersion;
        }
        if (index == 5) {
            return serialNumber; // sent under the "imei" property
        }
        if (index == 6) {
            String o = (deviceToken != null) ? this.deviceToken : null;
            return (o != null) ? o : SoapPrimitive.NullSkip;
        }
        if (index == 7) {
            String o = (serialNumber != null) ? this.serialNumber : null;
            return (o != null) ? o : SoapPrimitive.NullSkip;
        }
        if (index == 8) {
            String o = (manufacturer != null) ? this.manufacturer : null;
            return (o != null) ? o : SoapPrimitive.NullSkip;
        }
        if (index == 9) {
            String o = (model != null) ? this.model : null;
            return (o != null) ? o : SoapPrimitive.NullSkip;
        }
        if (index == 10) {
            return countryAlpha;
        }
        if (index == 11) {
            return languageAlpha;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indexes that both getProperty and getPropertyInfo handle (0 to
        // 11). A larger count would make the serializer ask for indexes that neither method fills
        // in.
        return 12;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "mobileApplication";
            info.namespace = "";
        }

        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "brand";
            info.namespace = "";
        }

        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "applicationVersion";
            info.namespace = "";
        }

        if (index == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "platform";
            info.namespace = "";
        }

        if (index == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "platformVersion";
            info.namespace = "";
        }

        if (index == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "imei";
            info.namespace = "";
        }

        if (index == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "deviceToken";
            info.namespace = "";
        }

        if (index == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "serialNumber";
            info.namespace = "";
        }

        if (index == 8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "manufacturer";
            info.namespace = "";
        }

        if (index == 9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "model";
            info.namespace = "";
        }

        if (index == 10) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "countryAlpha2";
            info.namespace = "";
        }

        if (index == 11) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "languageAlpha2";
            info.namespace = "";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        // setting properties is not supported
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }


    public void setCountryAlpha(String countryAlpha) {
        this.countryAlpha = countryAlpha;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLanguageAlpha(String languageAlpha) {
        this.languageAlpha = languageAlpha;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMobileApplication(ApplicationType mobileApplication) {
        this.mobileApplication = mobileApplication;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Builds an instance from a parsed SOAP element. A null baseObject leaves every field null,
     * and an argument that is not a SoapObject fails the cast with ClassCastException. Each
     * element is read only if present, so an absent one keeps its field null. The envelope
     * argument is not used here.
     */
    public RegistrationRequest(Object baseObject, ExtendedSoapSerializationEnvelope envelope) {
        if (baseObject == null) {
            return;
        }
        SoapObject soapObject = (SoapObject) baseObject;
        if (soapObject.hasProperty("mobileApplication")) {
            Object obj = soapObject.getProperty("mobileApplication");

            // The exact-class test means a subclass of SoapPrimitive skips this branch. An
            // ApplicationType value that has already been converted is taken directly, and any
            // other value, null included, leaves the field null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                mobileApplication = primitive.toString() != null ? ApplicationType.fromString(primitive.toString()) : null;
            } else if (obj != null && obj instanceof ApplicationType) {
                mobileApplication = (ApplicationType) obj;
            }
        }

        if (soapObject.hasProperty("brand")) {
            Object obj = soapObject.getProperty("brand");

            // Every string element below follows this pattern: a SoapPrimitive gives its text, a
            // String is used directly, and anything else leaves the field as it was.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                brand = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                brand = (String) obj;
            }
        }

        if (soapObject.hasProperty("applicationVersion")) {
            Object obj = soapObject.getProperty("applicationVersion");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                applicationVersion = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                applicationVersion = (String) obj;
            }
        }

        if (soapObject.hasProperty("platform")) {
            Object obj = soapObject.getProperty("platform");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                platform = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof MobilePlatform) {
                platform = obj.toString();
            }
        }

        if (soapObject.hasProperty("platformVersion")) {
            Object obj = soapObject.getProperty("platformVersion");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                platformVersion = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                platformVersion = (String) obj;
            }
        }

        if (soapObject.hasProperty("imei")) {
            Object obj = soapObject.getProperty("imei");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                imei = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                imei = (String) obj;
            }
        }

        if (soapObject.hasProperty("deviceToken")) {
            Object obj = soapObject.getProperty("deviceToken");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                deviceToken = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                deviceToken = (String) obj;
            }
        }

        if (soapObject.hasProperty("serialNumber")) {
            Object obj = soapObject.getProperty("serialNumber");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                serialNumber = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                serialNumber = (String) obj;
            }
        }

        if (soapObject.hasProperty("manufacturer")) {
            Object obj = soapObject.getProperty("manufacturer");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                manufacturer = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                manufacturer = (String) obj;
            }
        }

        if (soapObject.hasProperty("model")) {
            Object obj = soapObject.getProperty("model");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                model = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                model = (String) obj;
            }
        }

        // Looked up as countryAlpha2, the same name getPropertyInfo writes for index 10, so the
        // value lands back in countryAlpha.
        if (soapObject.hasProperty("countryAlpha2")) {
            Object obj = soapObject.getProperty("countryAlpha2");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                countryAlpha = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                countryAlpha = (String) obj;
            }
        }

        // Looked up as languageAlpha2, matching index 10's neighbour at index 11 in
        // getPropertyInfo, and stored in languageAlpha.
        if (soapObject.hasProperty("languageAlpha2")) {
            Object obj = soapObject.getProperty("languageAlpha2");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                languageAlpha = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                languageAlpha = (String) obj;
            }
        }

    }
}
