package settings;

/** Widget look setting: whether widgets use dark text on a light background. */
public final class WidgetPreferences {
    private final fw.b_2<Boolean> lightWidgets = fw.b_2.D(Boolean.FALSE);

    public void setFlag(boolean value) {
        lightWidgets.f(value);
    }

    public fv.l_2<Boolean> observeFlag() {
        return new sv.j<>(lightWidgets, lv.a_2.a);
    }
}
