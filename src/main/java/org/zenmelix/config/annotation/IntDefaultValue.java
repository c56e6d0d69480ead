/*
 * Runtime-retained field annotation carrying an int default, readable through reflection from the
 * field annotations an attribute loader receives.
 */
package org.zenmelix.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface IntDefaultValue {

  /**
   * Required element: it declares no default, so every use must supply one.
   */
  int value();

}
