package org.zenmelix.config;

public class InvalidConfigException extends Exception {

  /**
   * Built only from a cause, such as the InvalidAttributeException of the attribute that failed.
   */
  public InvalidConfigException(Throwable cause) {
    super(cause);
  }

}
