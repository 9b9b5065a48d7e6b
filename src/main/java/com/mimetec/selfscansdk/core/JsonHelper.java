package com.mimetec.selfscansdk.core;

import a.d.b.f_2;
import a.d.b.g;
import a.d.b.j;
import a.d.b.k;
import a.d.b.l;
import a.d.b.p;
import a.d.b.b0.a_2;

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
import java.util.Date;
import java.util.List;

/**
 * Static helpers converting between JSON strings and the SDK model classes. Every member is
 * static, so all callers share one configured builder.
 */
public class JsonHelper {

	/**
	 * Public and static, so every caller and every getGson call shares this one builder instance.
	 */
	public static g gsonBuilder = new g();

    static {
        // The static block runs once, at class load, before any method here can run, so the
        // builder is always configured first.
        gsonBuilder.g();
        gsonBuilder.a("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // Custom deserializer for Date, reading the value as epoch milliseconds
        gsonBuilder.a((Type) Date.class, (Object) new k<Date>() {
            @Override
            public Date a(l json, Type typeOfT, j context) throws p {
                return new Date(json.C().D());
            }
        });
    }

    /**
     * Called on every conversion, so no converter instance is kept between calls.
     */
    public static f_2 getGson(){
        return gsonBuilder.a();
    }

    /**
     * T is not checked against clazz. The result is cast only where the caller assigns it, so a
     * mismatched target type fails there with a ClassCastException, not here.
     */
    public static <T> T fromJson(String json, Class clazz){
        f_2 gson= getGson();
        T responce=gson.a(json, getType(clazz));
        return responce;
    }

    public static  String toJson(Object object){
       f_2 gson= getGson();
        return gson.a(object);
    }

    /**
     * Maps a model class to a type token by its simple name, ignoring case. A class from another
     * package with a listed simple name gets the listed model's token. Adding a model class means
     * adding a branch here and in getListType.
     */
    public static Type getType(Class clazz){
        // A null clazz throws a NullPointerException here.
        String name=clazz.getSimpleName();
        // Each branch declares its own anonymous subclass with a fixed type argument. Java erases
        // generic parameters, so the caller's T cannot be used to build the token.
        if( "AbstractEntity".equalsIgnoreCase(name)){
            return new a_2<AbstractEntity>(){}.b();
        }
        if( "AbstractSSCResponse".equalsIgnoreCase(name)){
            return new a_2<AbstractSSCResponse>(){}.b();
        }
        if( "AnalyzeBarcodeRequest".equalsIgnoreCase(name)){
            return new a_2<AnalyzeBarcodeRequest>(){}.b();
        }
        if( "AnalyzeBarcodeResponse".equalsIgnoreCase(name)){
            return new a_2<AnalyzeBarcodeResponse>(){}.b();
        }
        if( "BarcodeProcessingAction".equalsIgnoreCase(name)){
            return new a_2<BarcodeProcessingAction>(){}.b();
        }
        if( "CancelTransactionResult".equalsIgnoreCase(name)){
            return new a_2<CancelTransactionResult>(){}.b();
        }
        if( "CreateTransactionRequest".equalsIgnoreCase(name)){
            return new a_2<CreateTransactionRequest>(){}.b();
        }
        if( "CreateTransactionResult".equalsIgnoreCase(name)){
            return new a_2<CreateTransactionResult>(){}.b();
        }
        if( "EndSessionRequest".equalsIgnoreCase(name)){
            return new a_2<EndSessionRequest>(){}.b();
        }
        if( "EndSessionResponse".equalsIgnoreCase(name)){
            return new a_2<EndSessionResponse>(){}.b();
        }
        if( "FailoverTransactionRequest".equalsIgnoreCase(name)){
            return new a_2<FailoverTransactionRequest>(){}.b();
        }
        if( "FrequentShopperPointsModifierSSC".equalsIgnoreCase(name)){
            return new a_2<FrequentShopperPointsModifierSSC>(){}.b();
        }
        if( "GetTransactionResult".equalsIgnoreCase(name)){
            return new a_2<GetTransactionResult>(){}.b();
        }
        if( "GiftCertificateRequestSSC".equalsIgnoreCase(name)){
            return new a_2<GiftCertificateRequestSSC>(){}.b();
        }
        if( "ProcessBarcodeRequest".equalsIgnoreCase(name)){
            return new a_2<ProcessBarcodeRequest>(){}.b();
        }
        if( "QuantityInputSSC".equalsIgnoreCase(name)){
            return new a_2<QuantityInputSSC>(){}.b();
        }
        if( "RecoverTransactionResult".equalsIgnoreCase(name)){
            return new a_2<RecoverTransactionResult>(){}.b();
        }
        if( "RegisterLineItemRequest".equalsIgnoreCase(name)){
            return new a_2<RegisterLineItemRequest>(){}.b();
        }
        if( "RegistrationDetails".equalsIgnoreCase(name)){
            return new a_2<RegistrationDetails>(){}.b();
        }
        if( "RetailPriceModifierSSC".equalsIgnoreCase(name)){
            return new a_2<RetailPriceModifierSSC>(){}.b();
        }
        if( "RetailTransactionCouponSummarySSC".equalsIgnoreCase(name)){
            return new a_2<RetailTransactionCouponSummarySSC>(){}.b();
        }
        if( "RetailTransactionCustomerSSC".equalsIgnoreCase(name)){
            return new a_2<RetailTransactionCustomerSSC>(){}.b();
        }
        if( "RetailTransactionLineItemAssociationSSC".equalsIgnoreCase(name)){
            return new a_2<RetailTransactionLineItemAssociationSSC>(){}.b();
        }
        if( "RetailTransactionLineItemKeySSC".equalsIgnoreCase(name)){
            return new a_2<RetailTransactionLineItemKeySSC>(){}.b();
        }
        if( "RetailTransactionLineItemSSC".equalsIgnoreCase(name)){
            return new a_2<RetailTransactionLineItemSSC>(){}.b();
        }
        if( "SaleReturnLineItemSSC".equalsIgnoreCase(name)){
            return new a_2<SaleReturnLineItemSSC>(){}.b();
        }
        if( "SalesRestrictionInfo".equalsIgnoreCase(name)){
            return new a_2<SalesRestrictionInfo>(){}.b();
        }
        if( "SetQuantityRequest".equalsIgnoreCase(name)){
            return new a_2<SetQuantityRequest>(){}.b();
        }
        if( "StartSessionRequest".equalsIgnoreCase(name)){
            return new a_2<StartSessionRequest>(){}.b();
        }
        if( "StartSessionResponse".equalsIgnoreCase(name)){
            return new a_2<StartSessionResponse>(){}.b();
        }
        if( "TransactionOperationResultSSC".equalsIgnoreCase(name)){
            return new a_2<TransactionOperationResultSSC>(){}.b();
        }
        if( "TransactionSSC".equalsIgnoreCase(name)){
            return new a_2<TransactionSSC>(){}.b();
        }
        if( "VoidLineItemRequest".equalsIgnoreCase(name)){
            return new a_2<VoidLineItemRequest>(){}.b();
        }
        // Any unlisted class falls back to the Object token. An unlisted class is therefore not
        // read into its own model class, and no error is raised for it.
        return new a_2<Object>(){}.b();
    }

    /**
     * Reads a JSON array into a list of the model named by clazz. As in fromJson, the result is
     * cast only where the caller assigns it.
     */
    public static <T> T fromJsonList(String json, Class clazz){
        f_2 gson= getGson();
        T responce=gson.a(json, getListType(clazz));
        return responce;
    }

    /**
     * Same name-to-type lookup as getType, but each token wraps the model in a List, so the two
     * lookups must list the same classes.
     */
    public static Type getListType(Class clazz){
        String name=clazz.getSimpleName();
        if( "AbstractEntity".equalsIgnoreCase(name)){
            return new a_2<List<AbstractEntity>>(){}.b();
        }
        if( "AbstractSSCResponse".equalsIgnoreCase(name)){
            return new a_2<List<AbstractSSCResponse>>(){}.b();
        }
        if( "AnalyzeBarcodeRequest".equalsIgnoreCase(name)){
            return new a_2<List<AnalyzeBarcodeRequest>>(){}.b();
        }
        if( "AnalyzeBarcodeResponse".equalsIgnoreCase(name)){
            return new a_2<List<AnalyzeBarcodeResponse>>(){}.b();
        }
        if( "BarcodeProcessingAction".equalsIgnoreCase(name)){
            return new a_2<List<BarcodeProcessingAction>>(){}.b();
        }
        if( "CancelTransactionResult".equalsIgnoreCase(name)){
            return new a_2<List<CancelTransactionResult>>(){}.b();
        }
        if( "CreateTransactionRequest".equalsIgnoreCase(name)){
            return new a_2<List<CreateTransactionRequest>>(){}.b();
        }
        if( "CreateTransactionResult".equalsIgnoreCase(name)){
            return new a_2<List<CreateTransactionResult>>(){}.b();
        }
        if( "EndSessionRequest".equalsIgnoreCase(name)){
            return new a_2<List<EndSessionRequest>>(){}.b();
        }
        if( "EndSessionResponse".equalsIgnoreCase(name)){
            return new a_2<List<EndSessionResponse>>(){}.b();
        }
        if( "FailoverTransactionRequest".equalsIgnoreCase(name)){
            return new a_2<List<FailoverTransactionRequest>>(){}.b();
        }
        if( "FrequentShopperPointsModifierSSC".equalsIgnoreCase(name)){
            return new a_2<List<FrequentShopperPointsModifierSSC>>(){}.b();
        }
        if( "GetTransactionResult".equalsIgnoreCase(name)){
            return new a_2<List<GetTransactionResult>>(){}.b();
        }
        if( "GiftCertificateRequestSSC".equalsIgnoreCase(name)){
            return new a_2<List<GiftCertificateRequestSSC>>(){}.b();
        }
        if( "ProcessBarcodeRequest".equalsIgnoreCase(name)){
            return new a_2<List<ProcessBarcodeRequest>>(){}.b();
        }
        if( "QuantityInputSSC".equalsIgnoreCase(name)){
            return new a_2<List<QuantityInputSSC>>(){}.b();
        }
        if( "RecoverTransactionResult".equalsIgnoreCase(name)){
            return new a_2<List<RecoverTransactionResult>>(){}.b();
        }
        if( "RegisterLineItemRequest".equalsIgnoreCase(name)){
            return new a_2<List<RegisterLineItemRequest>>(){}.b();
        }
        if( "RegistrationDetails".equalsIgnoreCase(name)){
            return new a_2<List<RegistrationDetails>>(){}.b();
        }
        if( "RetailPriceModifierSSC".equalsIgnoreCase(name)){
            return new a_2<List<RetailPriceModifierSSC>>(){}.b();
        }
        if( "RetailTransactionCouponSummarySSC".equalsIgnoreCase(name)){
            return new a_2<List<RetailTransactionCouponSummarySSC>>(){}.b();
        }
        if( "RetailTransactionCustomerSSC".equalsIgnoreCase(name)){
            return new a_2<List<RetailTransactionCustomerSSC>>(){}.b();
        }
        if( "RetailTransactionLineItemAssociationSSC".equalsIgnoreCase(name)){
            return new a_2<List<RetailTransactionLineItemAssociationSSC>>(){}.b();
        }
        if( "RetailTransactionLineItemKeySSC".equalsIgnoreCase(name)){
            return new a_2<List<RetailTransactionLineItemKeySSC>>(){}.b();
        }
        if( "RetailTransactionLineItemSSC".equalsIgnoreCase(name)){
            return new a_2<List<RetailTransactionLineItemSSC>>(){}.b();
        }
        if( "SaleReturnLineItemSSC".equalsIgnoreCase(name)){
            return new a_2<List<SaleReturnLineItemSSC>>(){}.b();
        }
        if( "SalesRestrictionInfo".equalsIgnoreCase(name)){
            return new a_2<List<SalesRestrictionInfo>>(){}.b();
        }
        if( "SetQuantityRequest".equalsIgnoreCase(name)){
            return new a_2<List<SetQuantityRequest>>(){}.b();
        }
        if( "StartSessionRequest".equalsIgnoreCase(name)){
            return new a_2<List<StartSessionRequest>>(){}.b();
        }
        if( "StartSessionResponse".equalsIgnoreCase(name)){
            return new a_2<List<StartSessionResponse>>(){}.b();
        }
        if( "TransactionOperationResultSSC".equalsIgnoreCase(name)){
            return new a_2<List<TransactionOperationResultSSC>>(){}.b();
        }
        if( "TransactionSSC".equalsIgnoreCase(name)){
            return new a_2<List<TransactionSSC>>(){}.b();
        }
        if( "VoidLineItemRequest".equalsIgnoreCase(name)){
            return new a_2<List<VoidLineItemRequest>>(){}.b();
        }
        // Unlisted classes fall back to a List of Object. Elements are then not read as any model
        // class.
        return new a_2<List<Object>>(){}.b();
    }

}
