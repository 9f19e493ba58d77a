/*
 * Test helper shared by several test classes. writeRestaurants must run before any data load,
 * because it sets the system property that points at the data folder. start builds a server
 * through WebMain.addRoutes, send talks to it over HTTP, and stop ends it. The server is kept in a
 * static field, so only one test server can run at a time.
 */
package net.telmeto.hayquecomer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import net.telmeto.sofia.core.ws.servlet.WebServer;

/**
 * Writes a data folder for the tests and starts the web site on a free port through WebMain's routes.
 */
public final class TestSite {

  /**
   * One client is reused for every request in every test class.
   */
  private static final HttpClient CLIENT = HttpClient.newHttpClient();
  /**
   * Stays null until start runs, so calling send or stop first throws NullPointerException.
   */
  private static WebServer server;

  private TestSite() {
  }

  /**
   * Points sofia.systemDataPath at a new folder whose restaurants.json is the test one.
   */
  public static Path writeRestaurants() throws IOException {
    // Every call makes a fresh temporary folder, so a test never reads files saved by an earlier
    // run.
    Path dataPath = Files.createTempDirectory("hayQueComer");
    Files.createDirectories(dataPath.resolve("hayQueComer.com"));
    // The file is read from the test classpath and copied into a subfolder named after the site,
    // where RestaurantManager loads and saves it.
    try (InputStream restaurants = TestSite.class.getResourceAsStream("/restaurants.json")) {
      Files.copy(restaurants, dataPath.resolve("hayQueComer.com").resolve("restaurants.json"));
    }
    System.setProperty("sofia.systemDataPath", dataPath.toString());
    return dataPath;
  }

  public static void start() throws Exception {
    // Port 0 leaves the choice of port to the system; send reads the real port back from the
    // server.
    System.setProperty("sofia.port", "0");
    server = new WebServer();
    WebMain.addRoutes(server);
    server.start();
  }

  public static void stop() throws Exception {
    server.stop();
  }

  /**
   * Sends the request with the language as Accept-Language, none when null.
   */
  public static HttpResponse<String> send(String method, String path, String language) throws Exception {
    // Every method is sent with an empty body, so POST requests to the orders route carry no
    // content.
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + server.getPort() + path))
            .method(method, HttpRequest.BodyPublishers.noBody());
    if (language != null) {
      request.header("Accept-Language", language);
    }
    return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
  }
}
