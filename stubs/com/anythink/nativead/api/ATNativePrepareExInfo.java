// Stand-in for the AnyThink native prepare info: keeps the close and click views NativeAd.prepare wires;
// the role of the other views only matters to a real ad network, so they are not kept.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareExInfo {
    public View closeView;
    public List<View> clickViewList = new ArrayList<>();

    public void setTitleView(View view) {
    }

    public void setDescView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setCtaView(View view) {
    }

    public void setMainImageView(View view) {
    }

    public void setAdLogoView(View view) {
    }

    public void setAdFromView(View view) {
    }

    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams params) {
    }

    public void setCloseView(View view) {
        closeView = view;
    }

    public void setClickViewList(List<View> views) {
        clickViewList = views;
    }

    public void setCreativeClickViewList(List<View> views) {
    }
}
