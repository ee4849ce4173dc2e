package app.analytics2;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The SDK's own event names that are never forwarded to a connector listener (as in
 * play-services-measurement-api 21.3.0).
 */
public final class ReservedEvents {
    public static final HashSet<String> names = new HashSet<>(Arrays.asList("_in", "_xa", "_xu",
            "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set",
            "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));
}
