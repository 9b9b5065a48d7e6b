package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Ten properties in a fixed order. Indices 0..9 must match across getProperty, getPropertyInfo and
 * getPropertyCount, and the constructor reads the same ten names.
 */
public class RecipeInfo extends a_2 implements g, Serializable {

    private Integer id;
    private String title;
    private Integer imageId;
    private Integer rating;
    /**
     * Totals are kept exactly as received. Nothing here checks that totalTime agrees with
     * totalTimeHours and totalTimeMinutes, and the same holds for the three prepare fields.
     */
    private Integer totalTimeHours;
    private Integer totalTimeMinutes;
    private Integer totalTime;
    private Integer prepareTimeHours;
    private Integer prepareTimeMinutes;
    private Integer prepareTime;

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
     * p.NullSkip in place of null. An index outside 0..9 returns null.
     */
    @Override
    public Object getProperty(int index) {
        if (index == 0)
            return id;
        if (index == 1)
            return title;
        if (index == 2)
            return imageId == null ? p.NullSkip : imageId;
        if (index == 3)
            return rating;
        if (index == 4)
            return totalTimeHours == null ? p.NullSkip : totalTimeHours;
        if (index == 5)
            return totalTimeMinutes == null ? p.NullSkip : totalTimeMinutes;
        if (index == 6)
            return totalTime == null ? p.NullSkip : totalTime;
        if (index == 7)
            return prepareTimeHours == null ? p.NullSkip : prepareTimeHours;
        if (index == 8)
            return prepareTimeMinutes == null ? p.NullSkip : prepareTimeMinutes;

        if (index == 9)
            return prepareTime == null ? p.NullSkip : prepareTime;

        return null;
    }

    /**
     * An index outside 0..9 leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable prop, n info) {
        if (index == 0) {
            info.e = n.INTEGER_CLASS;
            info.a = "id";
            info.b = "";
        }
        if (index == 1) {
            info.e = n.STRING_CLASS;
            info.a = "title";
            info.b = "";
        }
        if (index == 2) {
            info.e = n.INTEGER_CLASS;
            info.a = "imageId";
            info.b = "";
        }
        if (index == 3) {
            info.e = n.INTEGER_CLASS;
            info.a = "rating";
            info.b = "";
        }
        if (index == 4) {
            info.e = n.INTEGER_CLASS;
            info.a = "totalTimeHours";
            info.b = "";
        }
        if (index == 5) {
            info.e = n.INTEGER_CLASS;
            info.a = "totalTimeMinutes";
            info.b = "";
        }
        if (index == 6) {
            info.e = n.INTEGER_CLASS;
            info.a = "totalTime";
            info.b = "";
        }
        if (index == 7) {
            info.e = n.INTEGER_CLASS;
            info.a = "prepareTimeHours";
            info.b = "";
        }
        if (index == 8) {
            info.e = n.INTEGER_CLASS;
            info.a = "prepareTimeMinutes";
            info.b = "";
        }
        if (index == 9) {
            info.e = n.INTEGER_CLASS;
            info.a = "prepareTime";
            info.b = "";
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
     * Null input leaves every field null. Each field is set only inside its node.i check, so a
     * name that fails that check keeps its field null.
     */
    public RecipeInfo(Object object, ExtendedSoapSerializationEnvelope envelope) {
        if (object == null)
            return;
        o node = (o) object;

        Object value;
        p primitive;
        if (node.i("id")) {
            value = node.e("id");
            // This is an exact class match. A subclass of p skips this branch and falls to the
            // instanceof test below. There it is used only if it is an Integer; any other type is
            // dropped silently.
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                // Integer.parseInt throws NumberFormatException for non-numeric or out-of-range
                // text such as "2147483648", so one bad field aborts the whole object.
                if (primitive.toString() != null)
                    this.id = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer)))
                this.id = ((Integer) value);
        }
        if (node.i("title")) {
            value = node.e("title");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.title = primitive.toString();
            } else if ((value != null) && ((value instanceof String))) {
                this.title = ((String) value);
            }
        }
        if (node.i("imageId")) {
            value = node.e("imageId");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.imageId = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.imageId = ((Integer) value);
            }
        }
        if (node.i("rating")) {
            value = node.e("rating");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.rating = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.rating = ((Integer) value);
            }
        }
        if (node.i("totalTimeHours")) {
            value = node.e("totalTimeHours");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.totalTimeHours = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.totalTimeHours = ((Integer) value);
            }
        }
        if (node.i("totalTimeMinutes")) {
            value = node.e("totalTimeMinutes");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.totalTimeMinutes = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.totalTimeMinutes = ((Integer) value);
            }
        }
        if (node.i("totalTime")) {
            value = node.e("totalTime");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.totalTime = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.totalTime = ((Integer) value);
            }
        }
        if (node.i("prepareTimeHours")) {
            value = node.e("prepareTimeHours");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.prepareTimeHours = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.prepareTimeHours = ((Integer) value);
            }
        }
        if (node.i("prepareTimeMinutes")) {
            value = node.e("prepareTimeMinutes");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.prepareTimeMinutes = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer))) {
                this.prepareTimeMinutes = ((Integer) value);
            }
        }
        if (node.i("prepareTime")) {
            value = node.e("prepareTime");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.prepareTime = Integer.parseInt(primitive.toString());
            } else if ((value != null) && ((value instanceof Integer)))
                this.prepareTime = ((Integer) value);
        }
    }

    /**
     * Must equal the number of index branches in getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 10;
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
