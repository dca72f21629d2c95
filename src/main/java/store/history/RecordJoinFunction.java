/*
 * Bound function reference whose receiver is a KeyRecordRules. invoke casts its two arguments to a
 * RemoveInfo and a KeyChangeRecord and returns their isAffectedBy result as a boxed Boolean.
 */
package store.history;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import model.KeyChangeRecord;
import model.RemoveInfo;

public final class RecordJoinFunction extends FunctionReferenceImpl implements Function2 {

	public RecordJoinFunction(final int paramCount, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
		super(paramCount, receiver, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		final RemoveInfo refRev = (RemoveInfo) p1;
		final KeyChangeRecord c = (KeyChangeRecord) p2;
		// A receiver that is not a KeyRecordRules fails here with a ClassCastException.
		return ((KeyRecordRules) receiver).isAffectedBy(refRev, c);
	}

	// SyncPlanner's name for invoke.
	public final Object apply(final Object p1, final Object p2) {
		return invoke(p1, p2);
	}
}
