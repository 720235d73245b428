/*
 * Extends the Amazon DTBAdRequest to keep an ad format and slot id taken from the first ad size of
 * a copied request. The constructor reads that size and asks ApsAdSizes for a format from its
 * height, width and type; applyAdSize then rebuilds the request's sizes from that format.
 * loadAdWithListener copies the registry's custom targets, stores the listener and loads through
 * callbackHelper, which is built with this request.
 */
package ads3;

import app.animation.DispatchHolder;

import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;

import java.util.HashMap;
import java.util.Map;

public final class ApsAdRequest extends DTBAdRequest {
    public ads.model.AdFormat2 adFormat;
    public String slotUuid;
    public sc.ApsRequestListener listener;
    public final DispatchHolder callbackHelper = new DispatchHolder(27,this);

    public ApsAdRequest(DTBAdRequest dTBAdRequest) {
        super(dTBAdRequest);
        // A null request or an empty or missing size list leaves adFormat and slotUuid null.
        if (dTBAdRequest != null && dTBAdRequest.getAdSizes() != null && dTBAdRequest.getAdSizes().size() > 0) {
            DTBAdSize dTBAdSize = (DTBAdSize) dTBAdRequest.getAdSizes().get(0);
            if (dTBAdSize != null) {
                String slotUUID = dTBAdSize.getSlotUUID();
                AdType dTBAdType = dTBAdSize.getDTBAdType();
                ads.model.AdFormat2 format = pe.ApsAdSizes.formatFor(dTBAdSize.getHeight(), dTBAdSize.getWidth(), dTBAdType);
                this.slotUuid = slotUUID;
                StyleSectionViewHolder.checkNotNull(format);
                // If applyAdSize throws, the failure is only logged, and adFormat keeps the new
                // value.
                try {
                    this.adFormat = format;
                    applyAdSize();
                } catch (RuntimeException e) {
                    xc.ApsLogger.log(1, 1, "API failure:ApsAdRequest - setApsAdFormat", e);
                }
            }
        }
    }

    public final void loadAdWithListener(sc.ApsRequestListener requestListener) {
        StyleSectionViewHolder.checkNotNull(requestListener);
        try {
            try {
                HashMap<String, String> hashMap = CustomTargetRegistry.customTargets;
                if (hashMap.size() > 0) {
                    for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                        putCustomTarget((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            } catch (RuntimeException e2) {
                xc.ApsLogger.log(1, 1, "Error in ApsAdRequest - loadPrivacySettings", e2);
            }
            this.listener = requestListener;
            super.loadAd(this.callbackHelper);
        } catch (RuntimeException e) {
            xc.ApsLogger.log(1, 1, "API failure:ApsAdRequest - loadAd", e);
        }
    }

    public final void applyAdSize() {
        ads.model.AdFormat2 format = this.adFormat;
        int width = pe.ApsAdSizes.widthOf(format);
        int height = pe.ApsAdSizes.heightOf(format);
        int ordinal = format.ordinal();
        String str = this.slotUuid;
        // Ordinals 0 to 3 use the format's width and height, 4 and 5 an interstitial size, and 6 a
        // fixed 320 by 480 video size. Any other ordinal leaves the sizes as they were.
        switch (ordinal) {
            case 0:
            case 1:
            case 2:
            case 3:
                setSizes(new DTBAdSize(width, height, str));
                return;
            case 4:
            case 5:
                setSizes(new DTBAdSize.DTBInterstitialAdSize(str));
                return;
            case 6:
                setSizes(new DTBAdSize.DTBVideo(320, 480, str));
                return;
            default:
                return;
        }
    }
}
