// Stand-in for the Vungle SDK's listener (an ad service, not rebuilt here).
package com.vungle.publisher;

public interface EventListener {
    void onAdEnd(boolean wasViewed, boolean wasClicked);

    void onAdStart();

    void onAdUnavailable(String reason);

    void onAdPlayableChanged(boolean isAdPlayable);
}
