package app.platform.channels;

import android.util.DisplayMetrics;

/**
 * Display metrics tagged with an increasing id.
 */
public final class DisplayInfo {
  public final int id;
  public final DisplayMetrics metrics;

  /**
   * Ids start at Integer.MIN_VALUE and rise by one per instance.
   */
  public static int nextId = Integer.MIN_VALUE;

  public DisplayInfo(DisplayMetrics metrics) {
    this.id = nextId++;
    this.metrics = metrics;
  }
}
