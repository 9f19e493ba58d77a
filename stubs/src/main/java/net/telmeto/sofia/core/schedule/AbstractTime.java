// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.schedule;

import java.time.DayOfWeek;
import java.time.LocalTime;

import net.telmeto.json.JSONPair;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONObject;

/**
 * A span of one week day, read from {"day": "MONDAY", "from": "12:00", "to": "16:00"}.
 */
public class AbstractTime {

  private final DayOfWeek day;
  private final LocalTime from;
  private final LocalTime to;

  public AbstractTime(JSONObject jsonTime) throws PropertyNotExistException {
    day = DayOfWeek.valueOf(jsonTime.getString("day"));
    from = LocalTime.parse(jsonTime.getString("from"));
    to = LocalTime.parse(jsonTime.getString("to"));
  }

  public JSONObject toJSONTree() {
    JSONObject jsonTime = new JSONObject();
    jsonTime.add(new JSONPair("day", day.name()));
    jsonTime.add(new JSONPair("from", from.toString()));
    jsonTime.add(new JSONPair("to", to.toString()));
    return jsonTime;
  }
}
