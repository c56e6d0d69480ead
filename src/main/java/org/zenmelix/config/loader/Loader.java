/*
 * Empty marker supertype that both attribute and config loaders extend; it declares no methods of
 * its own.
 */
package org.zenmelix.config.loader;

public interface Loader {

}
