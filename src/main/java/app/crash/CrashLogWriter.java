package app.crash;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import repositories.DeviceInfoRepository;

/** Writes crash reports, with the device description and stack trace, to the crash log. */
public final class CrashLogWriter {
    public final FileLog fileLog;
    public final DeviceInfoRepository deviceInfo;

    public CrashLogWriter(FileLog fileLog, DeviceInfoRepository deviceInfo) {
        this.fileLog = fileLog;
        this.deviceInfo = deviceInfo;
    }

    public void appendInfo(StringBuilder builder) {
        builder.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()))
                .append('\n').append(deviceInfo.describe()).append('\n');
    }

    public static void appendThrowable(StringBuilder builder, Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        builder.append(out).append('\n');
    }

    /** Appends the text to the log file; a failed write is dropped, the crash path must go on. */
    public void writeLog(String text) {
        try (FileWriter out = new FileWriter(fileLog.getFile(), true)) {
            out.write(text);
        } catch (IOException ignored) {
        }
    }
}
