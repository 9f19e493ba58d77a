/*
 * Builds an order with one dish parsed from a temporary JSON file and compares the whole rendered
 * order text. The expected text shows how input keys are renamed or dropped and which defaults
 * missing values get.
 */
package net.telmeto.hayquecomer.food.orders;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.telmeto.hayquecomer.food.Dish;
import net.telmeto.json.JSON;
import org.junit.jupiter.api.Test;

class OrderTest {

  @Test
  void orderWithADishAndItsOptionGroupsRenders() throws Exception {
    Path file = Files.createTempFile("dish", ".json");
    // The dish has no description, allergens or calories; its one option group has a selector, and
    // only its first option has a price.
    Files.writeString(file, "{\"id\": 5, \"name\": {\"en\": \"Margherita\"}, \"image\": \"m.jpg\", \"price\": {\"amount\": 9.50, \"currency\": \"EUR\"},"
            + " \"optionGroups\": [{\"name\": {\"en\": \"Size\"}, \"description\": {\"en\": \"Pick one\"}, \"selector\": \"1\","
            + " \"options\": [{\"name\": {\"en\": \"Big\"}, \"price\": 2}, {\"name\": {\"en\": \"Small\"}}]}]}");
    // The three arguments appear as id, webUserDataId and restaurantId, in that order.
    Order order = new Order(1, 2, 3);
    // The order line id 10 replaces the dish's own id 5 in the output.
    order.add(new OrderDish(10, new Dish(JSON.parse(file, "UTF-8").toJSONObject())));

    // Missing description and allergens render as null and calories as 0; the image key becomes
    // imageName; an option price of 2 becomes cost 2.00, and a missing one becomes null; group
    // description and selector are not written.
    assertEquals("{\"id\":1,\"webUserDataId\":2,\"restaurantId\":3,\"dishes\":[{\"id\":10,\"name\":{\"en\":\"Margherita\"},"
            + "\"description\":null,\"imageName\":\"m.jpg\",\"allergens\":null,\"calories\":0,\"price\":{\"amount\":9.50,\"currency\":\"EUR\"},"
            + "\"dishOptionsGroups\":[{\"name\":{\"en\":\"Size\"},\"options\":[{\"name\":{\"en\":\"Big\"},\"cost\":2.00},"
            + "{\"name\":{\"en\":\"Small\"},\"cost\":null}]}]}]}", order.toJSONTree().toString());
  }
}
