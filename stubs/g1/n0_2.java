// Stand-in for the holder the drag detector shares with its callbacks (minified g1.n0_2); l holds
// the pointer VelocityTracker (a p2.b_2) the samples are added to.
package g1;

public final class n0_2 {
    public Object l = new p2.b_2();
}
