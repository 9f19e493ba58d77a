// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.ws.servlet.services;

import java.io.IOException;
import java.io.PrintWriter;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.telmeto.json.JSONPair;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.http.SessionManager;
import net.telmeto.sofia.core.http.WebUserData;
import net.telmeto.sofia.core.http.url.parser.tokens.URLTokens;
import net.telmeto.sofia.core.ws.responses.Response;
import net.telmeto.sofia.logger.Logger;

/**
 * A web service; WebServer creates one a request and calls get or post. Both answer 405 unless
 * overridden. Everything written to out is sent as UTF-8 JSON.
 */
public abstract class Service {

  protected final HttpServletRequest request;
  protected final HttpServletResponse response;
  protected final URLTokens tokens;
  protected final SessionManager sessionManager;
  protected final WebUserData webUserData;
  protected final PrintWriter out;

  protected Service(HttpServletRequest request, HttpServletResponse response, URLTokens tokens) throws ServletException {
    this.request = request;
    this.response = response;
    this.tokens = tokens;
    sessionManager = new SessionManager(request);
    webUserData = sessionManager.getWebUserData();
    response.setContentType("application/json");
    response.setCharacterEncoding("UTF-8");
    try {
      out = response.getWriter();
    } catch (IOException e) {
      throw new ServletException(e);
    }
  }

  public void get() throws ServletException {
    sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "GET is not allowed", null);
  }

  public void post() throws ServletException {
    sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "POST is not allowed", null);
  }

  protected QueryParameters getQueryParmeters() {
    return new QueryParameters(request);
  }

  /**
   * Answers the status with {"error": message}.
   */
  protected void sendError(int status, String message, Exception e) {
    Logger.debug("%s %d: %s (%s)", request.getRequestURI(), status, message, e);
    response.setStatus(status);
    JSONObject jsonError = new JSONObject();
    jsonError.add(new JSONPair("error", message));
    out.print(jsonError);
  }

  protected void sendResponse(Response serviceResponse) {
    out.print(serviceResponse.toJSONTree());
  }
}
