// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.ws.responses;

import java.util.Arrays;

import net.telmeto.json.JSONPair;
import net.telmeto.json.values.JSONObject;

/**
 * An answer to show the user: its status, its kind, the key of its text and the text's arguments.
 */
public class Response {

  public enum Status {
    OK, ERROR
  }

  public enum Type {
    VALIDATION
  }

  private final Status status;
  private final Type type;
  private final String key;
  private final String[] arguments;

  public Response(Status status, Type type, String key, String[] arguments) {
    this.status = status;
    this.type = type;
    this.key = key;
    this.arguments = arguments;
  }

  public JSONObject toJSONTree() {
    JSONObject jsonResponse = new JSONObject();
    jsonResponse.add(new JSONPair("status", status.name()));
    jsonResponse.add(new JSONPair("type", type.name()));
    jsonResponse.add(new JSONPair("key", key));
    jsonResponse.add(new JSONPair("arguments", Arrays.asList(arguments)));
    return jsonResponse;
  }
}
