// Stand-in for RxJava 3's Scheduler under the tool-given name fv.ImageLoader (base of fv.p_2).
package fv;

public abstract class ImageLoader extends io.reactivex.rxjava3.core.Scheduler {
}
