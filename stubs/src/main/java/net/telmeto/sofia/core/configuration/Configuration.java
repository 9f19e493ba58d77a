// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.configuration;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Settings read from Java system properties each time they are asked for.
 */
public class Configuration {

  private static final Configuration INSTANCE = new Configuration();

  public static Configuration getInstance() {
    return INSTANCE;
  }

  private Configuration() {
  }

  public static Charset getDefaultCharset() {
    return StandardCharsets.UTF_8;
  }

  /**
   * The folder of the sites' data files: sofia.systemDataPath, "data" by default.
   */
  public Path getSystemDataPath() {
    return Paths.get(System.getProperty("sofia.systemDataPath", "data"));
  }
}
