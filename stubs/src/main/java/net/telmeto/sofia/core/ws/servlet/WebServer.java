// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.ws.servlet;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import net.telmeto.sofia.core.http.url.parser.tokens.URLToken;
import net.telmeto.sofia.core.http.url.parser.tokens.URLTokens;
import net.telmeto.sofia.core.ws.servlet.services.Service;

/**
 * Embedded Jetty that hands each request to the Service registered for its path. A route such as
 * /restaurants/{id}/menu gives the services the token "id". GET calls get(), POST calls post(); other
 * methods answer 405, unknown paths 404 and an uncaught exception 500. The port is sofia.port, 8080
 * by default; 0 takes a free one.
 */
public class WebServer {

  private final Server server = new Server(Integer.getInteger("sofia.port", 8080));
  private final Map<String[], Class<? extends Service>> routes = new LinkedHashMap<>();

  public void add(String route, Class<? extends Service> serviceClass) {
    routes.put(route.split("/", -1), serviceClass);
  }

  public void start() throws Exception {
    ServletContextHandler context = new ServletContextHandler();
    context.addServlet(new ServletHolder(new HttpServlet() {
      @Override
      protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
        dispatch(request, response);
      }
    }), "/*");
    server.setHandler(context);
    server.start();
  }

  public int getPort() {
    return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
  }

  public void join() throws InterruptedException {
    server.join();
  }

  public void stop() throws Exception {
    server.stop();
  }

  private void dispatch(HttpServletRequest request, HttpServletResponse response) throws IOException {
    String[] parts = request.getRequestURI().split("/", -1);
    for (Map.Entry<String[], Class<? extends Service>> route : routes.entrySet()) {
      Map<String, URLToken> tokens = match(route.getKey(), parts);
      if (tokens != null) {
        call(route.getValue(), new URLTokens(tokens), request, response);
        return;
      }
    }
    response.sendError(HttpServletResponse.SC_NOT_FOUND);
  }

  /**
   * Returns the route's tokens, or null when the path does not fit the route.
   */
  private static Map<String, URLToken> match(String[] route, String[] parts) {
    if (route.length != parts.length) {
      return null;
    }
    Map<String, URLToken> tokens = new HashMap<>();
    for (int i = 0; i < route.length; i++) {
      String value = URLDecoder.decode(parts[i].replace("+", "%2B"), StandardCharsets.UTF_8);
      if (route[i].startsWith("{") && route[i].endsWith("}")) {
        tokens.put(route[i].substring(1, route[i].length() - 1), new URLToken(value));
      } else if (!route[i].equals(value)) {
        return null;
      }
    }
    return tokens;
  }

  private static void call(Class<? extends Service> serviceClass, URLTokens tokens, HttpServletRequest request, HttpServletResponse response)
          throws IOException {
    try {
      Service service = serviceClass.getConstructor(HttpServletRequest.class, HttpServletResponse.class, URLTokens.class)
              .newInstance(request, response, tokens);
      if (request.getMethod().equals("GET")) {
        service.get();
      } else if (request.getMethod().equals("POST")) {
        service.post();
      } else {
        response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
      }
    } catch (Exception e) {
      Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
      request.getServletContext().log("Service " + serviceClass.getName() + " failed", cause);
      response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    }
  }
}
