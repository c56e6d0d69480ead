/*
 * Checked exception declared by attribute loading; its only constructor wraps an underlying cause,
 * so callers must catch or declare it.
 */
package org.zenmelix.config.loader;

public class InvalidAttributeException extends Exception {

  public InvalidAttributeException(Throwable cause) {
    super(cause);
  }

}
