package app.gms.api;

/** A unit of work for one client connection; type says which kind of call it is. */
public abstract class ApiTask {
    public final int type;

    public ApiTask(int type) {
        this.type = type;
    }
}
