// Stand-in for the JSON library, written from this project's calls.
package net.telmeto.json;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

import com.fasterxml.jackson.core.JsonProcessingException;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONValue;

public final class JSON {

  private JSON() {
  }

  /**
   * Reads a whole file as one JSON value; numbers with a fraction are kept as BigDecimal.
   */
  public static JSONValue parse(Path path, String charset) throws JSONParseException, IOException {
    String text = Files.readString(path, Charset.forName(charset));
    try {
      return JSONValue.wrap(JSONValue.MAPPER.readTree(text));
    } catch (JsonProcessingException e) {
      throw new JSONParseException("Invalid JSON in " + path, e);
    }
  }
}
