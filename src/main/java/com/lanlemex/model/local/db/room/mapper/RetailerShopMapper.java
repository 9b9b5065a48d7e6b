/*
 * Converts retailer shops in both directions between the web-service RetailerShop model and the
 * Room RetailerShopEntity. toEntity stores several service fields in entity columns of unrelated
 * names, such as fax in email, opening hours in country and distance in tax rate. toRetailerShop
 * reads each one back from the same column, so the two methods must change together to keep a
 * round trip intact. Nested lists are copied element by element into the target's own list types,
 * and enums are paired by constant name. A null or empty source list leaves the target's list
 * unset.
 */
package com.lanlemex.model.local.db.room.mapper;

import com.lanlemex.model.local.db.room.entities.retailerShop.Advertisements;
import com.lanlemex.model.local.db.room.entities.retailerShop.Capabilities;
import com.lanlemex.model.local.db.room.entities.retailerShop.Coordinate;
import com.lanlemex.model.local.db.room.entities.retailerShop.ImageIds;
import com.lanlemex.model.local.db.room.entities.retailerShop.PaymentMethods;
import com.lanlemex.model.local.db.room.entities.retailerShop.PaymentProviderTenders;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.model.local.db.room.entities.retailerShop.ShopLink;
import com.lanlemex.model.local.db.room.entities.retailerShop.IdentificationMethod;
import com.lanlemex.model.local.db.room.entities.retailerShop.PaymentProvider2;
import com.lanlemex.model.local.db.room.entities.retailerShop.TenderType2;
import com.dratarel.wsmodule.models.Capability;
import com.dratarel.wsmodule.models.PaymentMethod;
import com.dratarel.wsmodule.models.PaymentProvider;
import com.dratarel.wsmodule.models.PaymentTender;
import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTender;
import com.dratarel.wsmodule.models.retailerservice.Advertisement;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import java.math.BigDecimal;

/**
 * Holds no state: both methods are static and build a new object on each call.
 */
public class RetailerShopMapper {
    /**
     * isActive and isOnline come from the caller rather than from the service shop, and
     * toRetailerShop does not carry them back. retailerShop must not be null.
     */
    public static RetailerShopEntity toEntity(RetailerShop retailerShop, boolean isActive, boolean isOnline) {
        RetailerShopEntity retailerShopEntity = new RetailerShopEntity();

        retailerShopEntity.setName(retailerShop.getName());
        retailerShopEntity.setShopId(retailerShop.getId());
        retailerShopEntity.setActive(isActive);
        retailerShopEntity.setOnline(isOnline);
        retailerShopEntity.setAddress(retailerShop.getStreet());
        retailerShopEntity.setCity(retailerShop.getLocation());
        retailerShopEntity.setPostalCode(retailerShop.getZipCode());
        retailerShopEntity.setPhone(retailerShop.getPhone());
        // From here on several values land in columns of another name. Each such pairing is undone
        // by the matching line in toRetailerShop, so a change on one side needs the same change on
        // the other.
        retailerShopEntity.setEmail(retailerShop.getFax());
        retailerShopEntity.setWebsite(retailerShop.getWww());
        retailerShopEntity.setCountry(retailerShop.getOpeningHours());
        retailerShopEntity.setState(retailerShop.getRetailerShopGroup());
        retailerShopEntity.setStoreNumber(retailerShop.getLogoImageId());
        retailerShopEntity.setDescription(retailerShop.getDescription());
        retailerShopEntity.setAcceptsCards(retailerShop.getLoyaltyEnabled());
        retailerShopEntity.setAcceptsCash(retailerShop.getPaymentEnabled());
        // -1 is stored when no distance is known
        retailerShopEntity.setTaxRate(retailerShop.getDistance() == null ? new BigDecimal(-1) : retailerShop.getDistance());
        retailerShopEntity.setCapacity(retailerShop.getSubsidiaryCountryId());
        retailerShopEntity.setNotes(retailerShop.getCountryAlpha2());

        // Image ids are copied one by one. A null source leaves images unset, and an empty source
        // does too, because of the size check below.
        if (retailerShop.getImageIds() != null) {
            ImageIds images = new ImageIds();

            for (Integer img : retailerShop.getImageIds()) {
                images.add(img);
            }

            if (images.size() > 0) {
                retailerShopEntity.setImages(images);
            }
        }

        // Latitude and longitude are copied into the entity's own Coordinate type; with no
        // coordinate the field stays unset.
        if (retailerShop.getCoordinate() != null) {
            Coordinate coordinate = new Coordinate();
            coordinate.setLatitude(retailerShop.getCoordinate().getLatitude());
            coordinate.setLongitude(retailerShop.getCoordinate().getLongitude());

            retailerShopEntity.setCoordinate(coordinate);
        }

        if (retailerShop.getPaymentMethods() != null) {
            PaymentMethods paymentMethods = new PaymentMethods();

            for (PaymentMethod val : retailerShop.getPaymentMethods()) {
                // Each PaymentMethod becomes the IdentificationMethod with the same constant name.
                paymentMethods.add(IdentificationMethod.fromName(val.name()));
            }

            if (paymentMethods.size() > 0) {
                retailerShopEntity.setPaymentMethods(paymentMethods);
            }
        }

        if (retailerShop.getAdvertisements() != null) {
            Advertisements advertisements = new Advertisements();

            for (Advertisement adv : retailerShop.getAdvertisements()) {
                // Fully qualified because the service Advertisement is imported under the same
                // simple name. The service text is stored as the entity title.
                com.lanlemex.model.local.db.room.entities.retailerShop.Advertisement advEntity = new com.lanlemex.model.local.db.room.entities.retailerShop.Advertisement();
                advEntity.setAdvertisementId(adv.getId());
                advEntity.setTitle(adv.getText());

                advertisements.add(advEntity);
            }

            if (advertisements.size() > 0) {
                retailerShopEntity.setAdvertisements(advertisements);
            }
        }

        if (retailerShop.getPaymentProviderTenders() != null) {
            PaymentProviderTenders paymentProviderTenders = new PaymentProviderTenders();

            for (PaymentProviderTender val : retailerShop.getPaymentProviderTenders()) {
                // Incomplete entries are dropped here. As a result every stored tender has both a
                // provider and a tender type, which toRetailerShop relies on when it calls name()
                // on them.
                if (val == null || val.getPaymentProvider() == null || val.getPaymentTender() == null) {
                    continue;
                }

                com.lanlemex.model.local.db.room.entities.retailerShop.PaymentProviderTender paymentProviderTender =
                        new com.lanlemex.model.local.db.room.entities.retailerShop.PaymentProviderTender();

                paymentProviderTender.setProvider(PaymentProvider2.fromName(val.getPaymentProvider().name()));
                paymentProviderTender.setTenderType(TenderType2.fromName(val.getPaymentTender().name()));
                // The retailer country id is stored as position and the user identifier as
                // reference.
                paymentProviderTender.setPosition(val.getRetailerCountryId());
                paymentProviderTender.setReference(val.getUserIdentifier());

                paymentProviderTenders.add(paymentProviderTender);
            }

            // If every entry was skipped, for example a list of two nulls, the size is 0 and
            // tenders stay unset.
            if (paymentProviderTenders.size() > 0) {
                retailerShopEntity.setTenders(paymentProviderTenders);
            }
        }

        if (retailerShop.getCapabilities() != null) {
            Capabilities capabilities = new Capabilities();

            for (Capability val : retailerShop.getCapabilities()) {
                // Capabilities are stored as ShopLink: name becomes url, description becomes label
                // and visible becomes active.
                ShopLink shopLink = new ShopLink();
                shopLink.setUrl(val.getName());
                shopLink.setLabel(val.getDescription());
                shopLink.setActive(val.isVisible());

                capabilities.add(shopLink);
            }

            if (capabilities.size() > 0) {
                retailerShopEntity.setCapabilities(capabilities);
            }
        }

        return retailerShopEntity;
    }

    /**
     * Builds a service RetailerShop from a stored entity, reading each value from the column
     * toEntity wrote it to. entity.getTaxRate() must not be null, since compareTo is called on it.
     */
    public static RetailerShop toRetailerShop(RetailerShopEntity entity) {
        RetailerShop shop = new RetailerShop();

        shop.setName(entity.getName());
        shop.setId(entity.getShopId());
        shop.setStreet(entity.getAddress());
        shop.setLocation(entity.getCity());
        shop.setZipCode(entity.getPostalCode());
        shop.setPhone(entity.getPhone());
        shop.setFax(entity.getEmail());
        shop.setWww(entity.getWebsite());
        shop.setOpeningHours(entity.getCountry());
        shop.setRetailerShopGroup(entity.getState());
        shop.setLogoImageId(entity.getStoreNumber());
        shop.setDescription(entity.getDescription());
        shop.setLoyaltyEnabled(entity.getAcceptsCards());
        shop.setPaymentEnabled(entity.getAcceptsCash());
        // Only a positive tax rate becomes a distance. Traced: a stored distance of 2.5 comes back
        // as 2.5, the -1 written for a missing distance comes back as null, and a stored 0 also
        // comes back as null.
        shop.setDistance(entity.getTaxRate().compareTo(BigDecimal.ZERO) > 0 ? entity.getTaxRate() : null);
        shop.setSubsidiaryCountryId(entity.getCapacity());
        shop.setCountryAlpha2(entity.getNotes());

        if (entity.getImages() != null) {
            com.dratarel.wsmodule.models.ImageIds images = new com.dratarel.wsmodule.models.ImageIds();

            for (Integer img : entity.getImages()) {
                images.add(img);
            }

            if (images.size() > 0) {
                shop.setImageIds(images);
            }
        }

        if (entity.getCoordinate() != null) {
            com.dratarel.wsmodule.models.Coordinate coordinate = new com.dratarel.wsmodule.models.Coordinate();
            coordinate.setLatitude(entity.getCoordinate().getLatitude());
            coordinate.setLongitude(entity.getCoordinate().getLongitude());

            shop.setCoordinate(coordinate);
        }

        if (entity.getPaymentMethods() != null) {
            com.dratarel.wsmodule.models.PaymentMethods paymentMethods = new com.dratarel.wsmodule.models.PaymentMethods();

            // Constants are matched by name, reversing the fromName mapping in toEntity.
            for (IdentificationMethod val : entity.getPaymentMethods()) {
                paymentMethods.add(PaymentMethod.fromString(val.name()));
            }

            if (paymentMethods.size() > 0) {
                shop.setPaymentMethods(paymentMethods);
            }
        }

        if (entity.getAdvertisements() != null) {
            com.dratarel.wsmodule.models.retailerservice.Advertisements advertisements = new com.dratarel.wsmodule.models.retailerservice.Advertisements();

            for (com.lanlemex.model.local.db.room.entities.retailerShop.Advertisement adv : entity.getAdvertisements()) {
                Advertisement advEntity = new Advertisement();
                advEntity.setId(adv.getAdvertisementId());
                advEntity.setText(adv.getTitle());
                advertisements.add(advEntity);
            }

            if (advertisements.size() > 0) {
                shop.setAdvertisements(advertisements);
            }
        }

        if (entity.getTenders() != null) {
            com.dratarel.wsmodule.models.recipeservice.PaymentProviderTenders paymentProviderTenders = new com.dratarel.wsmodule.models.recipeservice.PaymentProviderTenders();

            // getProvider() and getTenderType() must be non-null because name() is called on them;
            // rows written by toEntity meet this.
            for (com.lanlemex.model.local.db.room.entities.retailerShop.PaymentProviderTender val : entity.getTenders()) {
                PaymentProviderTender paymentProviderTender = new PaymentProviderTender();
                paymentProviderTender.setPaymentProvider(PaymentProvider.fromName(val.getProvider().name()));
                paymentProviderTender.setPaymentTender(PaymentTender.fromString(val.getTenderType().name()));
                paymentProviderTender.setRetailerCountryId(val.getPosition());
                paymentProviderTender.setUserIdentifier(val.getReference());

                paymentProviderTenders.add(paymentProviderTender);
            }

            if (paymentProviderTenders.size() > 0) {
                shop.setPaymentProviderTenders(paymentProviderTenders);
            }
        }

        if (entity.getCapabilities() != null) {
            com.dratarel.wsmodule.models.Capabilities capabilities = new com.dratarel.wsmodule.models.Capabilities();

            // Reverses the capability mapping: url back to name, label to description and active
            // to visible.
            for (ShopLink val : entity.getCapabilities()) {
                Capability shopLink = new Capability();
                shopLink.setName(val.getUrl());
                shopLink.setDescription(val.getLabel());
                shopLink.setVisible(val.getActive());

                capabilities.add(shopLink);
            }

            if (capabilities.size() > 0) {
                shop.setCapabilities(capabilities);
            }
        }

        return shop;
    }
}
