/*
 * Takes a snapshot of Firebase Remote Config values once, in the constructor, and keeps them as
 * strings. The getters convert them to int or boolean when asked. For the dialog, all-day ads and
 * open-counter settings, the config key names differ from the field names.
 */
package com.renrilix.englishwithnour.Data.POJO;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Map;

public class RemoteData {
    private String app_version;
    private String version_code;
    private String skip_update;
    private String allow_ads;
    private String dialog_delay;
    private String allow_dialog;
    private String dialog_start;
    private String ads_all_day;
    private String open_counter;
    private String offer_popup;

    /**
     * Every key read here must be present in the map. A missing key makes get return null, and the
     * following asString call then throws a NullPointerException.
     */
    public RemoteData(Map<String, FirebaseRemoteConfigValue> configValue) {

        app_version = configValue.get("app_version").asString();
        version_code = configValue.get("version_code").asString();
        skip_update = configValue.get("skip_update").asString();
        allow_ads = configValue.get("allow_ads").asString();
        dialog_delay = configValue.get("interval_dialog_refresh_rate").asString();
        allow_dialog = configValue.get("allow_interval_dialog").asString();
        dialog_start = configValue.get("interval_dialog_start_delay").asString();
        ads_all_day= configValue.get("allow_all_day_ads").asString();
        open_counter= configValue.get("number_of_app_opens_to_allow_ads").asString();
        offer_popup= configValue.get("offer_popup").asString();


    }

    public String getAppVersion() {
        return app_version;
    }

    public int getVersionCode() {
        return Integer.parseInt(version_code);
    }
    public int getDialogStartDelay() {
        return Integer.parseInt(dialog_start);
    }
    public String getOffer_popup() {
        return offer_popup;
    }

    /**
     * Only the exact lowercase "true" counts as true; values such as "TRUE" or "1" give false.
     */
    public boolean isSkipUpdate() {
        if (skip_update.equals("true"))
            return true;
        return false;
    }

    public String getAllow_ads() {
        return allow_ads;
    }

    /**
     * Integer.valueOf is unboxed to an int, which gives the same result as parseInt; for example,
     * "30" gives 30.
     */
    public int getDialog_Delay() {
        return Integer.valueOf(dialog_delay);
    }

    public boolean getAllowDialog() {
        if (allow_dialog.equals("true"))
            return true;
        return false;
    }   public boolean getIsAds24() {
        if (ads_all_day.equals("true"))
            return true;
        return false;
    }
    public int getOpenCounter() {
        return Integer.parseInt(open_counter);
    }
}
