/*
 * Carries one offer group (id, name, position, image id, description) across the SOAP boundary
 * through ksoap2's indexed property protocol. getPropertyCount, getPropertyInfo and getProperty
 * together define the wire order id, name, position, imageId, description. That order differs from
 * the field order and must stay aligned between the two index methods. The package-private
 * constructor fills the fields back from a SoapObject by name, and RetailerOfferGroups calls it
 * indirectly through the envelope for each list element. setProperty ignores its input, so
 * decoding goes only through that constructor.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class RetailerOfferGroup extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Only this field is turned into NullSkip when null. The other four are returned raw by
     * getProperty.
     */
    private String description;
    private Integer id;
    private Integer imageId;
    private String name;
    private Integer position;

    public RetailerOfferGroup()
    {
    }

    public String getDescription()
    {
        return description;
    }

    public Integer getId()
    {
        return id;
    }

    public Integer getImageId()
    {
        return imageId;
    }

    public String getName()
    {
        return name;
    }

    public Integer getPosition()
    {
        return position;
    }

    @Override
    public Object getProperty(int i)
    {
        // The index order here must match getPropertyInfo. Swapping two branches would write one
        // field's value under another field's name.
        if (i == 0)
        {
            return id;
        }
        if (i == 1)
        {
            return name;
        }
        if (i == 2)
        {
            return position;
        }
        if (i == 3)
        {
            return imageId;
        }
        if (i == 4)
        {
            // A null description returns SoapPrimitive.NullSkip, so ksoap2 omits the element
            // instead of writing it.
            return description != null ? description : SoapPrimitive.NullSkip;
        }
        // Indexes outside 0 to 4 return null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        return 5;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        // Each branch sets the type, the element name and an empty namespace for one slot. An
        // index with no branch leaves propertyInfo unchanged.
        if (i == 0)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "id";
            propertyInfo.namespace = "";
        }
        if (i == 1)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "name";
            propertyInfo.namespace = "";
        }
        if (i == 2)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "position";
            propertyInfo.namespace = "";
        }
        if (i == 3)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "imageId";
            propertyInfo.namespace = "";
        }
        if (i == 4)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "description";
            propertyInfo.namespace = "";
        }
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setImageId(Integer imageId)
    {
        this.imageId = imageId;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPosition(Integer position)
    {
        this.position = position;
    }

    @Override
    public void setProperty(int i, Object obj)
    {
    }

    /**
     * A null source returns at once and leaves every field null. Any non-null source must be a
     * SoapObject, or the cast throws ClassCastException. Each field is read only if the source has
     * a property with that exact name, so absent elements leave their fields null.
     */
    RetailerOfferGroup(Object source, ExtendedSoapSerializationEnvelope envelope)
    {
        if (source == null) {
            return;
        }
        Object soapObject = (SoapObject)source;
        Object value;
        Object key;
        if (((SoapObject)soapObject).hasProperty("id"))
        {
            key = "id";
            value = ((SoapObject)soapObject).getProperty((String)key);
            // SoapPrimitive values carry text and are parsed here. A value of any other class is
            // used only if it is already an Integer, and anything else is silently ignored.
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
                if (((SoapPrimitive)value).toString() != null) {
                    // Integer.parseInt turns the text "7" into 7. Text that is not a decimal int
                    // throws NumberFormatException and stops the whole construction.
                    id = Integer.parseInt(((SoapPrimitive)value).toString());
                }
            }
            else if ((value != null) && ((value instanceof Integer))) {
                id = (Integer)value;
            }
        }
        if (((SoapObject)soapObject).hasProperty("name"))
        {
            key = "name";
            value = ((SoapObject)soapObject).getProperty((String)key);
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
                if (((SoapPrimitive)value).toString() != null) {
                    // String fields take the primitive's text directly, with no parsing.
                    name = ((SoapPrimitive)value).toString();
                }
            }
            else if ((value != null) && ((value instanceof String))) {
                name = ((String)value);
            }
        }
        if (((SoapObject)soapObject).hasProperty("position"))
        {
            key = "position";
            value = ((SoapObject)soapObject).getProperty((String)key);
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
                if (((SoapPrimitive)value).toString() != null) {
                    position = Integer.parseInt(((SoapPrimitive)value).toString());
                }
            }
            else if ((value != null) && ((value instanceof Integer))) {
                position = ((Integer)value);
            }
        }
        if (((SoapObject)soapObject).hasProperty("imageId"))
        {
            key = "imageId";
            value = ((SoapObject)soapObject).getProperty((String)key);
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
                if (((SoapPrimitive)value).toString() != null) {
                    imageId = Integer.parseInt(((SoapPrimitive)value).toString());
                }
            }
            else if ((value != null) && ((value instanceof Integer))) {
                imageId = ((Integer)value);
            }
        }
        if (((SoapObject)soapObject).hasProperty("description"))
        {
            key = "description";
            value = ((SoapObject)soapObject).getProperty((String)key);
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
                if (((SoapPrimitive)value).toString() != null) {
                    description = ((SoapPrimitive)value).toString();
                }
            }
            else if ((value != null) && ((value instanceof String))) {
                description = ((String)value);
            }
        }
    }
}
