package com.zoho.showtime.viewer_aar.model.broadcast;

import java.util.List;

import unnamed.JsonKey;

public class BroadcastSettings {

  @JsonKey(value = "talkSettings")
  public List<SessionSettings> broadcastTalkSettings;

  @JsonKey(value = "plugin")
  public List<BroadcastPlugin> broadcastPlugins;


  /**
   * True only when both lists are non-null and non-empty; one empty list makes the whole result
   * false.
   */
  public boolean isEverythingAvailable() {
    return (broadcastTalkSettings != null && broadcastTalkSettings.size() > 0)
        && (broadcastPlugins != null && broadcastPlugins.size() > 0);
  }

}
