/*
 * Sends the retailer web service's SOAP operations asynchronously: shop searches by place or
 * coordinate, for one or several countries, shop lookup by id, favorite add and remove notices,
 * and beacon and geo hotspot queries. Each package-level entry point may first check its input,
 * then has a build method return an anonymous RequestProcessor, which it passes with the operation
 * name to executeAsyncRequest. The processor keeps the call's arguments. Its getSoapEnvelope
 * builds the request body, its processResult maps the raw result to the model type through
 * getResult, and its getCallback returns the caller's Response. Depending on the operation, a null
 * optional argument is omitted with NullSkip, replaced by a default limit of 25, or sent as an
 * empty collection.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.RetailerCountries;
import com.dratarel.wsmodule.models.RetailerCountriesForShopsRequest;
import com.dratarel.wsmodule.models.RetailerCountryForShopsRequest;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.ShopIds;
import com.dratarel.wsmodule.models.retailerservice.BeaconHotspots;
import com.dratarel.wsmodule.models.retailerservice.GeoHotspots;
import com.dratarel.wsmodule.models.retailerservice.HotspotActions;
import com.dratarel.wsmodule.models.retailerservice.Metatags;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;
import com.dratarel.wsmodule.models.retailerservice.ShopGroups;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Vector;

/**
 * Package-private, so only code in this package can issue these calls. All state lives in
 * ServiceManager, set up by the constructor, and in the arguments each processor captures; the
 * class declares no fields of its own.
 */
class RetailerService extends ServiceManager {

    /**
     * Binds this manager to the retailer service entry in ServicesConstant. createEnvelope and
     * executeAsyncRequest, both used below, come from ServiceManager and rely on that setup.
     */
    RetailerService(Context context) {
        super(context, ServicesConstant.RETAILER_SERVICE);
    }

    /**
     * Single-country text search. Unlike the multi-country variant, it checks no argument and does
     * not set countryAlpha2 on the returned shops. It builds the processor and queues it at once,
     * so the envelope is built from the argument values as they stand when getSoapEnvelope runs.
     */
    private void findRetailerShops(final String countryAlpha2,
                                   final Integer retailerCountryId,
                                   final String zipOrPlace,
                                   final Metatags metatags,
                                   final ShopGroups shopsGroups,
                                   final Integer limit,
                                   final Integer offset,
                                   final Response<RetailerShops> callback) {
        final RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops> request = buildFindRetailerShopsRequest(countryAlpha2, retailerCountryId, zipOrPlace, metatags, shopsGroups, limit, offset, callback);

        // The operation name passed here matches the SOAP method name used inside the processor.
        executeAsyncRequest(request, "findRetailerShops");
    }

    /**
     * The anonymous processor closes over all eight arguments. Nothing is serialized until
     * getSoapEnvelope is called, so a Metatags or ShopGroups object changed in between is sent in
     * its changed state.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops> buildFindRetailerShopsRequest(final String countryAlpha2,
                                                                                                             final Integer retailerCountryId,
                                                                                                             final String zipOrPlace,
                                                                                                             final Metatags metatags,
                                                                                                             final ShopGroups shopsGroups,
                                                                                                             final Integer limit,
                                                                                                             final Integer offset,
                                                                                                             final Response<RetailerShops> callback) {

        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The response element is expected to be named findRetailerShopsResponse. The
                // value returned here is what the processor reports for this call.
                return getResult(RetailerShops.class, result, "findRetailerShopsResponse", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                // Each call to getSoapEnvelope creates a fresh envelope, so calling it again
                // yields an independent request rather than adding properties twice to one body.
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Maps the metatags and storegroups element names, in the empty namespace, to
                // their model classes. This lets ksoap2 serialize the two vector-typed properties
                // below. The empty namespace here must match the empty namespace set on those
                // properties.
                envelope.addMapping("", "metatags", Metatags.class);
                envelope.addMapping("", "storegroups", ShopGroups.class);

                // The SoapObject's namespace and name form the operation element. ksoap2 writes
                // properties in the order they are added, so the sequence below is the element
                // order on the wire.
                final SoapObject call = new SoapObject("http://retailer.mobile.server.example/", "findRetailerShops");
                envelope.setOutputSoapObject(call);

                final PropertyInfo countryAlpha2Property = new PropertyInfo();
                countryAlpha2Property.namespace = "";
                countryAlpha2Property.name = "countryAlpha2";
                countryAlpha2Property.type = PropertyInfo.STRING_CLASS;
                countryAlpha2Property.setValue(countryAlpha2);
                call.addProperty(countryAlpha2Property);

                // retailerCountryId is set directly, with no NullSkip fallback, so a null id is
                // handed to ksoap2 as a null value rather than being left out.
                final PropertyInfo retailerCountryIdProperty = new PropertyInfo();
                retailerCountryIdProperty.namespace = "";
                retailerCountryIdProperty.name = "retailerCountryId";
                retailerCountryIdProperty.type = PropertyInfo.INTEGER_CLASS;
                retailerCountryIdProperty.setValue(retailerCountryId);
                call.addProperty(retailerCountryIdProperty);

                final PropertyInfo zipOrPlaceProperty = new PropertyInfo();
                zipOrPlaceProperty.namespace = "";
                zipOrPlaceProperty.name = "zipOrPlace";
                zipOrPlaceProperty.type = PropertyInfo.STRING_CLASS;
                zipOrPlaceProperty.setValue(zipOrPlace);
                call.addProperty(zipOrPlaceProperty);

                // missing optional values are sent as the NullSkip marker
                final Object metatagsValue = metatags;
                final PropertyInfo metatagsProperty = new PropertyInfo();
                metatagsProperty.namespace = "";
                metatagsProperty.name = "metatags";
                // VECTOR_CLASS tells ksoap2 to write the value as a list. The concrete element
                // class comes from the metatags mapping registered above.
                metatagsProperty.type = PropertyInfo.VECTOR_CLASS;
                metatagsProperty.setValue(metatagsValue == null ? SoapPrimitive.NullSkip : metatagsValue);
                call.addProperty(metatagsProperty);

                final Object shopsGroupsValue = shopsGroups;
                final PropertyInfo storegroupsProperty = new PropertyInfo();
                storegroupsProperty.namespace = "";
                storegroupsProperty.name = "storegroups";
                storegroupsProperty.type = PropertyInfo.VECTOR_CLASS;
                storegroupsProperty.setValue(shopsGroupsValue == null ? SoapPrimitive.NullSkip : shopsGroupsValue);
                call.addProperty(storegroupsProperty);

                // In this single-country search a null limit is left out entirely. The
                // multi-country builders send 25 instead.
                final Object limitValue = limit;
                final PropertyInfo limitProperty = new PropertyInfo();
                limitProperty.namespace = "";
                limitProperty.name = "limit";
                limitProperty.type = PropertyInfo.INTEGER_CLASS;
                limitProperty.setValue(limitValue == null ? SoapPrimitive.NullSkip : limitValue);
                call.addProperty(limitProperty);

                final Object offsetValue = offset;
                final PropertyInfo offsetProperty = new PropertyInfo();
                offsetProperty.namespace = "";
                offsetProperty.name = "offset";
                offsetProperty.type = PropertyInfo.INTEGER_CLASS;
                offsetProperty.setValue(offsetValue == null ? SoapPrimitive.NullSkip : offsetValue);
                call.addProperty(offsetProperty);

                // setOutputSoapObject already sets bodyOut in ksoap2, so this line assigns the
                // same call object a second time.
                envelope.bodyOut = call;

                return envelope;
            }

            @Override
            public Response<RetailerShops> getCallback() {
                // Returns the exact Response the caller passed in, with no wrapping.
                return callback;
            }
        };
    }

    /**
     * Multi-country text search. It runs only if retailerCountriesAreValid accepts the list. If
     * the check returns false, no processor is built and nothing is queued.
     */
    void findRetailerShopsMultipleCountries(final RetailerCountries retailerCountries,
                                            final String zipOrPlace,
                                            final Metatags metatags,
                                            final ShopGroups shopsGroups,
                                            final Integer limit,
                                            final Integer offset,
                                            final Response<RetailerShops> callback) {
        if (retailerCountriesAreValid(retailerCountries, callback)) {
            final RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops> request = buildFindRetailerShopsMultipleCountriesRequest(retailerCountries, zipOrPlace, metatags, shopsGroups, limit, offset, callback);

            executeAsyncRequest(request, "findRetailerShopsMultipleCountries");
        }
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops> buildFindRetailerShopsMultipleCountriesRequest(final RetailerCountries retailerCountries,
                                                                                                                               final String zipOrPlace,
                                                                                                                               final Metatags metatags,
                                                                                                                               final ShopGroups shopsGroups,
                                                                                                                               final Integer limit,
                                                                                                                               final Integer offset,
                                                                                                                               final Response<RetailerShops> callback) {
        // The request list is built once, at build time, outside the processor. Later edits to
        // retailerCountries do not change what is sent, but processResult still reads the original
        // list when the response arrives.
        final RetailerCountriesForShopsRequest retailerCountriesRemoveAlias = new RetailerCountriesForShopsRequest();

        // The null guard means a null list yields an empty request list rather than an exception.
        // The loop copies only the id and the alpha-2 code of each country into the request type.
        if (retailerCountries != null) {
            for (int i = 0; i < retailerCountries.size(); i++) {
                final RetailerCountryForShopsRequest retailerCountryForShopsRequest = new RetailerCountryForShopsRequest();
                retailerCountryForShopsRequest.setId(retailerCountries.get(i).getId());
                retailerCountryForShopsRequest.setCountryAlpha2(retailerCountries.get(i).getCountryAlpha2());
                retailerCountriesRemoveAlias.add(retailerCountryForShopsRequest);
            }
        }

        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Stores the typed result in a Vector<RetailerShop>, so the list can be walked by
                // index below. It is null when getResult yields nothing, and the loop then does
                // not run.
                final Vector<RetailerShop> retailerShops = getResult(RetailerShops.class, result, "findRetailerShopsMultipleCountriesResponse", envelope);

                if (retailerCountries != null && retailerShops != null) {
                    for (int i = 0; i < retailerShops.size(); i++) {
                        // Every returned shop gets the alpha-2 code of the first country in the
                        // list, whatever country it came from. For example, countries [DE, AT]
                        // with three shops returned leaves all three marked DE.
                        retailerShops.get(i).setCountryAlpha2(retailerCountries.get(0).getCountryAlpha2());
                    }
                }

                return retailerShops;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Registers the request list type under retailerCountries, in addition to the
                // metatags and storegroups mappings, so the copied country entries can be
                // serialized.
                envelope.addMapping("", "retailerCountries", RetailerCountriesForShopsRequest.class);
                envelope.addMapping("", "metatags", Metatags.class);
                envelope.addMapping("", "storegroups", ShopGroups.class);

                final SoapObject call = new SoapObject("http://retailer.mobile.server.example/", "findRetailerShopsMultipleCountries");
                envelope.setOutputSoapObject(call);

                final PropertyInfo retailerCountriesProperty = new PropertyInfo();
                retailerCountriesProperty.namespace = "";
                retailerCountriesProperty.name = "retailerCountries";
                retailerCountriesProperty.type = PropertyInfo.VECTOR_CLASS;
                // The value sent is the copy, not the caller's RetailerCountries object, so only
                // the id and countryAlpha2 fields reach the server.
                retailerCountriesProperty.setValue(retailerCountriesRemoveAlias);
                call.addProperty(retailerCountriesProperty);

                final PropertyInfo zipOrPlaceProperty = new PropertyInfo();
                zipOrPlaceProperty.namespace = "";
                zipOrPlaceProperty.name = "zipOrPlace";
                zipOrPlaceProperty.type = PropertyInfo.STRING_CLASS;
                zipOrPlaceProperty.setValue(zipOrPlace);
                call.addProperty(zipOrPlaceProperty);

                final Object metatagsValue = metatags;
                final PropertyInfo metatagsProperty = new PropertyInfo();
                metatagsProperty.namespace = "";
                metatagsProperty.name = "metatags";
                metatagsProperty.type = PropertyInfo.VECTOR_CLASS;
                metatagsProperty.setValue(metatagsValue == null ? SoapPrimitive.NullSkip : metatagsValue);
                call.addProperty(metatagsProperty);

                final Object shopsGroupsValue = shopsGroups;
                final PropertyInfo storegroupsProperty = new PropertyInfo();
                storegroupsProperty.namespace = "";
                storegroupsProperty.name = "storegroups";
                storegroupsProperty.type = PropertyInfo.VECTOR_CLASS;
                storegroupsProperty.setValue(shopsGroupsValue == null ? SoapPrimitive.NullSkip : shopsGroupsValue);
                call.addProperty(storegroupsProperty);

                final PropertyInfo limitProperty = new PropertyInfo();
                limitProperty.namespace = "";
                limitProperty.name = "limit";
                limitProperty.type = PropertyInfo.INTEGER_CLASS;
                // A null limit becomes 25 here rather than being omitted. For example, a null
                // limit sends 25, while limit 10 sends 10. The value is unboxed and boxed again,
                // so the same number is sent.
                limitProperty.setValue(Integer.valueOf(limit != null ? limit.intValue() : 25));
                call.addProperty(limitProperty);

                final Object offsetValue = offset;
                final PropertyInfo offsetProperty = new PropertyInfo();
                offsetProperty.namespace = "";
                offsetProperty.name = "offset";
                offsetProperty.type = PropertyInfo.INTEGER_CLASS;
                offsetProperty.setValue(offsetValue == null ? SoapPrimitive.NullSkip : offsetValue);
                call.addProperty(offsetProperty);

                envelope.bodyOut = call;

                return envelope;
            }

            @Override
            public Response<RetailerShops> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Single-country coordinate search, with the same shape as the text search but a Coordinate
     * where the text search takes zipOrPlace. No argument is checked before the request is queued.
     */
    private void findRetailerShopsByCoordinate(final String countryAlpha2,
                                               final Integer retailerCountryId,
                                               final Coordinate coordinate,
                                               final Metatags metatags,
                                               final ShopGroups shopGroups,
                                               final Integer limit,
                                               final Integer offset,
                                               final Response<RetailerShops> callback) {
        final RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops> request = buildFindRetailerShopsByCoordinateRequest(countryAlpha2, retailerCountryId, coordinate, metatags, shopGroups, limit, offset, callback);

        executeAsyncRequest(request, "findRetailerShopsByCoordinate");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops> buildFindRetailerShopsByCoordinateRequest(final String countryAlpha2,
                                                                                                                         final Integer retailerCountryId,
                                                                                                                         final Coordinate coordinate,
                                                                                                                         final Metatags metatags,
                                                                                                                         final ShopGroups shopGroups,
                                                                                                                         final Integer limit,
                                                                                                                         final Integer offset,
                                                                                                                         final Response<RetailerShops> callback) {

        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return getResult(RetailerShops.class, result, "findRetailerShopsByCoordinateResponse", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // The coordinate mapping is needed because the coordinate property below is typed
                // with the model class, not a primitive constant.
                envelope.addMapping("", "coordinate", Coordinate.class);
                envelope.addMapping("", "metatags", Metatags.class);
                envelope.addMapping("", "storegroups", ShopGroups.class);

                final SoapObject call = new SoapObject("http://retailer.mobile.server.example/", "findRetailerShopsByCoordinate");
                envelope.setOutputSoapObject(call);

                final PropertyInfo countryAlpha2Property = new PropertyInfo();
                countryAlpha2Property.namespace = "";
                countryAlpha2Property.name = "countryAlpha2";
                countryAlpha2Property.type = PropertyInfo.STRING_CLASS;
                countryAlpha2Property.setValue(countryAlpha2);
                call.addProperty(countryAlpha2Property);

                final PropertyInfo retailerCountryIdProperty = new PropertyInfo();
                retailerCountryIdProperty.namespace = "";
                retailerCountryIdProperty.name = "retailerCountryId";
                retailerCountryIdProperty.type = PropertyInfo.INTEGER_CLASS;
                retailerCountryIdProperty.setValue(retailerCountryId);
                call.addProperty(retailerCountryIdProperty);

                final PropertyInfo coordinateProperty = new PropertyInfo();
                coordinateProperty.namespace = "";
                coordinateProperty.name = "coordinate";
                // Here the type is the Coordinate class itself, not a PropertyInfo constant.
                // ksoap2 then uses the coordinate mapping registered above to write its fields.
                // The coordinate is set even when null, with no NullSkip fallback.
                coordinateProperty.type = Coordinate.class;
                coordinateProperty.setValue(coordinate);
                call.addProperty(coordinateProperty);

                final Object metatagsValue = metatags;
                final PropertyInfo metatagsProperty = new PropertyInfo();
                metatagsProperty.namespace = "";
                metatagsProperty.name = "metatags";
                metatagsProperty.type = PropertyInfo.VECTOR_CLASS;
                metatagsProperty.setValue(metatagsValue == null ? SoapPrimitive.NullSkip : metatagsValue);
                call.addProperty(metatagsProperty);

                final Object shopGroupsValue = shopGroups;
                final PropertyInfo storegroupsProperty = new PropertyInfo();
                storegroupsProperty.namespace = "";
                storegroupsProperty.name = "storegroups";
                storegroupsProperty.type = PropertyInfo.VECTOR_CLASS;
                storegroupsProperty.setValue(shopGroupsValue == null ? SoapPrimitive.NullSkip : shopGroupsValue);
                call.addProperty(storegroupsProperty);

                final Object limitValue = limit;
                final PropertyInfo limitProperty = new PropertyInfo();
                limitProperty.namespace = "";
                limitProperty.name = "limit";
                limitProperty.type = PropertyInfo.INTEGER_CLASS;
                limitProperty.setValue(limitValue == null ? SoapPrimitive.NullSkip : limitValue);
                call.addProperty(limitProperty);

                final Object offsetValue = offset;
                final PropertyInfo offsetProperty = new PropertyInfo();
                offsetProperty.namespace = "";
                offsetProperty.name = "offset";
                offsetProperty.type = PropertyInfo.INTEGER_CLASS;
                offsetProperty.setValue(offsetValue == null ? SoapPrimitive.NullSkip : offsetValue);
                call.addProperty(offsetProperty);

                envelope.bodyOut = call;

                return envelope;
            }

            @Override
            public Response<RetailerShops> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Multi-country coordinate search, gated by the same retailerCountriesAreValid check as the
     * text variant. A false result means nothing is queued.
     */
    void findRetailerShopsByCoordinateMultipleCountries(final RetailerCountries retailerCountries,
                                                        final Coordinate coordinate,
                                                        final Metatags metatags,
                                                        final ShopGroups shopGroups,
                                                        final Integer limit,
                                                        final Integer offset,
                                                        final Response<RetailerShops> callback) {
        if (retailerCountriesAreValid(retailerCountries, callback)) {
            final RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops> request = buildFindRetailerShopsByCoordinateMultipleCountriesRequest(retailerCountries, coordinate, metatags, shopGroups, limit, offset, callback);

            executeAsyncRequest(request, "findRetailerShopsByCoordinateMultipleCountries");
        }
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops> buildFindRetailerShopsByCoordinateMultipleCountriesRequest(final RetailerCountries retailerCountries,
                                                                                                                                           final Coordinate coordinate,
                                                                                                                                           final Metatags metatags,
                                                                                                                                           final ShopGroups shopGroups,
                                                                                                                                           final Integer limit,
                                                                                                                                           final Integer offset,
                                                                                                                                           final Response<RetailerShops> callback) {
        // Builds the same id and countryAlpha2 copy as the text variant, just setting the fields
        // in the opposite order. It is also built once, at build time.
        final RetailerCountriesForShopsRequest retailerCountriesRemoveAlias = new RetailerCountriesForShopsRequest();

        if (retailerCountries != null) {
            for (int i = 0; i < retailerCountries.size(); i++) {
                final RetailerCountryForShopsRequest retailerCountryForShopsRequest = new RetailerCountryForShopsRequest();
                retailerCountryForShopsRequest.setCountryAlpha2(retailerCountries.get(i).getCountryAlpha2());
                retailerCountryForShopsRequest.setId(retailerCountries.get(i).getId());
                retailerCountriesRemoveAlias.add(retailerCountryForShopsRequest);
            }
        }

        // Here getSoapEnvelope comes before processResult. The order of the overrides in an
        // anonymous class does not change how they behave.
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                envelope.addMapping("", "retailerCountries", RetailerCountriesForShopsRequest.class);
                envelope.addMapping("", "coordinate", Coordinate.class);
                envelope.addMapping("", "metatags", Metatags.class);
                envelope.addMapping("", "storegroups", ShopGroups.class);

                final SoapObject call = new SoapObject("http://retailer.mobile.server.example/", "findRetailerShopsByCoordinateMultipleCountries");
                envelope.setOutputSoapObject(call);

                final PropertyInfo retailerCountriesProperty = new PropertyInfo();
                retailerCountriesProperty.namespace = "";
                retailerCountriesProperty.name = "retailerCountries";
                retailerCountriesProperty.type = PropertyInfo.VECTOR_CLASS;
                retailerCountriesProperty.setValue(retailerCountriesRemoveAlias);
                call.addProperty(retailerCountriesProperty);

                final PropertyInfo coordinateProperty = new PropertyInfo();
                coordinateProperty.namespace = "";
                coordinateProperty.name = "coordinate";
                coordinateProperty.type = Coordinate.class;
                coordinateProperty.setValue(coordinate);
                call.addProperty(coordinateProperty);

                final PropertyInfo metatagsProperty = new PropertyInfo();
                metatagsProperty.namespace = "";
                metatagsProperty.name = "metatags";
                metatagsProperty.type = PropertyInfo.VECTOR_CLASS;
                // In this builder a null Metatags is replaced by an empty one, so an empty
                // metatags element is sent instead of being skipped with NullSkip as in the other
                // searches.
                metatagsProperty.setValue(metatags == null ? new Metatags() : metatags);
                call.addProperty(metatagsProperty);

                final PropertyInfo storegroupsProperty = new PropertyInfo();
                storegroupsProperty.namespace = "";
                storegroupsProperty.name = "storegroups";
                storegroupsProperty.type = PropertyInfo.VECTOR_CLASS;
                // For the same reason, a null ShopGroups becomes an empty ShopGroups, so a
                // storegroups element is always present in this operation.
                storegroupsProperty.setValue(shopGroups == null ? new ShopGroups() : shopGroups);
                call.addProperty(storegroupsProperty);

                final PropertyInfo limitProperty = new PropertyInfo();
                limitProperty.namespace = "";
                limitProperty.name = "limit";
                limitProperty.type = PropertyInfo.INTEGER_CLASS;
                // As in the text variant, a null limit defaults to 25, while a given value is
                // passed through unchanged.
                limitProperty.setValue(Integer.valueOf(limit != null ? limit.intValue() : 25));
                call.addProperty(limitProperty);

                final Object offsetValue = offset;
                final PropertyInfo offsetProperty = new PropertyInfo();
                offsetProperty.namespace = "";
                offsetProperty.name = "offset";
                offsetProperty.type = PropertyInfo.INTEGER_CLASS;
                offsetProperty.setValue(offsetValue == null ? SoapPrimitive.NullSkip : offsetValue);
                call.addProperty(offsetProperty);

                envelope.bodyOut = call;

                return envelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Typed as RetailerShops here, while the text variant uses Vector<RetailerShop>.
                // Both come from the same getResult call with RetailerShops.class.
                final RetailerShops retailerShops = getResult(RetailerShops.class, result, "findRetailerShopsByCoordinateMultipleCountriesResponse", envelope);

                if (retailerCountries != null && retailerShops != null) {
                    for (int i = 0; i < retailerShops.size(); i++) {
                        (retailerShops.get(i)).setCountryAlpha2(retailerCountries.get(0).getCountryAlpha2());
                    }
                }

                return retailerShops;
            }

            @Override
            public Response<RetailerShops> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Fetches specific shops in one retailer country. retailerCountryId must pass isValidId before
     * anything is built or queued. countryAlpha2 and retailerShopIds are not checked here.
     */
    void getRetailerShopsById(final String countryAlpha2,
                              final Integer retailerCountryId,
                              final RetailerShopIds retailerShopIds,
                              final Response<RetailerShops> callback) {
        // When isValidId returns false, the method returns without queuing. The callback is passed
        // to the check and used nowhere else on that path.
        if (isValidId(retailerCountryId, callback)) {
            final RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops> request = buildGetRetailerShopsByIdRequest(countryAlpha2, retailerCountryId, retailerShopIds, callback);

            executeAsyncRequest(request, "getRetailerShopsById");
        }
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops> buildGetRetailerShopsByIdRequest(final String countryAlpha2,
                                                                                                                final Integer retailerCountryId,
                                                                                                                final RetailerShopIds retailerShopIds,
                                                                                                                final Response<RetailerShops> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerShops>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                final Vector<RetailerShop> retailerShops = getResult(RetailerShops.class, result, "getRetailerShopsByIdResponse", envelope);

                if (retailerShops != null) {
                    for (int i = 0; i < retailerShops.size(); i++) {
                        // Each returned shop takes the caller's countryAlpha2, the same code sent
                        // in the request. For example, asking with "FR" marks every returned shop
                        // FR.
                        retailerShops.get(i).setCountryAlpha2(countryAlpha2);
                    }
                }

                return retailerShops;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Only the retailerShopIds list needs a mapping, because the other two parameters
                // are a string and an integer.
                envelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                final SoapObject call = new SoapObject("http://retailer.mobile.server.example/", "getRetailerShopsById");
                envelope.setOutputSoapObject(call);

                final PropertyInfo countryAlpha2Property = new PropertyInfo();
                countryAlpha2Property.namespace = "";
                countryAlpha2Property.name = "countryAlpha2";
                countryAlpha2Property.type = PropertyInfo.STRING_CLASS;
                countryAlpha2Property.setValue(countryAlpha2);
                call.addProperty(countryAlpha2Property);

                final PropertyInfo retailerCountryIdProperty = new PropertyInfo();
                retailerCountryIdProperty.namespace = "";
                retailerCountryIdProperty.name = "retailerCountryId";
                retailerCountryIdProperty.type = PropertyInfo.INTEGER_CLASS;
                retailerCountryIdProperty.setValue(retailerCountryId);
                call.addProperty(retailerCountryIdProperty);

                final PropertyInfo retailerShopIdsProperty = new PropertyInfo();
                retailerShopIdsProperty.namespace = "";
                retailerShopIdsProperty.name = "retailerShopIds";
                retailerShopIdsProperty.type = PropertyInfo.VECTOR_CLASS;
                // retailerShopIds is sent as given, with no null fallback, unlike the optional
                // search parameters.
                retailerShopIdsProperty.setValue(retailerShopIds);
                call.addProperty(retailerShopIdsProperty);

                envelope.bodyOut = call;

                return envelope;
            }

            @Override
            public Response<RetailerShops> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Notifies the service that shops were added to favorites. There is no input check, and the
     * Void callback gets no data from the response.
     */
    void shopAddedToFavorites(final ShopIds shopIds, final Response<Void> callback) {
        final RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = buildShopAddedToFavoritesRequest(shopIds, callback);

        executeAsyncRequest(request, "shopAddedToFavorites");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildShopAddedToFavoritesRequest(final ShopIds shopIds,
                                                                                                        final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Returns a new plain Object and ignores both envelope and result, so nothing from
                // the reply is parsed for this operation.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Maps the operation element itself, in the service namespace, to ShopIds. The
                // ShopIds object is then the whole body, not a property of a wrapper SoapObject.
                envelope.addMapping("http://retailer.mobile.server.example/", "shopAddedToFavorites", ShopIds.class);

                // shopIds is used directly as the outgoing body, so its own contents decide which
                // elements are sent.
                envelope.setOutputSoapObject(shopIds);

                // This repeats what setOutputSoapObject just set. Both point at the same shopIds
                // object.
                envelope.bodyOut = shopIds;

                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Mirror of shopAddedToFavorites for removal. It uses the same ShopIds body and discards the
     * result in the same way.
     */
    void shopRemovedFromFavorites(final ShopIds shopIds, final Response<Void> callback) {
        final RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = buildShopRemovedFromFavoritesRequest(shopIds, callback);

        executeAsyncRequest(request, "shopRemovedFromFavorites");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildShopRemovedFromFavoritesRequest(final ShopIds shopIds,
                                                                                                            final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Same pattern as the add operation, with the operation element name
                // shopRemovedFromFavorites mapped to ShopIds.
                envelope.addMapping("http://retailer.mobile.server.example/", "shopRemovedFromFavorites", ShopIds.class);

                envelope.setOutputSoapObject(shopIds);

                envelope.bodyOut = shopIds;

                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Takes no parameters and has no check. The request body is an empty operation element.
     */
    void getBeaconHotspots(Response<BeaconHotspots> callback) {
        final RequestProcessor<ExtendedSoapSerializationEnvelope, BeaconHotspots> request = buildGetBeaconHotspotsRequest(callback);

        executeAsyncRequest(request, "getBeaconHotspots");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, BeaconHotspots> buildGetBeaconHotspotsRequest(final Response<BeaconHotspots> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, BeaconHotspots>() {

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result is read from an element named getBeaconHotspotsResponse and mapped to
                // BeaconHotspots.
                return getResult(BeaconHotspots.class, result, "getBeaconHotspotsResponse", envelope);
            }

            @Override
            public Response<BeaconHotspots> getCallback() {
                return callback;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // bodyOut is not assigned here, because setOutputSoapObject sets it in ksoap2. The
                // call object has no properties.
                final SoapObject call = new SoapObject("http://retailer.mobile.server.example/", "getBeaconHotspots");
                envelope.setOutputSoapObject(call);

                return envelope;
            }
        };
    }

    /**
     * Reports reaching a hotspot. hotspotId is sent as given, even when null, because nothing
     * checks it first.
     */
    void reachHotspot(Integer hotspotId, Response<HotspotActions> callback) {
        final RequestProcessor<ExtendedSoapSerializationEnvelope, HotspotActions> request = buildReachHotspotRequest(hotspotId, callback);

        executeAsyncRequest(request, "reachHotspot");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, HotspotActions> buildReachHotspotRequest(final Integer hotspotId,
                                                                                                          final Response<HotspotActions> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, HotspotActions>() {

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Unlike most operations here, the result is read from an element named
                // hotspotActions, not from a name ending in Response.
                return getResult(HotspotActions.class, result, "hotspotActions", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final SoapObject call = new SoapObject("http://retailer.mobile.server.example/", "reachHotspot");
                envelope.setOutputSoapObject(call);

                final PropertyInfo hotspotIdProperty = new PropertyInfo();
                hotspotIdProperty.namespace = "";
                hotspotIdProperty.name = "hotspotId";
                hotspotIdProperty.type = PropertyInfo.INTEGER_CLASS;
                hotspotIdProperty.setValue(hotspotId);
                call.addProperty(hotspotIdProperty);

                return envelope;
            }

            @Override
            public Response<HotspotActions> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Queues a nearby geo hotspot lookup only when maxResult passes isValidId.
     */
    void getNearGeoHotspots(Coordinate coordinate, Integer maxResult, Response<GeoHotspots> callback) {
        // Only maxResult is checked before anything is queued. coordinate is
        // checked neither here nor in the builder.
        if (isValidId(maxResult, callback)) {
            final RequestProcessor<ExtendedSoapSerializationEnvelope, GeoHotspots> request = buildGetNearGeoHotspotsRequest(coordinate, maxResult, callback);

            executeAsyncRequest(request, "getNearGeoHotspots");
        }
    }

    /**
     * Builds the request with separate latitude, longitude and maxResult parameters.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, GeoHotspots> buildGetNearGeoHotspotsRequest(final Coordinate coordinate,
                                                                                                             final Integer maxResult,
                                                                                                             final Response<GeoHotspots> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, GeoHotspots>() {

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result is read from an element named geoHotspots and mapped to GeoHotspots.
                return getResult(GeoHotspots.class, result, "geoHotspots", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final SoapObject call = new SoapObject("http://retailer.mobile.server.example/", "getNearGeoHotspots");
                envelope.setOutputSoapObject(call);

                final PropertyInfo latitudeProperty = new PropertyInfo();
                latitudeProperty.namespace = "";
                latitudeProperty.name = "latitude";
                // Latitude goes out typed as a string, whatever type getLatitude returns.
                // coordinate is dereferenced here without a null check, so a null coordinate
                // throws when the envelope is built, not when the request is queued.
                latitudeProperty.type = PropertyInfo.STRING_CLASS;
                latitudeProperty.setValue(coordinate.getLatitude());
                call.addProperty(latitudeProperty);

                final PropertyInfo longitudeProperty = new PropertyInfo();
                longitudeProperty.namespace = "";
                longitudeProperty.name = "longitude";
                longitudeProperty.type = PropertyInfo.STRING_CLASS;
                // Longitude is handled the same way as latitude, as a separate string-typed
                // element rather than a mapped Coordinate object.
                longitudeProperty.setValue(coordinate.getLongitude());
                call.addProperty(longitudeProperty);

                final PropertyInfo retailerSubsidiaryCountryIdProperty = new PropertyInfo();
                retailerSubsidiaryCountryIdProperty.namespace = "";
                retailerSubsidiaryCountryIdProperty.name = "maxResult";
                retailerSubsidiaryCountryIdProperty.type = PropertyInfo.INTEGER_CLASS;
                // This property carries maxResult under the wire name maxResult, and the value has
                // already passed isValidId in getNearGeoHotspots.
                retailerSubsidiaryCountryIdProperty.setValue(maxResult);
                call.addProperty(retailerSubsidiaryCountryIdProperty);

                return envelope;
            }

            @Override
            public Response<GeoHotspots> getCallback() {
                return callback;
            }
        };
    }
}
