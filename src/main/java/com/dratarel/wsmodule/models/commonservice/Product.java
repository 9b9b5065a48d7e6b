/*
 * Describes one product by name, source and precision and converts it between a SoapObject and
 * ksoap2's indexed properties. The constructor reads each element by name and turns the source and
 * precision text into ProductSource and ProductPrecision through their fromString methods.
 * getProperty and getPropertyInfo write the three fields at indexes 0 to 2 as strings, using
 * toString for the two enums. The wire names are source and precision, which is also what the
 * setters setSource and setPrecision are called.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

@SuppressWarnings("serial")
public class Product extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable, Serializable {

  private String name;

  private ProductSource productSource;

  private ProductPrecision productPrecision;

  /* Common Service type product attribute names */
  private static final String NAME = "name";
  /**
   * These names serve both as the constructor's lookup keys and as the names getPropertyInfo
   * sends, so changing one alters both directions.
   */
  private static final String SOURCE = "source";
  private static final String PRECISION = "precision";

  public Product() {
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @return the productSource
   */
  public ProductSource getProductSource() {
    return productSource;
  }

  /**
   * @return the productPrecision
   */
  public ProductPrecision getProductPrecision() {
    return productPrecision;
  }

  @Override
  public Object getProperty(int i) {
    if (i == 0) {
      // Every field is optional when sent: a null field becomes NullSkip. Indexes past 2 return
      // null.
      return this.name == null ? SoapPrimitive.NullSkip : this.name;
    } else if (i == 1) {
      // Both enums go out as their toString text, matching the STRING_CLASS type declared for
      // indexes 1 and 2.
      return this.productSource == null ? SoapPrimitive.NullSkip : this.productSource.toString();
    } else if (i == 2) {
      return this.productPrecision == null ? SoapPrimitive.NullSkip : this.productPrecision.toString();
    }
    return null;
  }

  @Override
  public int getPropertyCount() {
    // Must match the three indexes handled by getProperty and getPropertyInfo.
    return 3;
  }

  @Override
  public void getPropertyInfo(int i, @SuppressWarnings("unchecked") Hashtable ht, PropertyInfo pi) {
    // Index order matches getProperty. Any other index leaves pi unchanged.
    if (i == 0) {
      pi.type = PropertyInfo.STRING_CLASS;
      pi.name = NAME;
      pi.namespace = "";
    }
    if (i == 1) {
      pi.type = PropertyInfo.STRING_CLASS;
      pi.name = SOURCE;
      pi.namespace = "";
    }
    if (i == 2) {
      pi.type = PropertyInfo.STRING_CLASS;
      pi.name = PRECISION;
      pi.namespace = "";
    }
  }

  @Override
  public void setProperty(int i, Object o) {
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @param productPrecision the productPrecision to set
   */
  public void setPrecision(ProductPrecision productPrecision) {
    this.productPrecision = productPrecision;
  }

  /**
   * @param productSource the productSource to set
   */
  public void setSource(ProductSource productSource) {
    this.productSource = productSource;
  }

  /*package scope constructor */
  Product(Object anyType, ExtendedSoapSerializationEnvelope envelope) {
    // A null source leaves all three fields null. A non-null source must be a SoapObject, or the
    // cast throws ClassCastException.
    if (anyType == null) {
      return;
    }
    SoapObject soapBody = (SoapObject)anyType;

    // Each block follows one pattern. An absent element leaves the field null. A SoapPrimitive,
    // matched by exact class, supplies its text. A value already of the field's type is used as
    // is. Anything else is ignored.
    if (soapBody.hasProperty(NAME)) {
      Object objName = soapBody.getProperty(NAME);
      if (objName != null && objName.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objName;
        if (nullValObj.toString() != null) {
          this.name = nullValObj.toString();
        }
      } else if (objName != null && objName instanceof String) {
        this.name = (String)objName;
      }
    }

    if (soapBody.hasProperty(SOURCE)) {
      Object objProductSource = soapBody.getProperty(SOURCE);
      if (objProductSource != null && objProductSource.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objProductSource;
        if (nullValObj.toString() != null) {
          // The received text is parsed by ProductSource.fromString rather than stored.
          this.productSource = ProductSource.fromString(nullValObj.toString());
        }
      } else if (objProductSource != null && objProductSource instanceof ProductSource) {
        this.productSource = (ProductSource)objProductSource;
      }
    }

    if (soapBody.hasProperty(PRECISION)) {
      Object objProductPrecision = soapBody.getProperty(PRECISION);
      if (objProductPrecision != null && objProductPrecision.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objProductPrecision;
        if (nullValObj.toString() != null) {
          // Parsed the same way through ProductPrecision.fromString. An object that is already a
          // ProductPrecision skips parsing.
          this.productPrecision = ProductPrecision.fromString(nullValObj.toString());
        }
      } else if (objProductPrecision != null && objProductPrecision instanceof ProductPrecision) {
        this.productPrecision = (ProductPrecision)objProductPrecision;
      }
    }
  }
}
