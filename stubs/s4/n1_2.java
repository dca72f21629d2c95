// Stand-in for an AndroidX interface (minified s4.n1_2; which one is not known) with two
// no-argument callbacks a and b; app.batch.MapEntryCollector implements it.
package s4;

public interface n1_2 {
    void a();

    void b();
}
