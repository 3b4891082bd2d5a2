package com.zoho.showtime.viewer_aar.model.slideinfo;

import java.util.List;

import unnamed.JsonKey;

public class SlideList {
    @JsonKey("slides")
    public List<SlideKey> slidesList;
}
