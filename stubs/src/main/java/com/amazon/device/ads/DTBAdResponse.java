// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.device.ads;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answer to an ad request: the bid, the slots it covers with their price points, and the values
 * needed to render it, all as given to the constructor.
 */
public class DTBAdResponse {
    private final String bidId;
    private final String crid;
    private final String impressionUrl;
    private final Map<DTBAdSize, String> pricePoints;
    private final HashMap<String, Object> renderingMap;
    private final Map<String, String> videoCustomParams;

    public DTBAdResponse(String bidId, String crid, String impressionUrl, Map<DTBAdSize, String> pricePoints,
            Map<String, Object> renderingMap, Map<String, String> videoCustomParams) {
        this.bidId = bidId;
        this.crid = crid;
        this.impressionUrl = impressionUrl;
        this.pricePoints = pricePoints != null ? new LinkedHashMap<>(pricePoints) : new LinkedHashMap<>();
        this.renderingMap = renderingMap != null ? new HashMap<>(renderingMap) : new HashMap<>();
        this.videoCustomParams = videoCustomParams != null ? new HashMap<>(videoCustomParams) : new HashMap<>();
    }

    /** Returns the bid's id. */
    public String getBidId() {
        return bidId;
    }

    /** Returns the creative's id. */
    public String getCrid() {
        return crid;
    }

    /** Returns the URL to call when the ad is shown. */
    public String getImpressionUrl() {
        return impressionUrl;
    }

    /** Returns the slots this response covers. */
    public List<DTBAdSize> getDTBAds() {
        return new ArrayList<>(pricePoints.keySet());
    }

    /** Returns the price points for the given slot, or null if the response does not cover it. */
    public String getPricePoints(DTBAdSize size) {
        return pricePoints.get(size);
    }

    /** Returns the values needed to render the ad. */
    public HashMap<String, Object> getRenderingMap() {
        return renderingMap;
    }

    /** Returns the rendering values as a bundle (strings as strings, other serializable values as such). */
    public Bundle getRenderingBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : renderingMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        return bundle;
    }

    /** Returns the custom parameters for video ad requests. */
    public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
        return videoCustomParams;
    }
}
