// Stand-in for WorkManager's WorkTypeConverters (minified ja.y0_2): the column forms of the enums,
// the network request and the content-URI triggers in the workspec table.
package ja;

import android.net.Uri;
import ba.a_2;
import ba.d_2;
import ba.g0_2;
import ba.x_2;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import ka.t_2;

/**
 * Converts workspec column values to enums and byte arrays and back, throwing
 * IllegalArgumentException for an out-of-range ordinal.
 */
public final class y0_2 {
    private y0_2() {
    }

    /** intToState */
    public static g0_2.b_2 e(int value) {
        return byOrdinal(g0_2.b_2.values(), value, "State");
    }

    /** intToBackoffPolicy */
    public static a_2 b(int value) {
        return byOrdinal(a_2.values(), value, "BackoffPolicy");
    }

    /** intToNetworkType */
    public static x_2 c(int value) {
        return byOrdinal(x_2.values(), value, "NetworkType");
    }

    private static <E> E byOrdinal(E[] values, int value, String what) {
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Could not convert " + value + " to " + what);
        }
        return values[value];
    }

    /** toNetworkRequest: capabilities then transports, each as a count and ints. */
    public static t_2 g(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return new t_2(new int[0], new int[0]);
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            return new t_2(readInts(in), readInts(in));
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a stored network request", e);
        }
    }

    public static byte[] fromNetworkRequest(t_2 request) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            for (int[] ints : new int[][] {request.capabilities, request.transports}) {
                out.writeInt(ints.length);
                for (int i : ints) {
                    out.writeInt(i);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static int[] readInts(DataInputStream in) throws IOException {
        int[] ints = new int[in.readInt()];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = in.readInt();
        }
        return ints;
    }

    /** byteArrayToSetOfTriggers */
    public static LinkedHashSet<d_2.ContentUriTrigger> a(byte[] bytes) {
        LinkedHashSet<d_2.ContentUriTrigger> triggers = new LinkedHashSet<>();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        // Triggers are read with a plain DataInputStream, while WorkManager uses
        // ObjectInputStream, so the two byte formats differ.
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            for (int i = in.readInt(); i > 0; i--) {
                triggers.add(new d_2.ContentUriTrigger(Uri.parse(in.readUTF()), in.readBoolean()));
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Not stored content URI triggers", e);
        }
        return triggers;
    }

    public static byte[] fromContentUriTriggers(Set<d_2.ContentUriTrigger> triggers) {
        if (triggers.isEmpty()) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(triggers.size());
            for (d_2.ContentUriTrigger trigger : triggers) {
                out.writeUTF(trigger.uri.toString());
                out.writeBoolean(trigger.isTriggeredForDescendants);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
