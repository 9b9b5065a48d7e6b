/*
 * Builds web page URLs for terms, policies, FAQs, the imprint, account pages, activation,
 * newsletters and content, and hands each one to a Response<String> callback. Most getters pick a
 * relative path from string resources, usually by language, and pass it to one of two fetch
 * helpers. Those helpers, and the inline builders further down, ask the inherited getEndpointUrl
 * for the base URL through a TaskCallback. Inside that callback they append the path, fill
 * placeholders such as {screenwidth}, {language}, {id} or {1}, run the URL through
 * applyTestCredentials and report it with sendResultBackViaCallback under a journey name. A null
 * or non-String base URL is turned into an empty string before it is sent.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.R;
import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.Portal;

/**
 * Uses the portal URL prefix, so the inherited endpoint lookup resolves against the portal base.
 * Every method reads its resources and the portal type from the Context held by the base class.
 */
class PortalUrlManager extends ServiceManager {

    PortalUrlManager(Context context) {
        super(context, ServicesConstant.PORTAL_URL_PREFIX);
    }

    /**
     * Only a language equal to "en", ignoring case, selects the English path. Null, empty or any
     * other code, "fr" included, falls back to the German resource. The payment and FAQ getters
     * below repeat this same two-way choice.
     */
    void getPaymorrowConditionsUrl(final int width, final String language,
                                   Response<String> callback){

        if(language != null && language.equalsIgnoreCase("en")){
            fetchEndpointUrl("getPaymentConditionsPaymorrowUrl",
                    context.getResources().getString(R.string.terms_of_use_payment_paymorrow_en), width, callback);
        } else{
            fetchEndpointUrl("getPaymentConditionsPaymorrowUrl",
                    context.getResources().getString(R.string.terms_of_use_payment_paymorrow_de), width, callback);
        }
    }

    void getDpzConditionsUrl(final int width, final String language,
                        Response<String> callback){
        if(language != null && language.equalsIgnoreCase("en")){
            fetchEndpointUrl("getPaymentConditionsUrl",
                    context.getResources().getString(R.string.terms_of_use_payment_dpz_en), width, callback);
        }else{
            fetchEndpointUrl("getPaymentConditionsUrl",
                    context.getResources().getString(R.string.terms_of_use_payment_dpz_de), width, callback);
        }
    }

    void getPaymentFaqUrl(final int width, final String language,
                        Response<String> callback){
        if(language != null && language.equalsIgnoreCase("en")){
            fetchEndpointUrl("getPaymentFaqUrl",
                    context.getResources().getString(R.string.faq_url_payment_en), width, callback);
        } else{
            fetchEndpointUrl("getPaymentFaqUrl",
                    context.getResources().getString(R.string.faq_url_payment_de), width, callback);
        }
    }

    void getConcardisPolicyUrl(final int width, final String language, Response<String> callback){

        if(language != null && language.equalsIgnoreCase("en")){
            fetchEndpointUrl("getPaymentPolicyConcardisUrl",
                    context.getResources().getString(R.string.policy_payment_concardis_en), width, callback);
        } else{
            fetchEndpointUrl("getPaymentPolicyConcardisUrl",
                    context.getResources().getString(R.string.policy_payment_concardis_de), width, callback);
        }
    }

    void getPayPalPolicyUrl(final int width, final String language, Response<String> callback){

        if(language != null && language.equalsIgnoreCase("en")){
            fetchEndpointUrl("getPaymentPolicyPayPalUrl",
                    context.getResources().getString(R.string.policy_payment_paypal_en), width, callback);
        } else{
            fetchEndpointUrl("getPaymentPolicyPayPalUrl",
                    context.getResources().getString(R.string.policy_payment_paypal_de), width, callback);
        }
    }

    void getPaymorrowPolicyUrl(final int width, final String language, Response<String> callback){

        if(language != null && language.equalsIgnoreCase("en")){
            fetchEndpointUrl("getPaymentPolicyPaymorrowUrl",
                    context.getResources().getString(R.string.policy_payment_paymorrow_en), width, callback);
        } else{
            fetchEndpointUrl("getPaymentPolicyPaymorrowUrl",
                    context.getResources().getString(R.string.policy_payment_paymorrow_de), width, callback);
        }
    }

    void getDpzPaymentPolicyUrl(final int width, final String language, Response<String> callback){

        if(language != null && language.equalsIgnoreCase("en")){
            fetchEndpointUrl("getPaymentPolicyUrl", context.getResources().getString(R.string.policy_payment_dpz_en), width, callback);
        }else{
            fetchEndpointUrl("getPaymentPolicyUrl", context.getResources().getString(R.string.policy_payment_dpz_de), width, callback);
        }
    }

    void getRegistrationConditionsUrl(final int width, final String language, Response<String> callback){

        // This is a three-way choice: "en" and "fr" each have their own path, ignoring case, and
        // everything else, null included, uses the German one. Each branch tests for null before
        // calling equalsIgnoreCase.
        if(language != null && language.equalsIgnoreCase("en")){
            fetchEndpointUrl("getRegistrationConditionsUrl", context.getResources().getString(R.string.terms_of_use_en), width, callback);
        } else if(language != null && language.equalsIgnoreCase("fr")){
            fetchEndpointUrl("getRegistrationConditionsUrl", context.getResources().getString(R.string.terms_of_use_fr), width, callback);
        } else {
            fetchEndpointUrl("getRegistrationConditionsUrl", context.getResources().getString(R.string.terms_of_use_de), width, callback);
        }
    }

    void getRegistrationFaqUrl(final int width, final String language, Response<String> callback){

        if(language != null && language.equalsIgnoreCase("en")){
            fetchEndpointUrl("getRegistrationFaqUrl",
                    context.getResources().getString(R.string.faq_url_en), width, callback);
        }else{
            fetchEndpointUrl("getRegistrationFaqUrl",
                    context.getResources().getString(R.string.faq_url_de), width, callback);
        }
    }

    /**
     * The language does not pick a resource here. A single path is shared, and
     * fetchLocalizedEndpointUrl substitutes the caller's code into it.
     */
    void getRegistrationPolicyUrl(final int width, final String language, Response<String> callback){

        fetchLocalizedEndpointUrl("getRegistrationPolicyUrl",
                context.getResources().getString(R.string.policy_language), width, language, callback);
    }


    void getConcardisConditionsUrl(final int width, final String language,
                             Response<String> callback){

        if(language != null && language.equalsIgnoreCase("en")){
            fetchEndpointUrl("getPaymentConditionsConcardisUrl",
                    context.getResources().getString(R.string.terms_of_use_payment_concardis_en), width, callback);

        } else{
            fetchEndpointUrl("getPaymentConditionsConcardisUrl",
                    context.getResources().getString(R.string.terms_of_use_payment_concardis_de), width, callback);
        }
    }

    void getPayPalConditionsUrl(final int width, final String language,
                                   Response<String> callback){

        if(language != null && language.equalsIgnoreCase("en")){
            fetchEndpointUrl("getPaymentConditionsPayPalUrl",
                    context.getResources().getString(R.string.terms_of_use_payment_paypal_en), width, callback);

        } else{
            fetchEndpointUrl("getPaymentConditionsPayPalUrl",
                    context.getResources().getString(R.string.terms_of_use_payment_paypal_de), width, callback);
        }
    }

    private void fetchEndpointUrl(final String journeyName, final String relativeUrl,
                                  final int screenWidth, final Response<String> callback){
        getEndpointUrl(new TaskCallback() {
            @Override
            public void onResult(Object result) {
                String url;
                if (result != null) {
                    if (result instanceof String) {
                        url = (String) result;
                        url = url.concat(relativeUrl);
                        // A width of -1 means no width, and {screenwidth} is then left in the URL
                        // as is; the forgot-password and change-data getters pass -1. Any other
                        // value, including 0 or a negative number, is substituted.
                        if (screenWidth != -1)
                            url = url.replace("{screenwidth}", String.valueOf(screenWidth));
                    } else {
                        url = "";
                    }
                }else {
                    url = "";
                }

                // This runs after the placeholders are filled. On an empty URL the replace finds
                // nothing, so the empty string goes through unchanged.
                url = applyTestCredentials(url);
                sendResultBackViaCallback(url, callback, journeyName);
            }
        });
    }

    /**
     * Follows the same flow as fetchEndpointUrl, plus a {language} substitution that is applied
     * after applyTestCredentials.
     */
    private void fetchLocalizedEndpointUrl(final String journeyName, final String relativeUrl,
                                           final int screenWidth, final String language, final Response<String> callback){
        getEndpointUrl(new TaskCallback() {
                           @Override
                           public void onResult(Object result) {
                               String url = null;
                               if (result != null) {
                                   if (result instanceof String) {
                                       url = (String) result;
                                       url = url.concat(relativeUrl);
                                       if (screenWidth != -1)
                                           url = url.replace("{screenwidth}", String.valueOf(screenWidth));
                                   } else {
                                       url = "";
                                   }
                               } else {
                                   url = "";
                               }

                               url = applyTestCredentials(url);

                               // A null or empty language leaves the literal {language}
                               // placeholder in the URL rather than putting an empty string there.
                               // String.valueOf on a String returns the same text.
                               if (language != null && !language.isEmpty())
                                   url = url.replace("{language}", String.valueOf(language));

                               sendResultBackViaCallback(url, callback, journeyName);
                           }
                       }
        );
    }

    /**
     * Passes -1, so no width is substituted, and the path takes no language.
     */
    void getForgotPasswordUrl(Response<String> callback){
        fetchEndpointUrl("getForgotPasswordUrl", context.getResources().getString(R.string.forgot_password), -1, callback);
    }

    void getChangeDataUrl(Response<String> callback){
        fetchEndpointUrl("getChangeDataUrl", context.getResources().getString(R.string.change_data), -1, callback);
    }

    /**
     * Builds the URL inline because its placeholder is {1}. The phone number is put in exactly as
     * given, with no width step and no encoding step.
     */
    void getActivationUrl(final String phoneNumber, final Response<String> callback){

        getEndpointUrl(new TaskCallback() {
            @Override
            public void onResult(Object result) {
                String url;
                if (result != null) {
                    if (result instanceof String) {
                        url = (String) result;
                        url = url.concat(context.getResources().getString(R.string.activation_url));
                        url = url.replace("{1}", phoneNumber);
                    } else {
                        url = "";
                    }
                }else {
                    url = "";
                }

                url = applyTestCredentials(url);
                sendResultBackViaCallback(url, callback, "getActivationUrl");
            }
        });
    }

    /**
     * {screenwidth} is replaced unconditionally, so unlike in fetchEndpointUrl a width of -1 is
     * written out as "-1". String.valueOf turns a null id into the text "null".
     */
    void getNewsletterUrl(final Integer id, final int screenWidth, final Response<String> callback){

        getEndpointUrl(new TaskCallback() {
            @Override
            public void onResult(Object result) {
                String url;
                if (result != null) {
                    if (result instanceof String) {
                        url = (String) result;
                        url = url.concat(context.getResources().getString(R.string.newsletter_url));
                        url = url.replace("{id}", String.valueOf(id));
                        url = url.replace("{screenwidth}", String.valueOf(screenWidth));
                    } else {
                        url = "";
                    }
                }else {
                    url = "";
                }

                url = applyTestCredentials(url);
                sendResultBackViaCallback(url, callback, "getNewsletterUrl");
            }
        });
    }


    /**
     * Works the same way as getNewsletterUrl, but the id is already a String and is inserted
     * directly.
     */
    public void getContentUrl(final String id, final int screenWidth, final Response<String> callback){

        getEndpointUrl(new TaskCallback() {
            @Override
            public void onResult(Object result) {
                String url;
                if (result != null) {
                    if (result instanceof String) {
                        url = (String) result;
                        url = url.concat(context.getResources().getString(R.string.content_url));
                        url = url.replace("{id}", id);
                        url = url.replace("{screenwidth}", String.valueOf(screenWidth));
                    } else {
                        url = "";
                    }
                }else {
                    url = "";
                }

                url = applyTestCredentials(url);
                sendResultBackViaCallback(url, callback, "getContentUrl");
            }
        });
    }

    private String applyTestCredentials(String url){
        if (ApplicationInfo.getPortal(context) == Portal.BETA || ApplicationInfo.getPortal(context) == Portal.TEST) {
            url = url.replace("https://", "https://<username>:<password>@");
        }
        return url;
    }

    /**
     * Like getRegistrationPolicyUrl, it uses one resource path whose {language} placeholder is
     * filled from the caller's language, provided that language is non-empty.
     */
    public void getImprintUrl(final int width, final String language, Response<String> callback){

        fetchLocalizedEndpointUrl("getImprintUrl",
                context.getResources().getString(R.string.imprint_language), width, language, callback);
    }
}
