package app.ui;

/** The last progress a running job reported (null before the first report). */
public final class ProgressHolder {
    public Integer progress;
}
