/*
 * Restaurant data is loaded into the RestaurantManager singleton first. Then one WebServer is
 * given a fixed table of path patterns, each bound to a service class, and the main thread blocks
 * until the server ends. The route table has its own public method so tests can mount the same
 * services on their own server.
 */
package net.telmeto.hayquecomer;

import net.telmeto.hayquecomer.food.MenuService;
import net.telmeto.hayquecomer.food.orders.OrdersService;
import net.telmeto.hayquecomer.restaurants.RestaurantDataService;
import net.telmeto.hayquecomer.restaurants.RestaurantListService;
import net.telmeto.hayquecomer.restaurants.RestaurantManager;
import net.telmeto.hayquecomer.restaurants.RestaurantTypeListService;
import net.telmeto.hayquecomer.restaurants.validators.RestaurantLocationValidatorService;
import net.telmeto.hayquecomer.restaurants.validators.RestaurantMaxDeliveryTimeValidatorService;
import net.telmeto.hayquecomer.restaurants.validators.RestaurantMinDeliveryTimeValidatorService;
import net.telmeto.hayquecomer.restaurants.validators.RestaurantNameValidatorService;
import net.telmeto.hayquecomer.restaurants.validators.RestaurantTypeValidatorService;
import net.telmeto.sofia.core.ws.servlet.WebServer;

/**
 * Starts the web site: loads the restaurants, then serves every web service on its route.
 */
public class WebMain {

  public static void main(String... args) throws Exception {
    // Loading comes before the server is built, so no request is served ahead of the data; an
    // exception here ends main before any route is added.
    RestaurantManager.getInstance().loadData();
    WebServer server = new WebServer();
    addRoutes(server);
    server.start();
    // join keeps the main thread waiting for as long as the server runs.
    server.join();
  }

  /**
   * Segments in braces are path placeholders; the tests show a non-integer id or restaurantId
   * answered with 400.
   */
  public static void addRoutes(WebServer server) {
    server.add("/restaurantTypes", RestaurantTypeListService.class);
    server.add("/restaurants", RestaurantListService.class);
    server.add("/restaurants/{id}", RestaurantDataService.class);
    server.add("/restaurants/{restaurantId}/menu", MenuService.class);
    server.add("/restaurants/{restaurantId}/orders", OrdersService.class);
    // Each validator route takes the text to check as its last path segment; only the name route
    // calls its placeholder name instead of value.
    server.add("/validators/restaurant/name/{name}", RestaurantNameValidatorService.class);
    server.add("/validators/restaurant/type/{value}", RestaurantTypeValidatorService.class);
    server.add("/validators/restaurant/location/{value}", RestaurantLocationValidatorService.class);
    server.add("/validators/restaurant/minDeliveryTime/{value}", RestaurantMinDeliveryTimeValidatorService.class);
    server.add("/validators/restaurant/maxDeliveryTime/{value}", RestaurantMaxDeliveryTimeValidatorService.class);
  }
}
