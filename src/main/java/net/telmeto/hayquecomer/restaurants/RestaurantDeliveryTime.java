/*
 * Holds the three-character limit that RestaurantManager applies to delivery time strings.
 */
package net.telmeto.hayquecomer.restaurants;

public class RestaurantDeliveryTime {

  public static final int MAX_LENGTH = 3;

  private RestaurantDeliveryTime() {
  }
}
