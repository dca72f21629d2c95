// Stand-in for kotlin.Unit under the tool-renamed name results.NoValue; INSTANCE is iw.Unit's.
package results;

import iw.Unit;

public interface NoValue extends Unit {
    Unit INSTANCE = Unit.INSTANCE;
}
