package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class GiftCertificateVisit implements g, Serializable {

    private int giftCertificateId;
    private int retailerShopId;
    private ViewType viewType;
    private Date dateAndTime = null;

    public GiftCertificateVisit() {
    }

    public Date getDateAndTime() {
        return this.dateAndTime;
    }

    public Integer getGiftCertificateId() {
        return this.giftCertificateId;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return this.giftCertificateId;
        } else if (index == 1) {
            return this.retailerShopId;
        } else if (index == 2) {
            if (this.viewType != null) {
                return this.viewType.toString();
            }

            return p.NullSkip;
        } else if (index == 3) {
            Object obj;

            if (this.dateAndTime == null) {
                obj = p.NullSkip;
            } else {
                obj = this.dateAndTime;
            }

            return obj;
        } else {
            return null;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable props, n info) {
        if (index == 0) {
            info.e = n.INTEGER_CLASS;
            info.a = "giftCertificateId";
            info.b = "";
        }

        if (index == 1) {
            info.e = n.INTEGER_CLASS;
            info.a = "retailerShopId";
            info.b = "";
        }
        if (index == 2) {
            info.e = n.STRING_CLASS;
            info.a = "view";
            info.b = "";
        }
        if (index == 3) {
            info.e = n.STRING_CLASS;
            info.a = "dateAndTime";
            info.b = "";
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    public Integer getRetailerShopId() {
        return this.retailerShopId;
    }

    public ViewType getViewType() {
        return this.viewType;
    }

    void setDateAndTime(Date dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setGiftCertificateId(Integer giftCertificateId) {
        this.giftCertificateId = giftCertificateId;
    }

    void setRetailerShopId(Integer retailerShopId) {
        this.retailerShopId = retailerShopId;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    GiftCertificateVisit(Object soapObject, ExtendedSoapSerializationEnvelope env) {
        if (soapObject == null)
            return;
        o soapCallBody = (o) soapObject;

        if (soapCallBody.i("giftCertificateId")) {
            Object obj = soapCallBody.e("giftCertificateId");
            if (obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                if (nvm.toString() != null) {
                    this.giftCertificateId = Integer.parseInt(nvm.toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                this.giftCertificateId = ((Integer) obj);
            }
        }

        if (soapCallBody.i("retailerShopId")) {
            Object obj = soapCallBody.e("retailerShopId");
            if (obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                if (nvm.toString() != null) {
                    this.retailerShopId = Integer.parseInt(nvm.toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                this.retailerShopId = ((Integer) obj);
            }
        }
        if (soapCallBody.i("view")) {
            Object obj = soapCallBody.e("view");
            if (obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                if (nvm.toString() != null) {
                    this.viewType = ViewType.fromString(nvm.toString());
                }
            } else if (obj != null && obj instanceof ViewType) {
                this.viewType = ((ViewType) obj);
            }
        }
        if (soapCallBody.i("dateAndTime")) {
            Object obj = soapCallBody.e("dateAndTime");
            if (obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                if (nvm.toString() != null) {
                    this.dateAndTime = Helper.ConvertFromWebService(nvm.toString());
                }
            } else if (obj != null && obj instanceof Date) {
                this.dateAndTime = ((Date) obj);
            }

        }
    }
    @Override
    public int getPropertyCount() {
        return 4;
    }
}
