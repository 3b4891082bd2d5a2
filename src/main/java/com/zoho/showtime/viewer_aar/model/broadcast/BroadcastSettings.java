/*
 * Holds a broadcast's talk settings and plugins, mapped by Gson from the keys talkSettings and
 * plugin, and reports whether both lists have entries: false if either is null or empty.
 */
package com.zoho.showtime.viewer_aar.model.broadcast;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BroadcastSettings {

  @SerializedName(value = "talkSettings")
  public List<SessionSettings> broadcastTalkSettings;

  @SerializedName(value = "plugin")
  public List<BroadcastPlugin> broadcastPlugins;


  public boolean isEverythingAvailable() {
    return (broadcastTalkSettings != null && broadcastTalkSettings.size() > 0)
        && (broadcastPlugins != null && broadcastPlugins.size() > 0);
  }

}
