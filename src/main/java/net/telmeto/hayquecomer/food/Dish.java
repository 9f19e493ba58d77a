/*
 * Builds one dish from a JSON object and writes it back as a JSON object. The id is taken from the
 * JSON or drawn from the process-wide counter in DishGroupManager, and the order always equals the
 * id. Name and price must be JSON objects, while description and option groups may be missing or
 * null. The constructor always sets allergens to null and calories to 0, so the output always
 * carries "allergens": null and "calories": 0.
 */
package net.telmeto.hayquecomer.food;

import net.telmeto.json.JSONPair;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.json.values.JSONValue;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.money.Price;

public class Dish {

  private final int id;
  private final int order;
  private final DishName name;
  private final DishDescription description;
  private final String imageName;
  private final Allergens allergens;
  private final Integer calories;
  private final Price price;
  private final DishOptionsGroups dishOptionsGroups;

  public Dish(JSONObject jsonDish) throws PropertyNotExistException, JSONParseException, ClusterException {
    // A null id means the dish gets one from the shared counter.
    Integer id = jsonDish.getNullInteger("id");
    if (id == null) {
      // The counter ignores the ids given in the JSON: the first two dishes without an id get 1
      // and 2, whatever ids other dishes declare.
      this.id = DishGroupManager.getInstance().getNextId();
    } else {
      this.id = id;
    }

    // The order is copied from the id, so the id also decides where the dish sorts.
    order = this.id;
    // "name" must be present as an object, because the value is converted without a null check.
    name = new DishName(jsonDish.getNullValue("name").toJSONObject());
    JSONValue jsonDishDescription = jsonDish.getNullValue("description");
    // A missing key and an explicit JSON null both leave the description null.
    if (jsonDishDescription == null || jsonDishDescription.isNull()) {
      description = null;
    } else {
      description = new DishDescription(jsonDishDescription.toJSONObject());
    }

    imageName = jsonDish.getNullString("image");
    // The JSON is never read for allergens, so this field is always null.
    allergens = null;
    calories = 0;
    // Like the name, "price" must be present as an object.
    price = new Price(jsonDish.getNullValue("price").toJSONObject());
    JSONValue optionsGroups = jsonDish.getNullValue("optionGroups");
    // An absent "optionGroups" key and a JSON null give an empty group list instead of null.
    if (optionsGroups == null || optionsGroups.isNull()) {
      dishOptionsGroups = new DishOptionsGroups();
    } else {
      dishOptionsGroups = new DishOptionsGroups(optionsGroups.toJSONArray());
    }
  }

  public int getId() {
    return id;
  }

  public int getOrder() {
    return order;
  }

  public DishName getName() {
    return name;
  }

  public DishDescription getDescription() {
    return description;
  }

  public String getImageName() {
    return imageName;
  }

  public Allergens getAllergens() {
    return allergens;
  }

  public Integer getCalories() {
    return calories;
  }

  public Price getPrice() {
    return price;
  }

  public DishOptionsGroups getDishOptionsGroups() {
    return dishOptionsGroups;
  }

  public JSONObject toJSONTree() {
    JSONObject jsonObject = new JSONObject();
    // The output uses "image", "dishOptionsGroups" and "allergens", which differ from the input
    // key "optionGroups", so the key names are not symmetric.
    jsonObject.add(new JSONPair("id", id));
    jsonObject.add(new JSONPair("order", order));
    jsonObject.add(new JSONPair("name", name.toJSONTree()));
    if (description == null) {
      // A missing description is written as an explicit JSON null instead of leaving the key out.
      jsonObject.add(new JSONPair("description", null));
    } else {
      jsonObject.add(new JSONPair("description", description.toJSONTree()));
    }

    jsonObject.add(new JSONPair("image", imageName));
    if (allergens == null) {
      // Because the constructor sets allergens to null, this branch is the one that runs.
      jsonObject.add(new JSONPair("allergens", null));
    } else {
      jsonObject.add(new JSONPair("allergens", allergens.toJSONTree()));
    }

    jsonObject.add(new JSONPair("calories", calories));
    jsonObject.add(new JSONPair("price", price.toJSONTree()));
    jsonObject.add(new JSONPair("dishOptionsGroups", dishOptionsGroups.toJSONTree()));
    return jsonObject;
  }
}
