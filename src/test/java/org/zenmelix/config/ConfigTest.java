/*
 * Tests the default annotations and a ConfigLoader built from attribute loaders. Sample declares
 * one field for each default annotation, and the first test reads each default back through
 * reflection, which shows the annotations are kept at runtime. LOADER fills only the fields named
 * in LOADERS, so flag, ratio and size keep Java's zero values. count is parsed from a Map source,
 * and name always takes its default. The other tests check that load changes the object passed in
 * and that a parse failure surfaces as an InvalidConfigException.
 */
package org.zenmelix.config;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.zenmelix.config.annotation.*;
import org.zenmelix.config.loader.*;

public class ConfigTest {

  static class Sample implements Config {
    @BooleanDefaultValue(true) boolean flag;
    @DoubleDefaultValue(1.5) double ratio;
    @IntDefaultValue(7) int count;
    @LongDefaultValue(9) long size;
    @StringDefaultValue("x") String name;
  }

  static final Map<String, AttributeLoader<?>> LOADERS = Map.of(
      "count", (annotations, source) -> {
        // The source must be a Map holding a "count" key. For example, {"count": "3"} yields 3.
        String value = ((Map<?, ?>) source).get("count").toString();
        try {
          return Integer.parseInt(value);
        } catch (NumberFormatException e) {
          throw new InvalidAttributeException(e);
        }
      },
      "name", (annotations, source) -> ((StringDefaultValue) annotations[0]).value());

  static final ConfigLoader<Sample> LOADER = (config, source) -> {
    try {
      for (String name : LOADERS.keySet()) {
        Field field = Sample.class.getDeclaredField(name);
        field.set(config, LOADERS.get(name).load(field.getAnnotations(), source));
      }
    } catch (InvalidAttributeException e) {
      throw new InvalidConfigException(e);
    } catch (ReflectiveOperationException e) {
      // A missing or inaccessible field is a fault in the test setup, not a config error, so it
      // fails as an AssertionError.
      throw new AssertionError(e);
    }
  };

  @Test
  public void defaultsAreReadAtRuntime() throws Exception {
    Class<Sample> type = Sample.class;
    assertTrue(type.getDeclaredField("flag").getAnnotation(BooleanDefaultValue.class).value());
    // A delta of 0 requires the default to equal 1.5 exactly.
    assertEquals(1.5, type.getDeclaredField("ratio").getAnnotation(DoubleDefaultValue.class).value(), 0);
    assertEquals(7, type.getDeclaredField("count").getAnnotation(IntDefaultValue.class).value());
    assertEquals(9, type.getDeclaredField("size").getAnnotation(LongDefaultValue.class).value());
    assertEquals("x", type.getDeclaredField("name").getAnnotation(StringDefaultValue.class).value());
  }

  @Test
  public void loadSetsFieldsInPlace() throws Exception {
    Sample config = new Sample();
    // Fills the existing object rather than returning a new one, so the assertions read config
    // directly.
    LOADER.load(config, Map.of("count", "3"));
    assertEquals(3, config.count);
    assertEquals("x", config.name);
  }

  @Test
  public void unparsableValueFailsTheConfig() {
    InvalidConfigException e = assertThrows(InvalidConfigException.class,
        () -> LOADER.load(new Sample(), Map.of("count", "abc")));
    assertTrue(e.getCause() instanceof InvalidAttributeException);
    // Expects a chain of three exceptions: InvalidConfigException caused by
    // InvalidAttributeException, which is caused by the NumberFormatException from parsing "abc".
    assertTrue(e.getCause().getCause() instanceof NumberFormatException);
  }

}
