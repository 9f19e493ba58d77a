package net.telmeto.hayquecomer.restaurants;

/**
 * A restaurant field that does not exist or can not be used.
 */
public class InvalidFieldException extends Exception {
}
