// Stand-in for WorkManager's Data (minified androidx.work.c_2; b = EMPTY, b_2.a = fromByteArray):
// an immutable key-value map of primitives and strings that can be stored as bytes.
package androidx.work;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class c_2 {
    public static final c_2 b = new Data(Collections.emptyMap());

    private final Map<String, Object> values;

    /**
     * Arrays are rejected here, unlike WorkManager's Data, which also holds arrays of booleans,
     * bytes, ints, longs, floats, doubles and strings.
     */
    c_2(Map<String, ?> values) {
        for (Object value : values.values()) {
            if (value != null && !(value instanceof String || value instanceof Boolean || value instanceof Byte
                    || value instanceof Integer || value instanceof Long || value instanceof Float
                    || value instanceof Double)) {
                throw new IllegalArgumentException("Data does not hold " + value.getClass());
            }
        }
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public final Map<String, Object> getKeyValueMap() {
        return values;
    }

    public final String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public final int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public final long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** Data.toByteArray: the stored form that b_2.a reads back. */
    public final byte[] toByteArray() {
        // No size limit is checked here, unlike WorkManager, whose toByteArray throws
        // IllegalStateException once the stored form passes Data.MAX_DATA_BYTES.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                Object value = entry.getValue();
                if (value == null) {
                    out.writeByte(0);
                } else if (value instanceof Boolean) {
                    out.writeByte(1);
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Byte) {
                    out.writeByte(2);
                    out.writeByte((Byte) value);
                } else if (value instanceof Integer) {
                    out.writeByte(3);
                    out.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    out.writeByte(4);
                    out.writeLong((Long) value);
                } else if (value instanceof Float) {
                    out.writeByte(5);
                    out.writeFloat((Float) value);
                } else if (value instanceof Double) {
                    out.writeByte(6);
                    out.writeDouble((Double) value);
                } else {
                    out.writeByte(7);
                    out.writeUTF((String) value);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && values.equals(((c_2) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }

    /** Data.Companion */
    public static final class b_2 {
        private b_2() {
        }

        /** fromByteArray: null or empty bytes give the empty Data. */
        public static c_2 a(byte[] bytes) {
            // No size check either; WorkManager's fromByteArray throws IllegalStateException for
            // input larger than MAX_DATA_BYTES.
            if (bytes == null || bytes.length == 0) {
                return b;
            }
            Map<String, Object> values = new LinkedHashMap<>();
            try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
                for (int i = in.readInt(); i > 0; i--) {
                    String key = in.readUTF();
                    int type = in.readByte();
                    values.put(key, switch (type) {
                        case 0 -> null;
                        case 1 -> in.readBoolean();
                        case 2 -> in.readByte();
                        case 3 -> in.readInt();
                        case 4 -> in.readLong();
                        case 5 -> in.readFloat();
                        case 6 -> in.readDouble();
                        case 7 -> in.readUTF();
                        default -> throw new IOException("Unknown Data value type " + type);
                    });
                }
            } catch (IOException e) {
                // Unreadable bytes throw here, unlike WorkManager, which logs the error and
                // returns the entries read so far.
                throw new IllegalArgumentException("Not a stored Data", e);
            }
            return new Data(values);
        }
    }
}
