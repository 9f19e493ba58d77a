/*
 * Parses a selection rule string into lower and upper bounds and checks how many options were
 * chosen against them, returning a message key rather than a boolean.
 */
package net.telmeto.hayquecomer.food;

public class DishOptionsSelector {

  private final String selector;
  private final Integer min;
  private final Integer max;

  // Selector forms: "*" (zero or more), "+" (one or more), "n" (exactly n) or "n-m" (from n to m).
  public DishOptionsSelector(String selector) {
    this.selector = selector;

    if (selector == null) {
      min = null;
      max = null;

    } else {
      switch (selector) {
        case "*":
          min = 0;
          max = null;
          break;
        case "+":
          min = 1;
          max = null;
          break;
        default:
          // Any other text is split on hyphens: "3" gives min = max = 3, and "2-4" gives min 2 and
          // max 4. A non-numeric part makes parseInt throw NumberFormatException.
          String[] values = selector.split("-");
          if (values.length == 1) {
            min = Integer.parseInt(values[0]);
            max = min;
            break;
          }
          min = Integer.parseInt(values[0]);
          max = Integer.parseInt(values[1]);
          break;
      }
    }
  }

  /**
   * Only the array's length is checked, not its contents. With "2-4", one selection yields the
   * more-than key, five yield the less-than key and three the ok key; a null max means no upper
   * bound.
   */
  public String match(int[] selected) {
    if (selected.length < min) {
      return "dish.options.selection.mustSelectMoreThan";
    }
    if (max != null && selected.length > max) {
      return "dish.options.selection.mustSelectLessThan";
    }
    return "dish.options.selection.ok";
  }

  public String getSelector() {
    return selector;
  }

  public Integer getMin() {
    return min;
  }

  public Integer getMax() {
    return max;
  }
}
