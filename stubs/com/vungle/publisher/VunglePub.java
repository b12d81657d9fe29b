// Stand-in for the Vungle SDK (an ad service, not rebuilt here): with no ad network, playAd plays the ad at once.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private EventListener[] listeners = {};

    public static VunglePub getInstance() {
        return instance;
    }

    /**
     * Empty here; real Vungle initializes its SDK.
     */
    public void init(Context context, String appId) {
    }

    public void setEventListeners(EventListener... eventListeners) {
        listeners = eventListeners;
    }

    public void playAd() {
        for (EventListener listener : listeners) {
            listener.onAdStart();
            listener.onAdEnd(true, false);
        }
    }
}
