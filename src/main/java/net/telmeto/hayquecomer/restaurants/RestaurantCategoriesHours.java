/*
 * Declares an empty public class in the restaurants package, with no members.
 */
package net.telmeto.hayquecomer.restaurants;

public class RestaurantCategoriesHours {
}
