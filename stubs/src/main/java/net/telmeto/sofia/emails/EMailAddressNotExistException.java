// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.emails;

/**
 * An e-mail address that can not exist: no @ or no domain.
 */
public class EMailAddressNotExistException extends Exception {

  public EMailAddressNotExistException(String address) {
    super("Invalid e-mail address: " + address);
  }
}
