package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Bean for a product with a name, source and precision. All three are optional, and getProperty
 * and getPropertyInfo share the index order 0 to 2.
 */
@SuppressWarnings("serial")
public class Product extends f.d.e.a_2 implements g, Serializable {

  private String name;

  private ProductSource productSource;

  private ProductPrecision productPrecision;

  /* Common Service type product attribute names */
  private static final String NAME = "name";
  /**
   * The wire names are "source" and "precision", not the field names.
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
      return this.name == null ? p.NullSkip : this.name;
    } else if (i == 1) {
      // Both enums go out as their toString() text and are read back with fromString, so the two
      // sides must agree on that text.
      return this.productSource == null ? p.NullSkip : this.productSource.toString();
    } else if (i == 2) {
      return this.productPrecision == null ? p.NullSkip : this.productPrecision.toString();
    }
    // Indexes past 2 return null.
    return null;
  }

  @Override
  public int getPropertyCount() {
    return 3;
  }

  @Override
  public void getPropertyInfo(int i, @SuppressWarnings("unchecked") Hashtable ht, n pi) {
    if (i == 0) {
      pi.e = n.STRING_CLASS;
      pi.a = NAME;
      pi.b = "";
    }
    if (i == 1) {
      pi.e = n.STRING_CLASS;
      pi.a = SOURCE;
      pi.b = "";
    }
    if (i == 2) {
      pi.e = n.STRING_CLASS;
      pi.a = PRECISION;
      pi.b = "";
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
    // A null body leaves all fields null. An element that is absent, or present with a null value,
    // leaves its field null.
    if (anyType == null) {
      return;
    }
    o soapBody = (o)anyType;

    if (soapBody.i(NAME)) {
      Object objName = soapBody.e(NAME);
      if (objName != null && objName.getClass().equals(p.class)) {
        p nullValObj = (p) objName;
        if (nullValObj.toString() != null) {
          this.name = nullValObj.toString();
        }
      } else if (objName != null && objName instanceof String) {
        this.name = (String)objName;
      }
    }

    if (soapBody.i(SOURCE)) {
      Object objProductSource = soapBody.e(SOURCE);
      // Only an object of exactly class p is parsed from text. A ProductSource object is kept as
      // is, and any other type, such as a String, leaves the field null. Precision follows the
      // same rule.
      if (objProductSource != null && objProductSource.getClass().equals(p.class)) {
        p nullValObj = (p) objProductSource;
        if (nullValObj.toString() != null) {
          this.productSource = ProductSource.fromString(nullValObj.toString());
        }
      } else if (objProductSource != null && objProductSource instanceof ProductSource) {
        this.productSource = (ProductSource)objProductSource;
      }
    }

    if (soapBody.i(PRECISION)) {
      Object objProductPrecision = soapBody.e(PRECISION);
      if (objProductPrecision != null && objProductPrecision.getClass().equals(p.class)) {
        p nullValObj = (p) objProductPrecision;
        if (nullValObj.toString() != null) {
          this.productPrecision = ProductPrecision.fromString(nullValObj.toString());
        }
      } else if (objProductPrecision != null && objProductPrecision instanceof ProductPrecision) {
        this.productPrecision = (ProductPrecision)objProductPrecision;
      }
    }
  }
}
