/*
 * Builds and sends the recipe-service SOAP calls. Every entry method pairs a processor from one of
 * the private factories with an operation name and passes both to executeAsyncRequest from
 * ServiceManager. Each processor is an anonymous RequestProcessor that holds its arguments as
 * captured finals and builds an ExtendedSoapSerializationEnvelope only when getSoapEnvelope is
 * called. getCallback hands back the caller's Response, and processResult turns the reply into a
 * model through getResult in all but the recommendation notice. Most requests add one PropertyInfo
 * per parameter to a SoapObject in the service namespace; the tag and ingredient searches instead
 * fill a model object up front and send that object as the body.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.ShopIds;
import com.dratarel.wsmodule.models.recipeservice.ReceivingService;
import com.dratarel.wsmodule.models.recipeservice.Recipe;
import com.dratarel.wsmodule.models.recipeservice.RecipeGroup;
import com.dratarel.wsmodule.models.recipeservice.RecipeInfos;
import com.dratarel.wsmodule.models.recipeservice.RecipeRating;
import com.dratarel.wsmodule.models.recipeservice.RecipeTags;
import com.dratarel.wsmodule.models.recipeservice.SearchByIngredients;
import com.dratarel.wsmodule.models.recipeservice.SearchByTags;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;

/**
 * Package-private, so only code in com.dratarel.wsmodule.remote can create it; the constructor
 * binds the manager to ServicesConstant.RECIPE_SERVICE through the superclass.
 */
class RecipeServiceManager extends ServiceManager {
    RecipeServiceManager(Context context) {
        super(context, ServicesConstant.RECIPE_SERVICE);
    }

    /**
     * Every filter here is optional. A null argument is swapped for SoapPrimitive.NullSkip rather than set as
     * null, and so is a null queryString.
     */
    void searchByTitle(final String queryString, final RecipeTags tags, final ShopIds shops, final Integer limit, final Integer offset, final String countryId, final Response<RecipeInfos> callback) {
        // The string "searchByTitle" matches the operation name of the SoapObject the processor
        // builds. Every entry method below pairs its processor with its own operation name in the
        // same way.
        executeAsyncRequest(createSearchByTitleRequest(queryString, tags, shops, limit, offset, countryId, callback), "searchByTitle");
    }

    public void searchByTags(final ArrayList<String> tags, final ShopIds shops, final Integer limit, final Integer offset, final String countryId, final Response<RecipeInfos> callback) {
        // The same argument list as searchByIngredients except for the tag list. The arguments are
        // packed into a SearchByTags model, not into separate PropertyInfo entries.
        executeAsyncRequest(createSearchByTagsRequest(tags, shops, limit, offset, countryId, callback), "searchByTags");
    }

    void getRecipe(final Integer recipeId, final String countryId, final Response<Recipe> callback) {
        // countryId fills two factory parameters, countryId and countryAlpha2, so both request
        // elements carry the same value.
        executeAsyncRequest(createGetRecipeRequest(recipeId, countryId, countryId, callback), "getRecipe");
    }

    void notifyRecipeRecommended(final Integer recipeId, final ReceivingService receivingService, final Response<Void> callback) {
        // Takes no country argument, because the processor reads the device's country code itself
        // while it builds the envelope.
        executeAsyncRequest(createNotifyRecipeRecommendedRequest(recipeId, receivingService, callback), "notifyRecipeRecommended");
    }

    void rateRecipe(final Integer recipeId, final Integer rating, final String countryId, final Response<RecipeRating> callback) {
        executeAsyncRequest(createRateRecipeRequest(recipeId, rating, countryId, callback), "rateRecipe");
    }

    void searchByIngredients(final ArrayList<String> ingredients, final ShopIds shops, final Integer limit, final Integer offset, final String countryId, final Response<RecipeInfos> callback) {
        // The paging and shop filters match those of searchByTags; only the term list differs, and
        // it is wrapped in a SearchByIngredients model.
        executeAsyncRequest(createSearchByIngredientsRequest(ingredients, shops, limit, offset, countryId, callback), "searchByIngredients");
    }

    void getRecipeGroup(final Integer groupId, final ShopIds shops, final Integer limit, final Integer offset, final String countryId, final Response<RecipeGroup> callback) {
        executeAsyncRequest(createGetRecipeGroupRequest(groupId, shops, limit, offset, countryId, callback), "getRecipeGroup");
    }

    // Requests

    private RequestProcessor<ExtendedSoapSerializationEnvelope, RecipeInfos> createSearchByTitleRequest(final String queryString, final RecipeTags tags, final ShopIds shops, final Integer limit, final Integer offset, final String countryId, final Response<RecipeInfos> callback) {
        // The processor only holds references to the arguments. The envelope is built from them
        // when getSoapEnvelope runs, so if the caller changes the tags or shops objects before
        // that call, the request carries the changed values.
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RecipeInfos>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object resultValue) {
                // getResult gets the target class, the raw result, the key "recipes" and the
                // envelope. The tag and ingredient searches make the same call, so all three
                // searches give a RecipeInfos.
                return getResult(RecipeInfos.class, resultValue, "recipes", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope mSoapEnvelope = createEnvelope();
                // Registers RecipeTags and ShopIds under the element names "tags" and "shops" in
                // the empty namespace. These are the same name and namespace as the PropertyInfo
                // entries below, which lets the envelope's serializer link those elements to these
                // classes.
                mSoapEnvelope.addMapping("", "tags", RecipeTags.class);
                mSoapEnvelope.addMapping("", "shops", ShopIds.class);

                // The operation element is in the service namespace, while every parameter below
                // uses the empty namespace, so the parameters go out as unqualified child
                // elements.
                SoapObject soapObject = new SoapObject("http://recipe.mobile.server.example/", "searchByTitle");
                mSoapEnvelope.setOutputSoapObject(soapObject);

                PropertyInfo pi;
                pi = new PropertyInfo();

                pi.namespace = "";
                pi.name = "queryString";
                pi.type = PropertyInfo.STRING_CLASS;

                // Pattern repeated for every optional parameter below: a null value becomes
                // SoapPrimitive.NullSkip before being handed to pi.setValue, so a missing filter never reaches the
                // envelope as a plain null.
                Object value = queryString;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                // addProperty appends, so the order of these blocks sets the order of the child
                // elements: queryString, tags, shops, limit, offset, countryId. Moving a block
                // changes the order of the elements in the request.
                soapObject.addProperty(pi);

                pi = new PropertyInfo();

                pi.namespace = "";
                pi.name = "tags";
                // Declared as VECTOR_CLASS, while the value set below is the RecipeTags object
                // itself, or NullSkip.
                pi.type = PropertyInfo.VECTOR_CLASS;

                value = tags;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();

                pi.namespace = "";
                pi.name = "shops";
                // Same VECTOR_CLASS declaration as tags, with the ShopIds object as its value.
                pi.type = PropertyInfo.VECTOR_CLASS;

                value = shops;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();

                pi.namespace = "";
                pi.name = "limit";
                // limit and offset are sent as integers in the same form the getRecipeGroup
                // request uses.
                pi.type = PropertyInfo.INTEGER_CLASS;

                value = limit;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();

                pi.namespace = "";
                pi.name = "offset";
                pi.type = PropertyInfo.INTEGER_CLASS;

                value = offset;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();

                pi.namespace = "";
                pi.name = "countryId";
                pi.type = PropertyInfo.STRING_CLASS;

                value = countryId;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);
                mSoapEnvelope.bodyOut = soapObject;

                return mSoapEnvelope;
            }

            @Override
            public Response<RecipeInfos> getCallback() {
                return callback;
            }

        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, RecipeInfos> createSearchByTagsRequest(final ArrayList<String> tags, final ShopIds shops, final Integer limit, final Integer offset, final String countryId, final Response<RecipeInfos> callback) {
        // The arguments are copied into the model when the processor is created, not when the
        // envelope is built. No NullSkip substitution happens here: each argument, null or not,
        // goes straight to its setter.
        final SearchByTags searchObject = new SearchByTags();
        searchObject.setTag(tags);
        searchObject.setShops(shops);
        searchObject.setLimit(limit);
        searchObject.setOffset(offset);
        searchObject.setCountryId(countryId);

        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RecipeInfos>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object resultValue) {
                return getResult(RecipeInfos.class, resultValue, "recipes", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope mSoapEnvelope = createEnvelope();
                // Maps SearchByTags to the operation element itself (service namespace, name
                // "searchByTags"). The model object is the whole request body, instead of a
                // SoapObject filled in field by field.
                mSoapEnvelope.addMapping("http://recipe.mobile.server.example/", "searchByTags", SearchByTags.class);
                mSoapEnvelope.setOutputSoapObject(searchObject);
                mSoapEnvelope.bodyOut = searchObject;
                return mSoapEnvelope;
            }

            @Override
            public Response<RecipeInfos> getCallback() {
                return callback;
            }

        };
    }

    /**
     * countryAlpha2 is a separate parameter, but getRecipe, the only caller, passes its countryId
     * into it.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Recipe> createGetRecipeRequest(final Integer recipeId, final String countryId, final String countryAlpha2, final Response<Recipe> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Recipe>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object resultValue) {
                // The key here is "recipe", singular, and the result type is Recipe, not the
                // RecipeInfos of the searches.
                return getResult(Recipe.class, resultValue, "recipe", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope mSoapEnvelope = createEnvelope();

                SoapObject soapObject = new SoapObject("http://recipe.mobile.server.example/", "getRecipe");
                mSoapEnvelope.setOutputSoapObject(soapObject);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "recipeId";
                pi.type = PropertyInfo.INTEGER_CLASS;

                // Unlike the two country values, recipeId has no null check, so a null id is set
                // on the PropertyInfo as plain null rather than as SoapPrimitive.NullSkip.
                Object value = recipeId;
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "countryId";
                pi.type = PropertyInfo.STRING_CLASS;

                value = countryId;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "countryAlpha2";
                pi.type = PropertyInfo.STRING_CLASS;

                // Because of how getRecipe calls this factory, this value always equals the
                // countryId set just above, including the case where both become NullSkip.
                value = countryAlpha2;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                mSoapEnvelope.bodyOut = soapObject;
                return mSoapEnvelope;
            }

            @Override
            public Response<Recipe> getCallback() {
                return callback;
            }
        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> createNotifyRecipeRecommendedRequest(final Integer recipeId, final ReceivingService receivingService, final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object resultValue) {
                // The reply is ignored and a new, empty Object is returned, so nothing from the
                // server reaches the Response<Void> callback through this result.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope mSoapEnvelope = createEnvelope();

                SoapObject soapObject = new SoapObject("http://recipe.mobile.server.example/", "notifyRecipeRecommended");
                mSoapEnvelope.setOutputSoapObject(soapObject);

                // The country comes from DeviceInfo with the manager's context each time
                // getSoapEnvelope runs; the caller does not pass it. It becomes the first element,
                // before recipeId and receivingService, which differs from getRecipe and
                // rateRecipe, where recipeId comes first.
                String countryId = DeviceInfo.getCountryAlpha2(context);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "countryId";
                pi.type = PropertyInfo.STRING_CLASS;

                Object value = countryId;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "recipeId";
                pi.type = PropertyInfo.INTEGER_CLASS;

                // As in getRecipe, recipeId is not checked, so a null id is sent as plain null.
                value = recipeId;
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "receivingService";
                pi.type = PropertyInfo.STRING_CLASS;

                // The enum goes out as its constant name, via name(). A null receivingService
                // stays null and, unlike countryId, is not replaced by SoapPrimitive.NullSkip.
                value = receivingService != null ? receivingService.name() : null;
                pi.setValue(value);
                soapObject.addProperty(pi);

                mSoapEnvelope.bodyOut = soapObject;
                return mSoapEnvelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, RecipeRating> createRateRecipeRequest(final Integer recipeId, final Integer rating, final String countryId, final Response<RecipeRating> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RecipeRating>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object resultValue) {
                // getResult is given RecipeRating and the key "rating". The other two elements
                // here only identify the recipe and the country.
                return getResult(RecipeRating.class, resultValue, "rating", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope mSoapEnvelope = createEnvelope();

                // Three elements are appended in order: recipeId, rating, countryId.
                SoapObject soapObject = new SoapObject("http://recipe.mobile.server.example/", "rateRecipe");
                mSoapEnvelope.setOutputSoapObject(soapObject);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "recipeId";
                pi.type = PropertyInfo.INTEGER_CLASS;

                // recipeId and rating are both passed through without null substitution. Only
                // countryId gets the SoapPrimitive.NullSkip treatment in this request.
                Object value = recipeId;
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "rating";
                pi.type = PropertyInfo.INTEGER_CLASS;

                value = rating;
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "countryId";
                pi.type = PropertyInfo.STRING_CLASS;

                value = countryId;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                mSoapEnvelope.bodyOut = soapObject;
                return mSoapEnvelope;
            }

            @Override
            public Response<RecipeRating> getCallback() {
                return callback;
            }

        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, RecipeInfos> createSearchByIngredientsRequest(final ArrayList<String> ingredients, final ShopIds shops, final Integer limit, final Integer offset, final String countryId, final Response<RecipeInfos> callback) {
        // As in createSearchByTagsRequest, the arguments are copied into the model up front. The
        // list goes to setIngredient instead of setTag, and nulls go to the setters unchanged.
        final SearchByIngredients searchObject = new SearchByIngredients();
        searchObject.setIngredient(ingredients);
        searchObject.setShops(shops);
        searchObject.setLimit(limit);
        searchObject.setOffset(offset);
        searchObject.setCountryId(countryId);

        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RecipeInfos>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object resultValue) {
                return getResult(RecipeInfos.class, resultValue, "recipes", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope mSoapEnvelope = createEnvelope();
                // Maps SearchByIngredients to the "searchByIngredients" operation element in the
                // service namespace, so the model object becomes the entire body.
                mSoapEnvelope.addMapping("http://recipe.mobile.server.example/", "searchByIngredients", SearchByIngredients.class);
                mSoapEnvelope.setOutputSoapObject(searchObject);
                mSoapEnvelope.bodyOut = searchObject;
                return mSoapEnvelope;
            }

            @Override
            public Response<RecipeInfos> getCallback() {
                return callback;
            }

        };
    }

    /**
     * Paging uses limit and offset, as in the search requests. All five parameters, groupId
     * included, fall back to SoapPrimitive.NullSkip when null.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, RecipeGroup> createGetRecipeGroupRequest(final Integer groupId, final ShopIds shops, final Integer limit, final Integer offset, final String countryId, final Response<RecipeGroup> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RecipeGroup>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object resultValue) {
                // The result is read as a RecipeGroup from the key "recipeGroup", not as the
                // RecipeInfos the searches return.
                return getResult(RecipeGroup.class, resultValue, "recipeGroup", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope mSoapEnvelope = createEnvelope();

                // Only shops needs a mapping, because groupId, limit, offset and countryId are
                // plain integer or string properties. No "tags" mapping is registered, unlike
                // searchByTitle, because this request sends no tags.
                mSoapEnvelope.addMapping("", "shops", ShopIds.class);
                SoapObject soapObject = new SoapObject("http://recipe.mobile.server.example/", "getRecipeGroup");
                mSoapEnvelope.setOutputSoapObject(soapObject);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "groupId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                // Unlike recipeId in getRecipe and rateRecipe, a null groupId is replaced by
                // SoapPrimitive.NullSkip.
                Object value = groupId;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "shops";
                pi.type = PropertyInfo.VECTOR_CLASS;
                // shops is declared as VECTOR_CLASS, the same way as in searchByTitle, and its
                // value is the ShopIds object or NullSkip.
                value = shops;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "limit";
                pi.type = PropertyInfo.INTEGER_CLASS;

                value = limit;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "offset";
                pi.type = PropertyInfo.INTEGER_CLASS;

                value = offset;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "countryId";
                pi.type = PropertyInfo.STRING_CLASS;

                value = countryId;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                // The elements go out in the order groupId, shops, limit, offset, countryId.
                mSoapEnvelope.bodyOut = soapObject;
                return mSoapEnvelope;
            }

            @Override
            public Response<RecipeGroup> getCallback() {
                return callback;
            }
        };
    }
}
