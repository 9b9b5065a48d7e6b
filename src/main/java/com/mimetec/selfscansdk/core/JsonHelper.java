/*
 * Serializes model objects to JSON and reads them back with Gson, using one static GsonBuilder
 * that the static initializer configures once: null fields are written, Date fields are written in
 * DATE_FORMAT, and Date fields are read through a custom deserializer. Each call to toJson,
 * fromJson or fromJsonList builds a fresh Gson from that shared builder, so anything added to the
 * builder later applies only to calls made after the change. fromJson and fromJsonList choose the
 * target type by matching the class's simple name against a fixed set of model classes. A name
 * that is not in the set falls back to Object or List<Object>.
 */
package com.mimetec.selfscansdk.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import com.mimetec.selfscansdk.model.AbstractEntity;
import com.mimetec.selfscansdk.model.AbstractSSCResponse;
import com.mimetec.selfscansdk.model.AnalyzeBarcodeRequest;
import com.mimetec.selfscansdk.model.AnalyzeBarcodeResponse;
import com.mimetec.selfscansdk.model.BarcodeProcessingAction;
import com.mimetec.selfscansdk.model.CancelTransactionResult;
import com.mimetec.selfscansdk.model.CreateTransactionRequest;
import com.mimetec.selfscansdk.model.CreateTransactionResult;
import com.mimetec.selfscansdk.model.EndSessionRequest;
import com.mimetec.selfscansdk.model.EndSessionResponse;
import com.mimetec.selfscansdk.model.FailoverTransactionRequest;
import com.mimetec.selfscansdk.model.FrequentShopperPointsModifierSSC;
import com.mimetec.selfscansdk.model.GetTransactionResult;
import com.mimetec.selfscansdk.model.GiftCertificateRequestSSC;
import com.mimetec.selfscansdk.model.ProcessBarcodeRequest;
import com.mimetec.selfscansdk.model.QuantityInputSSC;
import com.mimetec.selfscansdk.model.RecoverTransactionResult;
import com.mimetec.selfscansdk.model.RegisterLineItemRequest;
import com.mimetec.selfscansdk.model.RegistrationDetails;
import com.mimetec.selfscansdk.model.RetailPriceModifierSSC;
import com.mimetec.selfscansdk.model.RetailTransactionCouponSummarySSC;
import com.mimetec.selfscansdk.model.RetailTransactionCustomerSSC;
import com.mimetec.selfscansdk.model.RetailTransactionLineItemAssociationSSC;
import com.mimetec.selfscansdk.model.RetailTransactionLineItemKeySSC;
import com.mimetec.selfscansdk.model.RetailTransactionLineItemSSC;
import com.mimetec.selfscansdk.model.SaleReturnLineItemSSC;
import com.mimetec.selfscansdk.model.SalesRestrictionInfo;
import com.mimetec.selfscansdk.model.SetQuantityRequest;
import com.mimetec.selfscansdk.model.StartSessionRequest;
import com.mimetec.selfscansdk.model.StartSessionResponse;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;
import com.mimetec.selfscansdk.model.TransactionSSC;
import com.mimetec.selfscansdk.model.VoidLineItemRequest;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.List;

public class JsonHelper {

	/**
	 * Public and mutable, so any code can add settings or adapters here. Gson instances that
	 * getGson has already returned keep the configuration they were built with.
	 */
	public static GsonBuilder gsonBuilder = new GsonBuilder();
	/**
	 * Used for both directions: setDateFormat uses it when writing, and the deserializer uses it
	 * when reading strings. Z is a numeric offset with no colon, such as +0100, so an offset
	 * written as +01:00 does not match.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    static {
        // Without this setting, toJson leaves out fields that are null; with it, each null field
        // appears as "name": null.
        gsonBuilder.serializeNulls();
        // Only writing uses this format. Reading goes through the deserializer registered below,
        // because an adapter registered for Date takes precedence over the built-in date adapter
        // when reading.
        gsonBuilder.setDateFormat(DATE_FORMAT);
        // Custom deserializer for Date, reading the value as epoch milliseconds or as a string in
        // the date format set above
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // getAsJsonPrimitive throws IllegalStateException when the element is an object or
                // an array. That exception is not caught here, so it propagates out of the
                // fromJson call.
                try {
                    // getAsLong works on number primitives and on numeric strings. Both 1500 and
                    // "1500" give a Date 1500 ms after the epoch. A non-numeric string throws
                    // NumberFormatException, which sends control to the pattern parse below.
                    return new Date(json.getAsJsonPrimitive().getAsLong());
                } catch (NumberFormatException e) {
                    try {
                        // A new SimpleDateFormat is created on each call, so no formatter instance
                        // is shared between threads. Locale.US makes parsing independent of the
                        // default locale. DateFormat.parse(String) reads from the start of the
                        // string and can succeed without consuming all of it.
                        return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(json.getAsString());
                    } catch (ParseException pe) {
                        // The failure is wrapped in a JsonParseException so that it ends the whole
                        // Gson.fromJson call with that exception type instead of leaving the field
                        // null.
                        throw new JsonParseException(pe);
                    }
                }
            }
        });
    }

    /**
     * A new Gson is created on every call, and it reflects the builder's state at that moment.
     * Caching the result would stop later changes to gsonBuilder from taking effect.
     */
    public static Gson getGson(){
        return gsonBuilder.create();
    }

    /**
     * T is inferred at the call site and Class is raw, so the cast is unchecked. If the caller
     * asks for a type other than the one getType resolved, the error is a ClassCastException where
     * the result is assigned. For a class name that is not in getType's set, Gson parses into
     * generic maps, lists, strings, doubles and booleans.
     */
    public static <T> T fromJson(String json, Class clazz){
        Gson gson= getGson();
        T responce=gson.fromJson(json, getType(clazz));
        return responce;
    }

    /**
     * Serializes using the object's runtime class with the builder's settings, so null fields are
     * included and Dates use DATE_FORMAT.
     */
    public static  String toJson(Object object){
       Gson gson= getGson();
        return gson.toJson(object);
    }

    /**
     * Matching uses getSimpleName with equalsIgnoreCase, so a class from any package whose simple
     * name matches, in any letter case, resolves to the model type with that name. For example, a
     * class named other.transactionssc maps to TransactionSSC. The names in this set are all
     * distinct, so the order of the checks does not change the result. A null clazz throws
     * NullPointerException at getSimpleName. A new model class must be added both here and in
     * getListType to be parsed as itself.
     */
    public static Type getType(Class clazz){
        String name=clazz.getSimpleName();
        if( "AbstractEntity".equalsIgnoreCase(name)){
            return new TypeToken<AbstractEntity>(){}.getType();
        }
        if( "AbstractSSCResponse".equalsIgnoreCase(name)){
            return new TypeToken<AbstractSSCResponse>(){}.getType();
        }
        if( "AnalyzeBarcodeRequest".equalsIgnoreCase(name)){
            return new TypeToken<AnalyzeBarcodeRequest>(){}.getType();
        }
        if( "AnalyzeBarcodeResponse".equalsIgnoreCase(name)){
            return new TypeToken<AnalyzeBarcodeResponse>(){}.getType();
        }
        if( "BarcodeProcessingAction".equalsIgnoreCase(name)){
            return new TypeToken<BarcodeProcessingAction>(){}.getType();
        }
        if( "CancelTransactionResult".equalsIgnoreCase(name)){
            return new TypeToken<CancelTransactionResult>(){}.getType();
        }
        if( "CreateTransactionRequest".equalsIgnoreCase(name)){
            return new TypeToken<CreateTransactionRequest>(){}.getType();
        }
        if( "CreateTransactionResult".equalsIgnoreCase(name)){
            return new TypeToken<CreateTransactionResult>(){}.getType();
        }
        if( "EndSessionRequest".equalsIgnoreCase(name)){
            return new TypeToken<EndSessionRequest>(){}.getType();
        }
        if( "EndSessionResponse".equalsIgnoreCase(name)){
            return new TypeToken<EndSessionResponse>(){}.getType();
        }
        if( "FailoverTransactionRequest".equalsIgnoreCase(name)){
            return new TypeToken<FailoverTransactionRequest>(){}.getType();
        }
        if( "FrequentShopperPointsModifierSSC".equalsIgnoreCase(name)){
            return new TypeToken<FrequentShopperPointsModifierSSC>(){}.getType();
        }
        if( "GetTransactionResult".equalsIgnoreCase(name)){
            return new TypeToken<GetTransactionResult>(){}.getType();
        }
        if( "GiftCertificateRequestSSC".equalsIgnoreCase(name)){
            return new TypeToken<GiftCertificateRequestSSC>(){}.getType();
        }
        if( "ProcessBarcodeRequest".equalsIgnoreCase(name)){
            return new TypeToken<ProcessBarcodeRequest>(){}.getType();
        }
        if( "QuantityInputSSC".equalsIgnoreCase(name)){
            return new TypeToken<QuantityInputSSC>(){}.getType();
        }
        if( "RecoverTransactionResult".equalsIgnoreCase(name)){
            return new TypeToken<RecoverTransactionResult>(){}.getType();
        }
        if( "RegisterLineItemRequest".equalsIgnoreCase(name)){
            return new TypeToken<RegisterLineItemRequest>(){}.getType();
        }
        if( "RegistrationDetails".equalsIgnoreCase(name)){
            return new TypeToken<RegistrationDetails>(){}.getType();
        }
        if( "RetailPriceModifierSSC".equalsIgnoreCase(name)){
            return new TypeToken<RetailPriceModifierSSC>(){}.getType();
        }
        if( "RetailTransactionCouponSummarySSC".equalsIgnoreCase(name)){
            return new TypeToken<RetailTransactionCouponSummarySSC>(){}.getType();
        }
        if( "RetailTransactionCustomerSSC".equalsIgnoreCase(name)){
            return new TypeToken<RetailTransactionCustomerSSC>(){}.getType();
        }
        if( "RetailTransactionLineItemAssociationSSC".equalsIgnoreCase(name)){
            return new TypeToken<RetailTransactionLineItemAssociationSSC>(){}.getType();
        }
        if( "RetailTransactionLineItemKeySSC".equalsIgnoreCase(name)){
            return new TypeToken<RetailTransactionLineItemKeySSC>(){}.getType();
        }
        if( "RetailTransactionLineItemSSC".equalsIgnoreCase(name)){
            return new TypeToken<RetailTransactionLineItemSSC>(){}.getType();
        }
        if( "SaleReturnLineItemSSC".equalsIgnoreCase(name)){
            return new TypeToken<SaleReturnLineItemSSC>(){}.getType();
        }
        if( "SalesRestrictionInfo".equalsIgnoreCase(name)){
            return new TypeToken<SalesRestrictionInfo>(){}.getType();
        }
        if( "SetQuantityRequest".equalsIgnoreCase(name)){
            return new TypeToken<SetQuantityRequest>(){}.getType();
        }
        if( "StartSessionRequest".equalsIgnoreCase(name)){
            return new TypeToken<StartSessionRequest>(){}.getType();
        }
        if( "StartSessionResponse".equalsIgnoreCase(name)){
            return new TypeToken<StartSessionResponse>(){}.getType();
        }
        if( "TransactionOperationResultSSC".equalsIgnoreCase(name)){
            return new TypeToken<TransactionOperationResultSSC>(){}.getType();
        }
        if( "TransactionSSC".equalsIgnoreCase(name)){
            return new TypeToken<TransactionSSC>(){}.getType();
        }
        if( "VoidLineItemRequest".equalsIgnoreCase(name)){
            return new TypeToken<VoidLineItemRequest>(){}.getType();
        }
        // Fallback for any name not matched above. With an Object target, Gson returns a generic
        // tree, for example a map for a JSON object, instead of a model instance.
        return new TypeToken<Object>(){}.getType();
    }

    /**
     * Like fromJson, but the target is a List of the resolved element type, so the caller's T must
     * be a List. For example, a two-element JSON array with TransactionSSC.class gives a List of
     * two TransactionSSC objects. An unmatched class gives a List of generic maps.
     */
    public static <T> T fromJsonList(String json, Class clazz){
        Gson gson= getGson();
        T responce=gson.fromJson(json, getListType(clazz));
        return responce;
    }

    /**
     * Uses the same simple-name matching as getType. Each anonymous TypeToken subclass captures
     * the full generic type List<X>, which a Class object alone cannot express because of erasure.
     * Without this, Gson would fill the list with generic maps instead of model objects.
     */
    public static Type getListType(Class clazz){
        String name=clazz.getSimpleName();
        if( "AbstractEntity".equalsIgnoreCase(name)){
            return new TypeToken<List<AbstractEntity>>(){}.getType();
        }
        if( "AbstractSSCResponse".equalsIgnoreCase(name)){
            return new TypeToken<List<AbstractSSCResponse>>(){}.getType();
        }
        if( "AnalyzeBarcodeRequest".equalsIgnoreCase(name)){
            return new TypeToken<List<AnalyzeBarcodeRequest>>(){}.getType();
        }
        if( "AnalyzeBarcodeResponse".equalsIgnoreCase(name)){
            return new TypeToken<List<AnalyzeBarcodeResponse>>(){}.getType();
        }
        if( "BarcodeProcessingAction".equalsIgnoreCase(name)){
            return new TypeToken<List<BarcodeProcessingAction>>(){}.getType();
        }
        if( "CancelTransactionResult".equalsIgnoreCase(name)){
            return new TypeToken<List<CancelTransactionResult>>(){}.getType();
        }
        if( "CreateTransactionRequest".equalsIgnoreCase(name)){
            return new TypeToken<List<CreateTransactionRequest>>(){}.getType();
        }
        if( "CreateTransactionResult".equalsIgnoreCase(name)){
            return new TypeToken<List<CreateTransactionResult>>(){}.getType();
        }
        if( "EndSessionRequest".equalsIgnoreCase(name)){
            return new TypeToken<List<EndSessionRequest>>(){}.getType();
        }
        if( "EndSessionResponse".equalsIgnoreCase(name)){
            return new TypeToken<List<EndSessionResponse>>(){}.getType();
        }
        if( "FailoverTransactionRequest".equalsIgnoreCase(name)){
            return new TypeToken<List<FailoverTransactionRequest>>(){}.getType();
        }
        if( "FrequentShopperPointsModifierSSC".equalsIgnoreCase(name)){
            return new TypeToken<List<FrequentShopperPointsModifierSSC>>(){}.getType();
        }
        if( "GetTransactionResult".equalsIgnoreCase(name)){
            return new TypeToken<List<GetTransactionResult>>(){}.getType();
        }
        if( "GiftCertificateRequestSSC".equalsIgnoreCase(name)){
            return new TypeToken<List<GiftCertificateRequestSSC>>(){}.getType();
        }
        if( "ProcessBarcodeRequest".equalsIgnoreCase(name)){
            return new TypeToken<List<ProcessBarcodeRequest>>(){}.getType();
        }
        if( "QuantityInputSSC".equalsIgnoreCase(name)){
            return new TypeToken<List<QuantityInputSSC>>(){}.getType();
        }
        if( "RecoverTransactionResult".equalsIgnoreCase(name)){
            return new TypeToken<List<RecoverTransactionResult>>(){}.getType();
        }
        if( "RegisterLineItemRequest".equalsIgnoreCase(name)){
            return new TypeToken<List<RegisterLineItemRequest>>(){}.getType();
        }
        if( "RegistrationDetails".equalsIgnoreCase(name)){
            return new TypeToken<List<RegistrationDetails>>(){}.getType();
        }
        if( "RetailPriceModifierSSC".equalsIgnoreCase(name)){
            return new TypeToken<List<RetailPriceModifierSSC>>(){}.getType();
        }
        if( "RetailTransactionCouponSummarySSC".equalsIgnoreCase(name)){
            return new TypeToken<List<RetailTransactionCouponSummarySSC>>(){}.getType();
        }
        if( "RetailTransactionCustomerSSC".equalsIgnoreCase(name)){
            return new TypeToken<List<RetailTransactionCustomerSSC>>(){}.getType();
        }
        if( "RetailTransactionLineItemAssociationSSC".equalsIgnoreCase(name)){
            return new TypeToken<List<RetailTransactionLineItemAssociationSSC>>(){}.getType();
        }
        if( "RetailTransactionLineItemKeySSC".equalsIgnoreCase(name)){
            return new TypeToken<List<RetailTransactionLineItemKeySSC>>(){}.getType();
        }
        if( "RetailTransactionLineItemSSC".equalsIgnoreCase(name)){
            return new TypeToken<List<RetailTransactionLineItemSSC>>(){}.getType();
        }
        if( "SaleReturnLineItemSSC".equalsIgnoreCase(name)){
            return new TypeToken<List<SaleReturnLineItemSSC>>(){}.getType();
        }
        if( "SalesRestrictionInfo".equalsIgnoreCase(name)){
            return new TypeToken<List<SalesRestrictionInfo>>(){}.getType();
        }
        if( "SetQuantityRequest".equalsIgnoreCase(name)){
            return new TypeToken<List<SetQuantityRequest>>(){}.getType();
        }
        if( "StartSessionRequest".equalsIgnoreCase(name)){
            return new TypeToken<List<StartSessionRequest>>(){}.getType();
        }
        if( "StartSessionResponse".equalsIgnoreCase(name)){
            return new TypeToken<List<StartSessionResponse>>(){}.getType();
        }
        if( "TransactionOperationResultSSC".equalsIgnoreCase(name)){
            return new TypeToken<List<TransactionOperationResultSSC>>(){}.getType();
        }
        if( "TransactionSSC".equalsIgnoreCase(name)){
            return new TypeToken<List<TransactionSSC>>(){}.getType();
        }
        if( "VoidLineItemRequest".equalsIgnoreCase(name)){
            return new TypeToken<List<VoidLineItemRequest>>(){}.getType();
        }
        // Fallback for names not matched above. Each element is then parsed as a generic value
        // rather than as a model object.
        return new TypeToken<List<Object>>(){}.getType();
    }

}
