/*
 * Builds a ServerConfig from command-line arguments written as name=value. main creates an empty
 * config and passes it, with the raw argument array, to LOADER. LOADER walks the class's declared
 * fields by reflection and asks the LOADERS entry with the same name for each value. Each
 * attribute loader searches the arguments through find and falls back to the field's default
 * annotation when the argument is absent. A port that fails to parse becomes an
 * InvalidAttributeException, which LOADER wraps as an InvalidConfigException.
 */
import java.lang.reflect.Field;
import java.util.Map;
import org.zenmelix.config.Config;
import org.zenmelix.config.InvalidConfigException;
import org.zenmelix.config.annotation.IntDefaultValue;
import org.zenmelix.config.annotation.StringDefaultValue;
import org.zenmelix.config.loader.AttributeLoader;
import org.zenmelix.config.loader.ConfigLoader;
import org.zenmelix.config.loader.InvalidAttributeException;

/**
 * The caller's part: loads a config from name=value arguments, or each field's default.
 */
public class LoadConfig {

  static class ServerConfig implements Config {
    @IntDefaultValue(80)
    int port;
    @StringDefaultValue("server")
    String name;
  }

  /**
   * Returns the text after the first argument that starts with name followed by "=", or null if
   * none does. For example, "port=8080" gives "8080". The source must be a String array.
   */
  static String find(Object source, String name) {
    for (String arg : (String[]) source) {
      if (arg.startsWith(name + "=")) {
        return arg.substring(name.length() + 1);
      }
    }
    return null;
  }

  static final Map<String, AttributeLoader<?>> LOADERS = Map.of(
      "port", (annotations, source) -> {
        String value = find(source, "port");
        try {
          // Takes the default from annotations[0], so the default annotation must be the field's
          // first annotation. With no port argument the result is 80.
          return value == null ? ((IntDefaultValue) annotations[0]).value() : Integer.parseInt(value);
        } catch (NumberFormatException e) {
          throw new InvalidAttributeException(e);
        }
      },
      "name", (annotations, source) -> {
        String value = find(source, "name");
        return value == null ? ((StringDefaultValue) annotations[0]).value() : value;
      });

  static final ConfigLoader<ServerConfig> LOADER = (config, source) -> {
    try {
      for (Field field : ServerConfig.class.getDeclaredFields()) {
        // Every declared field name must be a key in LOADERS. The loader's result is stored into
        // the field through reflection.
        field.set(config, LOADERS.get(field.getName()).load(field.getAnnotations(), source));
      }
    } catch (InvalidAttributeException e) {
      throw new InvalidConfigException(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  };

  public static void main(String[] args) throws InvalidConfigException {
    ServerConfig config = new ServerConfig();
    LOADER.load(config, args);
    System.out.println("port=" + config.port + " name=" + config.name);
  }

}
