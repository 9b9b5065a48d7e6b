// Backend stand-in: RECIPE_SERVICE (http://recipe.mobile.server.example/): the recipes of the seed
// ("recipes", "recipeGroups") searched by title and meta tags, by tags and by ingredients, limited to shops
// and paged (offset, limit); single recipes, recipe groups with their sub-groups and a page of their recipes;
// ratings (one per user, the recipe's rating is the rounded average) and recommendation notices.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

final class RecipeService extends SoapService {
    /** The users' ratings by recipe id (user id -> rating), next to the seed's earlier ratings. */
    private final Map<Integer, Map<Integer, Integer>> ratings = new HashMap<>();

    RecipeService(Store store) {
        super("RECIPE_SERVICE", "http://recipe.mobile.server.example/", store);
        op("searchByTitle", c -> {
            String query = c.str("queryString");
            List<String> metaTags = texts(c.items("tags"));
            return infos("recipes", page(c, r -> (query == null || contains(Store.string(r, "title"), query)) && hasAll(tags(r), metaTags)));
        });
        op("searchByTags", c -> {
            List<String> tags = required(c, "tag");
            return infos("recipes", page(c, r -> hasAll(tags(r), tags)));
        });
        op("searchByIngredients", c -> {
            List<String> ingredients = required(c, "ingredient");
            return infos("recipes", page(c, r -> hasAll(ingredients(r), ingredients)));
        });
        op("getRecipe", c -> recipe(recipeOf(c)));
        op("getRecipeGroup", this::group);
        op("rateRecipe", c -> {
            JsonObject recipe = recipeOf(c);
            Integer rating = c.integer("rating");
            if (rating == null || rating < 1 || rating > 5) throw new Fault("InvalidInputException", "A rating is 1 to 5 stars, not " + rating);
            ratings.computeIfAbsent(recipe.get("id").getAsInt(), id -> new LinkedHashMap<>()).put(c.user.id, rating);
            return new Xml("rating").add("rating", average(recipe)).add("ratingCount", count(recipe));
        });
        op("notifyRecipeRecommended", c -> {
            JsonObject recipe = recipeOf(c);
            String via = c.str("receivingService");
            store.visit("recipe " + recipe.get("id") + " recommended" + (via == null ? "" : " via " + via), c.user);
            return null;
        });
    }

    private interface Filter {
        boolean matches(JsonObject recipe);
    }

    /** The recipes of the asked shops that pass the filter, by title, as the page offset and limit ask. */
    private List<JsonObject> page(Call c, Filter filter) throws Fault {
        return Store.page(found(c, filter), c.integer("offset"), c.integer("limit"));
    }

    private List<JsonObject> found(Call c, Filter filter) throws Fault {
        List<Integer> shops = c.ints("shops");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject recipe : store.list("recipes")) {
            if (Store.forShops(recipe, "_shops", shops) && filter.matches(recipe)) found.add(recipe);
        }
        found.sort(Comparator.comparing(r -> Store.string(r, "title")));
        return found;
    }

    /** A group (the root of all groups when no id is given): its sub-groups, a page of its recipes and their count. */
    private Xml group(Call c) throws Fault {
        Integer groupId = c.integer("groupId");
        if (groupId != null && store.byId("recipeGroups", groupId) == null) throw unknown("RecipeGroup", groupId);
        List<JsonObject> categories = new ArrayList<>();
        for (JsonObject group : store.list("recipeGroups")) {
            if (Objects.equals(Store.integer(group, "_parent"), groupId)) categories.add(group);
        }
        List<JsonObject> all = found(c, r -> groupId == null || inGroup(r, groupId));
        return new Xml("recipeGroup").add(categories.isEmpty() ? null : Xml.list("categories", "category", categories))
                .add(infos("recipes", Store.page(all, c.integer("offset"), c.integer("limit")))).add("count", all.size());
    }

    /** In the group or in one of its sub-groups. */
    private boolean inGroup(JsonObject recipe, int groupId) {
        for (Integer id : Store.ints(recipe, "_groups")) {
            for (Integer g = id; g != null; g = Store.integer(store.byId("recipeGroups", g), "_parent")) {
                if (g == groupId) return true;
            }
        }
        return false;
    }

    private JsonObject recipeOf(Call c) throws Fault {
        Integer id = c.integer("recipeId");
        if (id == null) throw new Fault("InvalidInputException", "Parameter recipeId is missing");
        JsonObject recipe = store.byId("recipes", id);
        if (recipe == null) throw unknown("Recipe", id);
        return recipe;
    }

    /** The search terms of a repeated parameter; a search without any is refused. */
    private static List<String> required(Call c, String name) throws Fault {
        List<String> terms = new ArrayList<>();
        for (Element e : Xml.children(c.body)) {
            if (name.equals(e.getLocalName()) && !e.getTextContent().trim().isEmpty()) terms.add(e.getTextContent().trim());
        }
        if (terms.isEmpty()) throw new Fault("InvalidInputException", "Parameter " + name + " is missing");
        return terms;
    }

    private static List<String> texts(List<Element> elements) {
        List<String> result = new ArrayList<>();
        for (Element e : elements) if (!e.getTextContent().trim().isEmpty()) result.add(e.getTextContent().trim());
        return result;
    }

    private static List<String> tags(JsonObject recipe) {
        List<String> result = new ArrayList<>();
        for (JsonElement tag : recipe.getAsJsonArray("tags")) result.add(tag.getAsString());
        return result;
    }

    /** The singular and plural titles of every ingredient of the recipe. */
    private static List<String> ingredients(JsonObject recipe) {
        List<String> result = new ArrayList<>();
        for (JsonElement quantity : recipe.getAsJsonArray("quantities")) {
            for (JsonElement group : quantity.getAsJsonObject().getAsJsonArray("ingredientGroups")) {
                for (JsonElement ingredient : group.getAsJsonObject().getAsJsonArray("ingredient")) {
                    JsonObject title = ingredient.getAsJsonObject().getAsJsonObject("title");
                    result.add(Store.string(title, "singular"));
                    if (title.has("plural")) result.add(Store.string(title, "plural"));
                }
            }
        }
        return result;
    }

    /** Every term is found in one of the texts (any letter case, as part of it). */
    private static boolean hasAll(List<String> texts, List<String> terms) {
        for (String term : terms) {
            boolean found = false;
            for (String text : texts) found |= contains(text, term);
            if (!found) return false;
        }
        return true;
    }

    private static boolean contains(String text, String term) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT));
    }

    private int count(JsonObject recipe) {
        return recipe.getAsJsonArray("_ratings").size() + ratings.getOrDefault(recipe.get("id").getAsInt(), new HashMap<>()).size();
    }

    /** The rounded average of all ratings, null while there is none. */
    private Integer average(JsonObject recipe) {
        int sum = 0;
        for (JsonElement r : recipe.getAsJsonArray("_ratings")) sum += r.getAsInt();
        for (int r : ratings.getOrDefault(recipe.get("id").getAsInt(), new HashMap<>()).values()) sum += r;
        int count = count(recipe);
        return count == 0 ? null : Math.round((float) sum / count);
    }

    private Xml infos(String name, List<JsonObject> recipes) {
        Xml list = new Xml(name);
        for (JsonObject r : recipes) {
            Xml info = new Xml("recipe").add("id", r.get("id").getAsInt()).add("title", Store.string(r, "title"))
                    .add("imageId", r.getAsJsonArray("images").get(0).getAsInt()).add("rating", average(r));
            list.add(times(info, r));
        }
        return recipes.isEmpty() ? null : list;
    }

    /** The total and preparation times (minutes in the seed) also in hours and minutes. */
    private static Xml times(Xml element, JsonObject recipe) {
        for (String kind : new String[]{"totalTime", "prepareTime"}) {
            int minutes = recipe.get(kind).getAsInt();
            element.add(kind + "Hours", minutes / 60).add(kind + "Minutes", minutes % 60).add(kind, minutes);
        }
        return element;
    }

    /** The whole recipe: the seed's members as elements, the ingredients and steps of a group repeated in it. */
    private Xml recipe(JsonObject r) {
        Xml recipe = new Xml("recipe").add("recipeId", r.get("id").getAsInt()).add("rating", average(r)).add("ratingCount", count(r));
        times(recipe, r);
        for (Map.Entry<String, JsonElement> member : r.entrySet()) {
            if (!member.getKey().startsWith("_") && !member.getKey().endsWith("Time") && !member.getKey().equals("id")) {
                recipe.add(wire(member.getKey(), member.getValue()));
            }
        }
        return recipe;
    }

    /** As Xml.of, but an array under a singular name (ingredient, step) repeats its element in the parent. */
    private static Xml wire(String name, JsonElement value) {
        if (value.isJsonObject()) {
            Xml element = new Xml(name);
            for (Map.Entry<String, JsonElement> member : value.getAsJsonObject().entrySet()) {
                JsonElement v = member.getValue();
                if (v.isJsonArray() && !member.getKey().endsWith("s")) {
                    for (JsonElement item : (JsonArray) v) element.add(wire(member.getKey(), item));
                } else {
                    element.add(wire(member.getKey(), v));
                }
            }
            return element;
        }
        if (value.isJsonArray()) {
            Xml element = new Xml(name);
            for (JsonElement item : value.getAsJsonArray()) element.add(wire(Xml.singular(name), item));
            return element;
        }
        return new Xml(name).text(value.getAsString());
    }
}
