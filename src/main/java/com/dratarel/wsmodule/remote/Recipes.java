package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.ShopIds;
import com.dratarel.wsmodule.models.recipeservice.ReceivingService;
import com.dratarel.wsmodule.models.recipeservice.Recipe;
import com.dratarel.wsmodule.models.recipeservice.RecipeGroup;
import com.dratarel.wsmodule.models.recipeservice.RecipeInfos;
import com.dratarel.wsmodule.models.recipeservice.RecipeRating;
import com.dratarel.wsmodule.models.recipeservice.RecipeTags;

import java.util.ArrayList;

/**
 * This class communicates with the recipe service. All public methods forward to
 * RecipeServiceManager, and results come back asynchronously through the given handler.
 */
public class Recipes
{
    private RecipeServiceManager recipeService;

    public Recipes(Context context)
    {
        recipeService = new RecipeServiceManager(context);
    }

    /************************************************************************************************************************
     * Services (for public use)
     ************************************************************************************************************************/
    /**
     * Gets a recipe with the given id.
     *
     * @param recipeId ID of the recipe in the recipe service
     * @param language language to receive localized content
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.recipeservice.Recipe}
     * */
    public void getRecipeWithId (Integer recipeId, String language, final Response<Recipe> responseHandler)
    {
        // language selects the localisation of the returned content. It is passed through as
        // given.
        recipeService.getRecipe(recipeId, language, responseHandler);
    }

    /**
     * Gets the recipes of the requested category.
     *
     * @param recipeGroupId   ID of the category
     * @param shopIds         object listing the retailer shops to which the search should be limited
     * @param offset          the number of recipes to skip in result set
     * @param limit           max size of delivered recipe list
     * @param language        language to receive localized content
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.recipeservice.RecipeGroup}
     */
    public void getRecipeGroupWithId(Integer recipeGroupId, ShopIds shopIds, Integer offset, Integer limit, String language, final Response<RecipeGroup> responseHandler)
    {
        // offset is the number of recipes to skip and limit is the maximum list size. For example,
        // offset 20 with limit 10 returns recipes 21 to 30 of the group at most.
        recipeService.getRecipeGroup(recipeGroupId, shopIds, limit, offset, language, responseHandler);
    }

    /**
     * Method returns the list of recipes having the specified ingredients using the recipe service.
     *
     * @param ingredients Ingredients required for the recipe
     * @param shopIds     object listing the retailer shops to which the search should be limited
     * @param offset      the number of recipes to skip in result set
     * @param limit       max size of delivered recipe list
     * @param language    language to receive localized content
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.recipeservice.RecipeInfos}
     */
    public void searchByIngredients (ArrayList<String> ingredients, ShopIds shopIds, Integer offset, Integer limit, String language, final Response<RecipeInfos> responseHandler)
    {
        // Ingredients are sent as a list of plain strings. Paging with offset and limit and the
        // shop restriction work as in getRecipeGroupWithId.
        recipeService.searchByIngredients(ingredients, shopIds, limit, offset, language, responseHandler);
    }

    /**
     * Method returns the list of recipe information matching the specified tags using the recipe service.
     *
     * @param tags            tags to search for. E.g. "fastfood"
     * @param shopIds         object listing the retailer shops to which the search should be limited
     * @param offset          the number of recipes to skip in result set
     * @param limit           max size of delivered recipe list
     * @param language        language to receive localized content
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.recipeservice.RecipeInfos}
     */
    public void searchByTags (ArrayList<String> tags, ShopIds shopIds, Integer offset, Integer limit, String language, final Response<RecipeInfos> responseHandler)
    {
        // Tags are plain strings, such as "fastfood". Paging and the shop restriction are the same
        // as in the ingredient search.
        recipeService.searchByTags(tags, shopIds, limit, offset, language, responseHandler);
    }

    /**
     * Method returns the list of recipe information matching the specified title using the recipe service.
     *
     * @param title           keyword search title string
     * @param metaTags        tags to search for. E.g. "fastfood"
     * @param shopIds         object listing the retailer shops to which the search should be limited
     * @param offset          the number of recipes to skip in result set
     * @param limit           max size of delivered recipe list
     * @param language        language to receive localized content
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.recipeservice.RecipeInfos}
     */
    public void searchByTitle(String title, RecipeTags metaTags, ShopIds shopIds, Integer offset, Integer limit, String language, final Response<RecipeInfos> responseHandler)
    {
        // The title keyword and the RecipeTags meta tags are both sent in one request, together
        // with the shared paging and shop arguments.
        recipeService.searchByTitle(title, metaTags, shopIds, limit, offset, language, responseHandler);
    }

    /**
     * notify server about a recommendation of a recipe
     *
     * @param recipeId        ID of the recipe in the recipe service
     * @param receivingFriend Receiver information
     * @param responseHandler Handler to handle the received or failed response, the response does not return any result
     */
    public void notifyRecipeRecommended(Integer recipeId, ReceivingService receivingFriend, final Response<Void> responseHandler)
    {
        // The handler receives no result, only whether the server accepted the notification.
        recipeService.notifyRecipeRecommended(recipeId, receivingFriend, responseHandler);
    }

    /**
     * A user can rate a recipe.
     *
     * @param recipeId        ID of the recipe in the recipe service
     * @param rating          A rating of a recipe
     * @param language        language to receive localized content
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.recipeservice.RecipeRating}
     */
    public void rateRecipe(Integer recipeId, Integer rating, String language, final Response<RecipeRating> responseHandler)
    {
        // language localises the returned RecipeRating. The rating is passed through unchanged.
        recipeService.rateRecipe(recipeId, rating, language, responseHandler);
    }

    /************************************************************************************************************************
     * Constructors and helper methods
     ************************************************************************************************************************/

    Recipes(RecipeServiceManager recipeService)
    {
        // Package-private: lets a ready RecipeServiceManager be supplied instead of one built from
        // a Context.
        this.recipeService = recipeService;
    }

}
