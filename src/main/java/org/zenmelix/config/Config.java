package org.zenmelix.config;

/**
 * Declares nothing; common supertype of config objects filled by a ConfigLoader.
 */
public interface Config {

}
