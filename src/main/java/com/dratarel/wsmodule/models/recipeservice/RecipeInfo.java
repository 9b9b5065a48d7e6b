/*
 * Carries one recipe summary between the app and a SOAP service: ksoap2 writes its ten boxed
 * fields by index, and the second constructor fills them from a SoapObject. Writing relies on
 * three methods that must agree index by index: getPropertyCount reports 10, getProperty returns
 * the value at an index, and getPropertyInfo names and types it, from id at 0 to prepareTime at 9.
 * Reading looks up each field by name, so the order of elements in the received node does not
 * matter. Getters and setters only read and store fields, with no checks and no link between the
 * time fields.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class RecipeInfo extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Every field is boxed so that null can stand for a value the node did not carry; when
     * writing, getProperty turns most of these nulls into SoapPrimitive.NullSkip.
     */
    private Integer id;
    private String title;
    private Integer imageId;
    private Integer rating;
    private Integer totalTimeHours;
    private Integer totalTimeMinutes;
    /**
     * totalTime and prepareTime are stored beside their hour and minute parts; no code here
     * computes one from the others or checks that they agree.
     */
    private Integer totalTime;
    private Integer prepareTimeHours;
    private Integer prepareTimeMinutes;
    private Integer prepareTime;

    /**
     * Leaves every field null, ready for setters before the object is written.
     */
    public RecipeInfo() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getImageId() {
        return imageId;
    }

    public Integer getPrepareTime() {
        return prepareTime;
    }

    public Integer getPrepareTimeHours() {
        return prepareTimeHours;
    }

    public Integer getPrepareTimeMinutes() {
        return prepareTimeMinutes;
    }

    /**
     * id, title and rating are returned as they are, even when null. The other seven return
     * SoapPrimitive.NullSkip in place of null. An index outside 0..9 returns null.
     */
    @Override
    public Object getProperty(int index) {
        // The order of these checks fixes the order of elements on the wire and must match
        // getPropertyInfo; moving or adding a field means changing both methods and
        // getPropertyCount.
        if (index == 0)
            return id;
        if (index == 1)
            return title;
        // NullSkip is the ksoap2 marker that makes the serializer leave the element out, so an
        // unset imageId is omitted instead of being written with a null value.
        if (index == 2)
            return imageId == null ? SoapPrimitive.NullSkip : imageId;
        if (index == 3)
            return rating;
        if (index == 4)
            return totalTimeHours == null ? SoapPrimitive.NullSkip : totalTimeHours;
        if (index == 5)
            return totalTimeMinutes == null ? SoapPrimitive.NullSkip : totalTimeMinutes;
        if (index == 6)
            return totalTime == null ? SoapPrimitive.NullSkip : totalTime;
        if (index == 7)
            return prepareTimeHours == null ? SoapPrimitive.NullSkip : prepareTimeHours;
        if (index == 8)
            return prepareTimeMinutes == null ? SoapPrimitive.NullSkip : prepareTimeMinutes;

        if (index == 9)
            return prepareTime == null ? SoapPrimitive.NullSkip : prepareTime;

        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable prop, PropertyInfo info) {
        // Indices 0 to 9 set name and type, and any other index matches no branch and leaves info
        // untouched. Each name must be spelled exactly like the string the constructor passes to
        // hasProperty, so that a written object reads back into the same fields.
        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "id";
            info.namespace = "";
        }
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "title";
            info.namespace = "";
        }
        if (index == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "imageId";
            info.namespace = "";
        }
        if (index == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "rating";
            info.namespace = "";
        }
        if (index == 4) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "totalTimeHours";
            info.namespace = "";
        }
        if (index == 5) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "totalTimeMinutes";
            info.namespace = "";
        }
        if (index == 6) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "totalTime";
            info.namespace = "";
        }
        if (index == 7) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "prepareTimeHours";
            info.namespace = "";
        }
        if (index == 8) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "prepareTimeMinutes";
            info.namespace = "";
        }
        if (index == 9) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "prepareTime";
            info.namespace = "";
        }
    }

    public Integer getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalTime() {
        return totalTime;
    }

    public Integer getTotalTimeHours() {
        return totalTimeHours;
    }

    public Integer getTotalTimeMinutes() {
        return totalTimeMinutes;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public void setPrepareTime(Integer prepareTime) {
        this.prepareTime = prepareTime;
    }

    public void setPrepareTimeHours(Integer prepareTimeHours) {
        this.prepareTimeHours = prepareTimeHours;
    }

    public void setPrepareTimeMinutes(Integer prepareTimeMinutes) {
        this.prepareTimeMinutes = prepareTimeMinutes;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }

    public void setTotalTimeHours(Integer totalTimeHours) {
        this.totalTimeHours = totalTimeHours;
    }

    public void setTotalTimeMinutes(Integer totalTimeMinutes) {
        this.totalTimeMinutes = totalTimeMinutes;
    }

    /**
     * Null input leaves every field null. Each field is set only inside its node.hasProperty check, so a
     * name that fails that check keeps its field null.
     */
    public RecipeInfo(Object object, ExtendedSoapSerializationEnvelope envelope) {
        if (object == null)
            return;
        // A non-null object that is not a SoapObject throws ClassCastException here.
        SoapObject node = (SoapObject) object;

        Object value;
        SoapPrimitive primitive;
        if (node.hasProperty("id")) {
            value = node.getProperty("id");
            // This is an exact class match. A subclass of SoapPrimitive skips this branch and falls to the
            // instanceof test below. There it is used only if it is an Integer; any other type is
            // dropped silently.
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                // A null text leaves id null. Text that is not a decimal int, such as 12.5, makes
                // parseInt throw NumberFormatException, and the whole constructor fails.
                if (primitive.toString() != null)
                    this.id = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer)))
                this.id = ((Integer) value);
        }
        if (node.hasProperty("title")) {
            value = node.getProperty("title");
            // The title keeps the element text as it is, with no parsing or trimming, and a plain
            // String value is accepted in the else branch.
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.title = primitive.toString();
            } else if ((value != null) && ((value instanceof String))) {
                this.title = ((String) value);
            }
        }
        if (node.hasProperty("imageId")) {
            value = node.getProperty("imageId");
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                // parseInt accepts only an optional sign and decimal digits. Text 45 gives 45 and
                // -3 gives -3, but 45 with a surrounding space throws NumberFormatException.
                if (primitive.toString() != null)
                    this.imageId = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.imageId = ((Integer) value);
            }
        }
        if (node.hasProperty("rating")) {
            value = node.getProperty("rating");
            // No range check is applied: any int text, for example 7 or -1, is stored as it is.
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.rating = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.rating = ((Integer) value);
            }
        }
        // The hour and minute parts are read independently of totalTime. A node with
        // totalTimeHours 1 and totalTimeMinutes 30 but no totalTime element leaves totalTime null,
        // not 90.
        if (node.hasProperty("totalTimeHours")) {
            value = node.getProperty("totalTimeHours");
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.totalTimeHours = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.totalTimeHours = ((Integer) value);
            }
        }
        if (node.hasProperty("totalTimeMinutes")) {
            value = node.getProperty("totalTimeMinutes");
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.totalTimeMinutes = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.totalTimeMinutes = ((Integer) value);
            }
        }
        // totalTime is taken only from its own element, so a value that disagrees with the parts,
        // such as 100 beside 1 and 30, is kept as sent.
        if (node.hasProperty("totalTime")) {
            value = node.getProperty("totalTime");
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.totalTime = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.totalTime = ((Integer) value);
            }
        }
        // The preparation time fields follow the same rules as the total time fields, each parsed
        // from its own element only.
        if (node.hasProperty("prepareTimeHours")) {
            value = node.getProperty("prepareTimeHours");
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.prepareTimeHours = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.prepareTimeHours = ((Integer) value);
            }
        }
        if (node.hasProperty("prepareTimeMinutes")) {
            value = node.getProperty("prepareTimeMinutes");
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.prepareTimeMinutes = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.prepareTimeMinutes = ((Integer) value);
            }
        }
        if (node.hasProperty("prepareTime")) {
            value = node.getProperty("prepareTime");
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.prepareTime = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer)))
                this.prepareTime = ((Integer) value);
        }
    }

    @Override
    public int getPropertyCount() {
        // The count stays at 10 whichever fields are null: null fields are still visited, and
        // getProperty skips most of them through NullSkip.
        return 10;
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
