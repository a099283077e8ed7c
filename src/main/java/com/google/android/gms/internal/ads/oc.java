package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The views of activity_sound_meter_info, in the order of its constructor.
 */
public final class oc {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public oc(View root, View adViewContainer, View adsMainlayout, View banneradsPlacement, View infoLayout,
            View rvInfolist, View toolbar, View tvAdsTxt) {
        this.a = root;
        this.b = adViewContainer;
        this.c = adsMainlayout;
        this.d = banneradsPlacement;
        this.e = infoLayout;
        this.f = rvInfolist;
        this.g = toolbar;
        this.h = tvAdsTxt;
    }
}
