// Stand-in for the AnyThink native ad material: returns the values it was given (null / 0 when unset).
package com.anythink.core.api;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Every getter returns a public field set by hand, so null or 0 when unset; getAdMediaView ignores
 * its arguments, while the SDK's material has the ad network build that view.
 */
public class IATThirdPartyMaterial {
    public String title;
    public String descriptionText;
    public View adIconView;
    public String iconImageUrl;
    public String callToActionText;
    public View adMediaView;
    public int mainImageHeight;
    public int mainImageWidth;
    public String mainImageUrl;
    public String adChoiceIconUrl;
    public Bitmap adLogo;
    public String adFrom;

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public View getAdIconView() {
        return adIconView;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public View getAdMediaView(Object... args) {
        return adMediaView;
    }

    public int getMainImageHeight() {
        return mainImageHeight;
    }

    public int getMainImageWidth() {
        return mainImageWidth;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getAdChoiceIconUrl() {
        return adChoiceIconUrl;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public String getAdFrom() {
        return adFrom;
    }
}
