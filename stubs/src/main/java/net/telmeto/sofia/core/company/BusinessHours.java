// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.company;

import java.util.ArrayList;
import java.util.List;

import net.telmeto.sofia.core.schedule.AbstractTime;

/**
 * The spans in which a business is open.
 */
public class BusinessHours {

  private final List<AbstractTime> timeList;

  public BusinessHours(List<AbstractTime> timeList) {
    this.timeList = new ArrayList<>(timeList);
  }
}
