package org.zenmelix.config.loader;

import java.lang.annotation.Annotation;

/**
 * T is the loaded attribute's type; failures surface as the checked InvalidAttributeException.
 */
public interface AttributeLoader<T> extends Loader {

  /**
   * Loads value of the related attribute to this loader.
   *
   * @param annotations Annotations of the field named as the related name to this loader.
   * @param source Source object to load attribute values from.
   * @return Attribute value.
   */
  public T load(Annotation[] annotations, Object source) throws InvalidAttributeException;

}
