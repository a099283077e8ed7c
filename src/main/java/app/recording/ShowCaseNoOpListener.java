package app.recording;

public final class ShowCaseNoOpListener extends h3.f_2.i_2 {
    /**
     * Same b(true) calls as ShowCaseListener, but nothing is stored.
     */
    @Override
    public final void a(h3.f_2 materialShowcaseView) {
        w9.h_2.e(materialShowcaseView, "view");
        materialShowcaseView.b(true);
        materialShowcaseView.b(true);
    }
}
