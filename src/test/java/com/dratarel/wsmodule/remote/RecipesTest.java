/*
 * Exercises the Recipes facade through the base class's call helper, which waits until the
 * callback delivers a ServiceResult. Searches by title, tag and ingredient are compared as ordered
 * title lists, with the offset counted in recipes and the limit as page size. Other tests read a
 * full recipe and a paged recipe group, rate recipes and check the running average and count, and
 * record a recommendation. Bad or unknown input comes back as a result whose user message starts
 * with the server's exception name.
 */
package com.dratarel.wsmodule.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.ShopIds;
import com.dratarel.wsmodule.models.recipeservice.Recipe;
import com.dratarel.wsmodule.models.recipeservice.RecipeGroup;
import com.dratarel.wsmodule.models.recipeservice.RecipeInfo;
import com.dratarel.wsmodule.models.recipeservice.RecipeInfos;
import com.dratarel.wsmodule.models.recipeservice.RecipeRating;
import com.dratarel.wsmodule.models.recipeservice.RecipeTags;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** Recipes: searches paged by offset and limit, a recipe and a recipe group, ratings and recommendations. */
public class RecipesTest extends SoapClientTestBase {

    @Test
    public void searchesByTitleTagsAndIngredientsPageAsAsked() {
        Recipes recipes = new Recipes(app);
        RecipeTags southAfrican = new RecipeTags();
        southAfrican.add("south-african");
        // the third page of two: offset 4, limit 2 of the seven recipes by title
        assertEquals(Arrays.asList("Malva pudding", "Melktert"), titles(call(r -> recipes.searchByTitle(null, southAfrican, null, 4, 2, "en", r))));
        // An all-capitals query still matches mixed-case titles, so the title search ignores case.
        assertEquals(Arrays.asList("Chakalaka", "Chicken sosaties"), titles(call(r -> recipes.searchByTitle("CH", null, null, 0, 10, "en", r))));
        assertEquals(Arrays.asList("Boerewors rolls", "Vetkoek"), titles(call(r -> recipes.searchByTags(list("fastfood"), null, 0, 10, "en", r))));
        ShopIds sandton = new ShopIds();
        sandton.add(102);
        // Adding a shop id narrows the same tag search from two recipes to one, so the shop filter
        // is applied on top of the tags.
        assertEquals(Arrays.asList("Boerewors rolls"), titles(call(r -> recipes.searchByTags(list("fastfood"), sandton, 0, 10, "en", r))));
        // Offset 1 skips one match and limit 5 would allow five, so getting two titles means
        // exactly three recipes match both eggs and milk.
        assertEquals(Arrays.asList("Malva pudding", "Melktert"), titles(call(r -> recipes.searchByIngredients(list("eggs", "milk"), null, 1, 5, "en", r))));

        // An empty tag list is rejected as a fault rather than giving an empty page; the titles
        // helper is not used here because its status check would fail first.
        ServiceResult<RecipeInfos> none = call(r -> recipes.searchByTags(new ArrayList<>(), null, 0, 10, "en", r));
        assertTrue(none.getUserMessage(), none.getUserMessage().startsWith("InvalidInputException"));
    }

    @Test
    public void aRecipeAndAGroupWithItsSubGroupsAndAPageOfItsRecipes() {
        ServiceResult<Recipe> recipe = call(r -> new Recipes(app).getRecipeWithId(9101, "en", r));
        Recipe bobotie = recipe.getResult();
        assertEquals("Bobotie", bobotie.getTitle());
        assertEquals(Integer.valueOf(15), bobotie.getTotalTimeMinutes());
        // Index 1 is the second ingredient group of the first quantity set.
        assertEquals("Topping", bobotie.getQuantities().get(0).getIngredientGroups().get(1).getName());
        assertEquals("eggs", bobotie.getQuantities().get(0).getIngredientGroups().get(1).getIngredient().get(0).getTitle().getPlural());
        assertEquals(2, bobotie.getStepGroups().get(0).getStep().size());

        ServiceResult<RecipeGroup> group = call(r -> new Recipes(app).getRecipeGroupWithId(91, null, 1, 3, "en", r));
        RecipeGroup mains = group.getResult();
        assertEquals("From the braai", mains.getCategories().get(0).getTitle());
        // The count is five while the page from offset 1 with limit 3 holds three recipes, so it
        // counts the whole group, not the page.
        assertEquals(Integer.valueOf(5), mains.getCount());
        assertEquals(Arrays.asList("Boerewors rolls", "Chakalaka", "Chicken sosaties"), titles(mains.getRecipes()));

        ServiceResult<Recipe> unknown = call(r -> new Recipes(app).getRecipeWithId(1, "en", r));
        assertTrue(unknown.getUserMessage(), unknown.getUserMessage().startsWith("UnknownRecipeException"));
    }

    @Test
    public void aRatingCountsOncePerUserInTheAverage() {
        Recipes recipes = new Recipes(app);
        // Chakalaka has no ratings in the seed
        ServiceResult<RecipeRating> first = call(r -> recipes.rateRecipe(9104, 2, "en", r));
        assertEquals(Integer.valueOf(2), first.getResult().getRating());
        assertEquals(Integer.valueOf(1), first.getResult().getRatingCount());
        // Melktert has 4 and 3 in the seed: with this user's 2 and then (again) 5 the average is 3, then 4
        ServiceResult<RecipeRating> melktert = call(r -> recipes.rateRecipe(9106, 2, "en", r));
        assertEquals(Integer.valueOf(3), melktert.getResult().getRating());
        // A second rating by the same user replaces the first instead of adding to it, so the
        // count stays at three.
        ServiceResult<RecipeRating> again = call(r -> recipes.rateRecipe(9106, 5, "en", r));
        assertEquals(Integer.valueOf(4), again.getResult().getRating());
        assertEquals(Integer.valueOf(3), again.getResult().getRatingCount());

        // Five was accepted above and six is rejected here, so five is the highest valid rating.
        ServiceResult<RecipeRating> tooMany = call(r -> recipes.rateRecipe(9106, 6, "en", r));
        assertTrue(tooMany.getUserMessage(), tooMany.getUserMessage().startsWith("InvalidInputException"));
    }

    @Test
    public void aRecommendationIsRecorded() {
        ServiceResult<Void> result = call(r -> new Recipes(app).notifyRecipeRecommended(9105, null, r));
        assertEquals(200, result.getHttpStatus());
        // The backend keeps a log of visits, and the recommendation appears there as an entry
        // naming the recipe id.
        assertTrue(BackendServer.ensureStarted().visits().stream().anyMatch(v -> v.startsWith("recipe 9105 recommended")));
    }

    /**
     * Copies into an ArrayList so callers get a modifiable list instead of the fixed-size view
     * that Arrays.asList returns.
     */
    private static ArrayList<String> list(String... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    private static List<String> titles(ServiceResult<RecipeInfos> result) {
        // Checking the status first, with the user message as failure text, makes a failed search
        // report the server's message instead of failing later on a null result.
        assertEquals(result.getUserMessage(), 200, result.getHttpStatus());
        return titles(result.getResult());
    }

    private static List<String> titles(RecipeInfos infos) {
        List<String> titles = new ArrayList<>();
        // Titles keep the order the service returned, so the assertions also check ordering.
        for (RecipeInfo info : infos) titles.add(info.getTitle());
        return titles;
    }
}
