package com.zoho.showtime.viewer_aar.activity.presentation;

import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;

/**
 * What a presentation screen's fragments ask of the activity that hosts them.
 */
public interface FragmentInterface {
    void checkOpenTokStatusIfRequired();

    void onPresentationExit();

    void loadConductedPolls();

    void requestOpenAppFresh();

    void setFragmentNetworkListener(NetworkListener frag);

    void setFragmentNetworkListener(NetworkListener frag, boolean checkAvailable);

    void removeFragmentListener(NetworkListener frag);

    void showPollsInvokedOnLoad();
}
