// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.logger;

/**
 * Writes messages to the standard error, so they never mix with what a program prints.
 */
public final class Logger {

  private static Level level = Level.INFO;

  private Logger() {
  }

  public static void setLevel(Level newLevel) {
    level = newLevel;
  }

  public static void debug(String format, Object... arguments) {
    log(Level.DEBUG, format, arguments);
  }

  public static void info(String format, Object... arguments) {
    log(Level.INFO, format, arguments);
  }

  private static void log(Level messageLevel, String format, Object... arguments) {
    if (messageLevel.compareTo(level) >= 0) {
      System.err.println(messageLevel + " " + String.format(format, arguments));
    }
  }
}
