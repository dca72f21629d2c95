// Stand-in for Glide's Resource (minified fb.w_2; c = recycle): a loaded value that can be given back.
package fb;

public interface w_2<Z> {
    Z get();

    void c();
}
