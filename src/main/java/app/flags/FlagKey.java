/*
 * Maps a fixed set of integer indices to measurement flag lookups, so a single value type can
 * stand for any of thirty flags and be read later through ValueSupplier.get(). Each constant wraps
 * one index, and get() switches on that index to read the matching flag. The value comes back
 * boxed as a Boolean, Long, Integer or String. The caller must know which type its index yields
 * and cast the returned Object itself, because a wrong cast fails only at the caller. Beyond the
 * final index no state is held, so one instance can be handed to many callers.
 */
package app.flags;

import java.util.List;

/** Supplies the value of one measurement flag, selected by index. */
public final class FlagKey implements ValueSupplier {

  /**
   * Selects the branch taken in get(). It is fixed at construction and public, so callers can read
   * which index a key carries.
   */
  public final int index;

  /**
   * Accepts any int without a range check. Every index outside 0 to 28 reaches the default branch
   * of get(), so new FlagKey(29), new FlagKey(-1) and new FlagKey(500) all read the same flag.
   */
  public FlagKey(int index) {
    this.index = index;
  }

  /**
   * Indices 0 to 3 return Boolean, each read from its own static field.
   */
  public static final FlagKey BOOLEAN_FLAG_0 = new FlagKey(0);
  public static final FlagKey BOOLEAN_FLAG_1 = new FlagKey(1);
  public static final FlagKey BOOLEAN_FLAG_2 = new FlagKey(2);
  public static final FlagKey BOOLEAN_FLAG_3 = new FlagKey(3);
  /**
   * Result types by index: 4, 19 to 23 and 27 to 29 give Long; 5 to 9 and 15 to 18 give String; 10
   * to 14 and 24 to 26 give Integer.
   */
  public static final FlagKey APP_UNINSTALLED_AD_ID_CACHE_TIME = new FlagKey(4);
  public static final FlagKey GBRAID_CAMPAIGN_PARAMS = new FlagKey(5);
  public static final FlagKey EDPB_EVENTS_NO_DATA_MODE = new FlagKey(6);
  public static final FlagKey STRING_FLAG_7 = new FlagKey(7);
  public static final FlagKey STRING_FLAG_8 = new FlagKey(8);
  public static final FlagKey STRING_FLAG_9 = new FlagKey(9);
  public static final FlagKey MAX_ERROR_EVENTS_PER_DAY = new FlagKey(10);
  public static final FlagKey MAX_PUBLIC_EVENTS_PER_DAY = new FlagKey(11);
  public static final FlagKey MAX_CONVERSIONS_PER_DAY = new FlagKey(12);
  public static final FlagKey MAX_REALTIME_EVENTS_PER_DAY = new FlagKey(13);
  public static final FlagKey MAX_STORED_EVENTS_PER_APP = new FlagKey(14);
  public static final FlagKey UPLOAD_URL = new FlagKey(15);
  public static final FlagKey SGTM_GOOGLE_SIGNAL_URL = new FlagKey(16);
  public static final FlagKey SGTM_SERVICE_UPLOAD_APPS_LIST = new FlagKey(17);
  public static final FlagKey SGTM_BACKOFF_HTTP_CODES = new FlagKey(18);
  public static final FlagKey SGTM_UPLOAD_RETRY_INTERVAL = new FlagKey(19);
  public static final FlagKey MONITORING_SAMPLE_PERIOD = new FlagKey(20);
  public static final FlagKey SGTM_UPLOAD_RETRY_MAX_WAIT = new FlagKey(21);
  public static final FlagKey SGTM_BATCH_RETRY_INTERVAL = new FlagKey(22);
  public static final FlagKey SGTM_BATCH_RETRY_MAX_WAIT = new FlagKey(23);
  public static final FlagKey SGTM_BATCH_RETRY_MAX_COUNT = new FlagKey(24);
  public static final FlagKey SGTM_MAX_QUEUED_BATCHES = new FlagKey(25);
  public static final FlagKey SGTM_BATCHES_RETRIEVAL_LIMIT = new FlagKey(26);
  public static final FlagKey SGTM_MIN_DELAY_AFTER_STARTUP = new FlagKey(27);
  public static final FlagKey SGTM_MIN_DELAY_AFTER_BROADCAST = new FlagKey(28);
  /**
   * Has no case of its own in get(), so index 29 is served by the default branch.
   */
  public static final FlagKey SGTM_MIN_DELAY_AFTER_BACKGROUND = new FlagKey(29);

  /**
   * Nothing is cached in this class, so every call repeats the lookup for the key's index.
   */
  @Override
  public final Object get() {
    // Cases 0 to 28 each return directly, so none falls through. A new flag needs its own case
    // placed before default, because default already answers for index 29.
    switch (index) {
      case 0: {
        com.google.android.gms.internal.measurement.m3 flagConfig =
            (com.google.android.gms.internal.measurement.m3) com.google.android.gms.internal.measurement.l3_2.Y.X.X;
        // Unboxes and then reboxes the value, so the result is always Boolean.TRUE or
        // Boolean.FALSE. A null from the lookup would throw NullPointerException at
        // booleanValue().
        return Boolean.valueOf(
            ((Boolean) com.google.android.gms.internal.measurement.o3_2.b.get()).booleanValue());
      }
      case 1: {
        com.google.android.gms.internal.measurement.q3_2 flagConfig =
            (com.google.android.gms.internal.measurement.q3_2) com.google.android.gms.internal.measurement.p3_2.Y.X.X;
        return Boolean.valueOf(
            ((Boolean) com.google.android.gms.internal.measurement.r3_2.a.get()).booleanValue());
      }
      case 2: {
        com.google.android.gms.internal.measurement.w3_2 flagConfig =
            (com.google.android.gms.internal.measurement.w3_2) com.google.android.gms.internal.measurement.v3_2.Y.X.X;
        return Boolean.valueOf(
            ((Boolean) com.google.android.gms.internal.measurement.x3.a.get()).booleanValue());
      }
      case 3: {
        com.google.android.gms.internal.measurement.f4_2 flagConfig =
            (com.google.android.gms.internal.measurement.f4_2) com.google.android.gms.internal.measurement.e4_2.Y.X.X;
        return Boolean.valueOf(
            ((Boolean) com.google.android.gms.internal.measurement.g4.a.get()).booleanValue());
      }
      case 4: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // The Long is returned with its full range, with no narrowing. The literal passed along
        // with the key name is 3600000L.
        return (Long) com.google.android.gms.internal.measurement.h3_2.a.f(3600000L, 1,
            "measurement.app_uninstalled_additional_ad_id_cache_time").get();
      }
      case 5: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // The result is one comma-separated String, not a list, so callers split it themselves.
        // The literal passed here splits into three items: gclid, gbraid and gad_campaignid.
        return (String) com.google.android.gms.internal.measurement.h3_2.a.h(
            "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid",
            4).get();
      }
      case 6: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // Also a comma-separated String; the literal here splits into _f, _v and _cmp.
        return (String) com.google.android.gms.internal.measurement.h3_2.a.h(
            "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp", 14).get();
      }
      case 7: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.t3_2 flagConfig =
            (com.google.android.gms.internal.measurement.t3_2) com.google.android.gms.internal.measurement.s3.Y.X.X;
        // Cases 7 to 9 read three different fields, a, b and c, of the same class and cast each
        // one to String.
        return (String) com.google.android.gms.internal.measurement.u3_2.a.get();
      }
      case 8: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.t3_2 flagConfig =
            (com.google.android.gms.internal.measurement.t3_2) com.google.android.gms.internal.measurement.s3.Y.X.X;
        return (String) com.google.android.gms.internal.measurement.u3_2.b.get();
      }
      case 9: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.t3_2 flagConfig =
            (com.google.android.gms.internal.measurement.t3_2) com.google.android.gms.internal.measurement.s3.Y.X.X;
        return (String) com.google.android.gms.internal.measurement.u3_2.c.get();
      }
      case 10: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // The Long is narrowed with (int), which keeps only the low 32 bits. For example, 1000L
        // becomes 1000, but a stored 3000000000L would become -1294967296.
        return Integer.valueOf(
            (int) ((Long) com.google.android.gms.internal.measurement.h3_2.a
                .f(1000L, 69, "measurement.upload.max_error_events_per_day").get()).longValue());
      }
      case 11: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // At 50000L, this is the largest literal among the four per-day keys, and it fits in an
        // int unchanged.
        return Integer.valueOf(
            (int) ((Long) com.google.android.gms.internal.measurement.h3_2.a
                .f(50000L, 72, "measurement.upload.max_public_events_per_day").get()).longValue());
      }
      case 12: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        return Integer.valueOf(
            (int) ((Long) com.google.android.gms.internal.measurement.h3_2.a
                .f(10000L, 68, "measurement.upload.max_conversions_per_day").get()).longValue());
      }
      case 13: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        return Integer.valueOf(
            (int) ((Long) com.google.android.gms.internal.measurement.h3_2.a
                .f(10L, 74, "measurement.upload.max_realtime_events_per_day").get()).longValue());
      }
      case 14: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // 100000L fits in an int. As in the other Integer cases, only values outside -2147483648
        // to 2147483647 wrap under the cast.
        return Integer.valueOf(
            (int) ((Long) com.google.android.gms.internal.measurement.h3_2.a
                .f(100000L, 20, "measurement.store.max_stored_events_per_app").get()).longValue());
      }
      case 15: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // Returned as plain text with no check on its form, so callers get whatever String the
        // lookup yields.
        return (String) com.google.android.gms.internal.measurement.h3_2.a.h(
            "measurement.upload.url", "https://app-measurement.com/a", 78).get();
      }
      case 16: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        return (String) com.google.android.gms.internal.measurement.h3_2.a.h(
            "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d", 16).get();
      }
      case 17: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        return (String) com.google.android.gms.internal.measurement.h3_2.a.h(
            "measurement.sgtm.service_upload_apps_list", "", 44).get();
      }
      case 18: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // The codes come back as one comma-separated String, not as numbers. Splitting the literal
        // here on commas gives 404, 429, 503 and 504, and each still needs parsing to an int.
        return (String) com.google.android.gms.internal.measurement.h3_2.a.h(
            "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504", 45).get();
      }
      case 19: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // Long cases such as this 600000L are returned boxed and unchanged.
        return (Long) com.google.android.gms.internal.measurement.h3_2.a.f(600000L, 51,
            "measurement.sgtm.upload.retry_interval").get();
      }
      case 20: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // The key name says millis, so the literal 86400000L is 24 hours: 86400000 / 1000 / 60 /
        // 60 = 24.
        return (Long) com.google.android.gms.internal.measurement.h3_2.a.f(86400000L, 29,
            "measurement.monitoring.sample_period_millis").get();
      }
      case 21: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // 21600000L equals 86400000L / 4, and the same literal is passed for the batch key at
        // index 23.
        return (Long) com.google.android.gms.internal.measurement.h3_2.a.f(21600000L, 52,
            "measurement.sgtm.upload.retry_max_wait").get();
      }
      case 22: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        return (Long) com.google.android.gms.internal.measurement.h3_2.a.f(1800000L, 41,
            "measurement.sgtm.batch.retry_interval").get();
      }
      case 23: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        return (Long) com.google.android.gms.internal.measurement.h3_2.a.f(21600000L, 43,
            "measurement.sgtm.batch.retry_max_wait").get();
      }
      case 24: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // Narrowed the same way as cases 10 to 14, so the same int range rule applies; 10L stays
        // 10.
        return Integer.valueOf(
            (int) ((Long) com.google.android.gms.internal.measurement.h3_2.a
                .f(10L, 42, "measurement.sgtm.batch.retry_max_count").get()).longValue());
      }
      case 25: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        return Integer.valueOf(
            (int) ((Long) com.google.android.gms.internal.measurement.h3_2.a
                .f(5000L, 47, "measurement.sgtm.upload.max_queued_batches").get()).longValue());
      }
      case 26: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        return Integer.valueOf(
            (int) ((Long) com.google.android.gms.internal.measurement.h3_2.a
                .f(5L, 46, "measurement.sgtm.upload.batches_retrieval_limit").get()).longValue());
      }
      case 27: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        // Cases 27 to 29 return Long like cases 19 to 23, so 5000L here and 1000L for index 28 are
        // not truncated.
        return (Long) com.google.android.gms.internal.measurement.h3_2.a.f(5000L, 50,
            "measurement.sgtm.upload.min_delay_after_startup").get();
      }
      case 28: {
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        return (Long) com.google.android.gms.internal.measurement.h3_2.a.f(1000L, 49,
            "measurement.sgtm.upload.min_delay_after_broadcast").get();
      }
      default: {
        // Reached by index 29 and by every index not listed above, negatives included. A mistyped
        // index therefore quietly returns this background-delay Long instead of failing.
        List flags = FlagRegistry.flags;
        com.google.android.gms.internal.measurement.f3_2.Y.get();
        return (Long) com.google.android.gms.internal.measurement.h3_2.a.f(600000L, 48,
            "measurement.sgtm.upload.min_delay_after_background").get();
      }
    }
  }
}
