package org.zenmelix.config.loader;

import org.zenmelix.config.Config;
import org.zenmelix.config.InvalidConfigException;

/**
 * Sets attributes on the given config in place; nothing is returned.
 */
public interface ConfigLoader<T extends Config> extends Loader {

  /**
   * Loads entire config.
   *
   * @param config Config object to set attributes.
   * @param source Source object to load attributes.
   */
  public void load(T config, Object source) throws InvalidConfigException;

}
