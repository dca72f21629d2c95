// Stand-in for the Dropbox SDK's IndividualSpaceAllocation (a = allocated bytes).
package qc;

public final class d_2 {
    public final long a;

    public d_2(long allocated) {
        this.a = allocated;
    }
}
