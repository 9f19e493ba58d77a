// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.schedule;

import java.util.ArrayList;
import java.util.List;

import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONArray;
import net.telmeto.json.values.JSONValue;

/**
 * The week spans of something that opens and closes, in the order read.
 */
public class Schedule {

  private final List<AbstractTime> timeList = new ArrayList<>();

  public Schedule(JSONArray jsonSchedule) throws PropertyNotExistException {
    for (JSONValue jsonTime : jsonSchedule) {
      timeList.add(new AbstractTime(jsonTime.toJSONObject()));
    }
  }

  public List<AbstractTime> getTimeList() {
    return timeList;
  }

  public JSONArray toJSONTree() {
    JSONArray jsonSchedule = new JSONArray();
    timeList.forEach(time -> jsonSchedule.add(time.toJSONTree()));
    return jsonSchedule;
  }
}
