/*
 * Kotlin callback whose behaviour is picked by kind. Kind 0 parses text from the composition
 * editor into a Long through DurationParser and submits it as a value update for the presenter's
 * composition. Kind 1 treats target as a work id, reads the matching workspec row from the given
 * database, and maps every column into a WorkRecord, or returns null when no row matches. Any
 * other kind stores an Integer value into a ProgressHolder. Throwables from every branch leave
 * unwrapped through rethrow.
 */
package app.editor;

import androidx.work.Data;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import app.database.StatementColumns;
import app.interactor.CompositionEditorInteractor;
import app.interactor.CompositionValueUpdate;
import k9.SqlStatement;
import k9.SqliteDatabase;
import app.ui.ProgressHolder;
import app.util.DurationParser;
import app.work.BackoffMode;
import app.work.NetworkKind;
import app.work.NetworkRequest2;
import app.work.QuotaPolicy;
import app.work.WorkConstraints;
import app.work.WorkRecord;
import app.work.WorkRecordConverters;
import app.work.WorkStatus;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecLoader implements Function1<Object, Object> {
    /**
     * 0 edits the composition, 1 loads a work record, and any other value sets progress. The type
     * of target must fit the kind, or the cast in that branch throws.
     */
    public final int kind;
    /**
     * For kind 0 this is the editor activity, for kind 1 the work id String, and for any other
     * kind the ProgressHolder.
     */
    public final Object target;

    public WorkSpecLoader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // All branches run inside one try, so checked exceptions from the parser or the database
        // reach the caller unchanged.
        try {
            switch (kind) {
                case 0: {
                    final CompositionEditorActivity activity = (CompositionEditorActivity) target;
                    final String text = (String) value;

                    CompositionEditorPresenter presenter = activity.getPresenter();
                    // The parsed Long is passed on to the update as it is, without any check here.
                    Long number = DurationParser.parse(text);
                    CompositionEditorInteractor interactor = presenter.editorInteractor;
                    // The id is read once into a local, so the edit and the value update built for
                    // it refer to the same composition.
                    long compositionId = presenter.compositionId;
                    // performChange receives the edit the interactor builds from the id and the
                    // update; its second argument is null on this path.
                    presenter.performChange(
                            interactor.editComposition(
                                    compositionId,
                                    new CompositionValueUpdate(interactor, compositionId, number)
                            ), null);
                    return Unit.INSTANCE;
                }

                case 1: {
                    final String id = (String) target;

                    // The id is the only bound parameter. Because of SELECT *, columns are located
                    // by name below rather than by position.
                    final String _sql = "SELECT * FROM workspec WHERE id=?";
                    final SqlStatement _stmt = ((SqliteDatabase) value).prepare(_sql);
                    final WorkRecord workRecord;
                    try {
                        // Bind indices start at 1, matching the single placeholder.
                        int _argIndex = 1;
                        _stmt.bindText(id, _argIndex);
                        // Each index is looked up by column name, and the lookup throws when a
                        // column is missing. So a table without one of these columns fails before
                        // any row is read, while the order of the columns in the table does not
                        // matter.
                        final int _columnIndexOfId = StatementColumns.indexOrThrow(_stmt, "id");
                        final int _columnIndexOfState = StatementColumns.indexOrThrow(_stmt, "state");
                        final int _columnIndexOfWorkerClassName = StatementColumns.indexOrThrow(_stmt, "worker_class_name");
                        final int _columnIndexOfInputMergerClassName = StatementColumns.indexOrThrow(_stmt, "input_merger_class_name");
                        final int _columnIndexOfInput = StatementColumns.indexOrThrow(_stmt, "input");
                        final int _columnIndexOfOutput = StatementColumns.indexOrThrow(_stmt, "output");
                        final int _columnIndexOfInitialDelay = StatementColumns.indexOrThrow(_stmt, "initial_delay");
                        final int _columnIndexOfIntervalDuration = StatementColumns.indexOrThrow(_stmt, "interval_duration");
                        final int _columnIndexOfFlexDuration = StatementColumns.indexOrThrow(_stmt, "flex_duration");
                        final int _columnIndexOfRunAttemptCount = StatementColumns.indexOrThrow(_stmt, "run_attempt_count");
                        final int _columnIndexOfBackoffPolicy = StatementColumns.indexOrThrow(_stmt, "backoff_policy");
                        final int _columnIndexOfBackoffDelayDuration = StatementColumns.indexOrThrow(_stmt, "backoff_delay_duration");
                        final int _columnIndexOfLastEnqueueTime = StatementColumns.indexOrThrow(_stmt, "last_enqueue_time");
                        final int _columnIndexOfMinimumRetentionDuration = StatementColumns.indexOrThrow(_stmt, "minimum_retention_duration");
                        final int _columnIndexOfScheduleRequestedAt = StatementColumns.indexOrThrow(_stmt, "schedule_requested_at");
                        final int _columnIndexOfRunInForeground = StatementColumns.indexOrThrow(_stmt, "run_in_foreground");
                        final int _columnIndexOfOutOfQuotaPolicy = StatementColumns.indexOrThrow(_stmt, "out_of_quota_policy");
                        final int _columnIndexOfPeriodCount = StatementColumns.indexOrThrow(_stmt, "period_count");
                        final int _columnIndexOfGeneration = StatementColumns.indexOrThrow(_stmt, "generation");
                        final int _columnIndexOfNextScheduleTimeOverride = StatementColumns.indexOrThrow(_stmt, "next_schedule_time_override");
                        final int _columnIndexOfNextScheduleTimeOverrideGeneration = StatementColumns.indexOrThrow(_stmt, "next_schedule_time_override_generation");
                        final int _columnIndexOfStopReason = StatementColumns.indexOrThrow(_stmt, "stop_reason");
                        final int _columnIndexOfTraceTag = StatementColumns.indexOrThrow(_stmt, "trace_tag");
                        final int _columnIndexOfBackoffOnSystemInterruptions = StatementColumns.indexOrThrow(_stmt, "backoff_on_system_interruptions");
                        final int _columnIndexOfRequiredNetworkType = StatementColumns.indexOrThrow(_stmt, "required_network_type");
                        final int _columnIndexOfRequiredNetworkRequest = StatementColumns.indexOrThrow(_stmt, "required_network_request");
                        final int _columnIndexOfRequiresCharging = StatementColumns.indexOrThrow(_stmt, "requires_charging");
                        final int _columnIndexOfRequiresDeviceIdle = StatementColumns.indexOrThrow(_stmt, "requires_device_idle");
                        final int _columnIndexOfRequiresBatteryNotLow = StatementColumns.indexOrThrow(_stmt, "requires_battery_not_low");
                        final int _columnIndexOfRequiresStorageNotLow = StatementColumns.indexOrThrow(_stmt, "requires_storage_not_low");
                        final int _columnIndexOfTriggerContentUpdateDelay = StatementColumns.indexOrThrow(_stmt, "trigger_content_update_delay");
                        final int _columnIndexOfTriggerMaxContentDelay = StatementColumns.indexOrThrow(_stmt, "trigger_max_content_delay");
                        final int _columnIndexOfContentUriTriggers = StatementColumns.indexOrThrow(_stmt, "content_uri_triggers");
                        // Only the first row is read; when no row matches the id, the method
                        // returns null instead of a record.
                        if (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final WorkStatus.State _tmpState;
                            // Enum-like columns are stored as integers and mapped by the
                            // converter. The (int) cast keeps only the low 32 bits, so a stored
                            // 4294967297 would arrive as 1.
                            _tmpState = WorkRecordConverters.toState((int) _stmt.getLong(_columnIndexOfState));
                            final String _tmpWorkerClassName;
                            _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName);
                            final String _tmpInputMergerClassName;
                            _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName);
                            final Data _tmpInput;
                            final byte[] _tmp;
                            // The input and output blobs are decoded into Data objects by
                            // Data.fromByteArray.
                            _tmp = _stmt.getBlob(_columnIndexOfInput);
                            _tmpInput = Data.fromByteArray(_tmp);
                            final Data _tmpOutput;
                            final byte[] _tmp_1;
                            _tmp_1 = _stmt.getBlob(_columnIndexOfOutput);
                            _tmpOutput = Data.fromByteArray(_tmp_1);
                            final long _tmpInitialDelay;
                            // Delays, durations and times are read as raw longs, with no unit
                            // conversion in this method.
                            _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay);
                            final long _tmpIntervalDuration;
                            _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration);
                            final long _tmpFlexDuration;
                            _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration);
                            final int _tmpRunAttemptCount;
                            // Counters are stored as integers and narrowed to int, with the same
                            // low-32-bit truncation.
                            _tmpRunAttemptCount = (int) _stmt.getLong(_columnIndexOfRunAttemptCount);
                            final BackoffMode _tmpBackoffPolicy;
                            // The backoff policy uses the same integer-to-enum conversion as the
                            // state.
                            _tmpBackoffPolicy = WorkRecordConverters.toBackoffMode((int) _stmt.getLong(_columnIndexOfBackoffPolicy));
                            final long _tmpBackoffDelayDuration;
                            _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration);
                            final long _tmpLastEnqueueTime;
                            _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime);
                            final long _tmpMinimumRetentionDuration;
                            _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration);
                            final long _tmpScheduleRequestedAt;
                            _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt);
                            final boolean _tmpRunInForeground;
                            final int _tmp_2;
                            _tmp_2 = (int) _stmt.getLong(_columnIndexOfRunInForeground);
                            // Booleans are stored as integers and any nonzero value counts as
                            // true: 1 gives true, 0 gives false.
                            _tmpRunInForeground = _tmp_2 != 0;
                            final QuotaPolicy _tmpOutOfQuotaPolicy;
                            // The out-of-quota policy is another integer converted to its enum.
                            _tmpOutOfQuotaPolicy = WorkRecordConverters.toQuotaPolicy((int) _stmt.getLong(_columnIndexOfOutOfQuotaPolicy));
                            final int _tmpPeriodCount;
                            _tmpPeriodCount = (int) _stmt.getLong(_columnIndexOfPeriodCount);
                            final int _tmpGeneration;
                            _tmpGeneration = (int) _stmt.getLong(_columnIndexOfGeneration);
                            final long _tmpNextScheduleTimeOverride;
                            _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride);
                            final int _tmpNextScheduleTimeOverrideGeneration;
                            _tmpNextScheduleTimeOverrideGeneration = (int) _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration);
                            final int _tmpStopReason;
                            _tmpStopReason = (int) _stmt.getLong(_columnIndexOfStopReason);
                            final String _tmpTraceTag;
                            // trace_tag may be NULL, and NULL is kept as null instead of being
                            // read as text.
                            if (_stmt.isNull(_columnIndexOfTraceTag)) {
                                _tmpTraceTag = null;
                            } else {
                                _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag);
                            }
                            final Boolean _tmpBackoffOnSystemInterruptions;
                            final Integer _tmp_3;
                            // Three-state column: NULL becomes null, 0 becomes false, and any
                            // other value, such as 1, becomes true. The intermediate Integer is
                            // what keeps NULL distinct from 0.
                            if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = (int) _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions);
                            }
                            if (_tmp_3 == null) {
                                _tmpBackoffOnSystemInterruptions = null;
                            } else {
                                _tmpBackoffOnSystemInterruptions = _tmp_3 != 0;
                            }
                            final NetworkKind _tmpRequiredNetworkType;
                            // The required network type is stored as an integer and converted to a
                            // NetworkKind.
                            _tmpRequiredNetworkType = WorkRecordConverters.toNetworkKind((int) _stmt.getLong(_columnIndexOfRequiredNetworkType));
                            final NetworkRequest2 _tmpRequiredNetworkRequest;
                            final byte[] _tmp_4;
                            _tmp_4 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest);
                            // The required network request is kept as a blob and decoded by the
                            // converter.
                            _tmpRequiredNetworkRequest = WorkRecordConverters.toNetworkRequest(_tmp_4);
                            final boolean _tmpRequiresCharging;
                            final int _tmp_5;
                            _tmp_5 = (int) _stmt.getLong(_columnIndexOfRequiresCharging);
                            // The four requirement flags follow the same rule, where nonzero means
                            // true.
                            _tmpRequiresCharging = _tmp_5 != 0;
                            final boolean _tmpRequiresDeviceIdle;
                            final int _tmp_6;
                            _tmp_6 = (int) _stmt.getLong(_columnIndexOfRequiresDeviceIdle);
                            _tmpRequiresDeviceIdle = _tmp_6 != 0;
                            final boolean _tmpRequiresBatteryNotLow;
                            final int _tmp_7;
                            _tmp_7 = (int) _stmt.getLong(_columnIndexOfRequiresBatteryNotLow);
                            _tmpRequiresBatteryNotLow = _tmp_7 != 0;
                            final boolean _tmpRequiresStorageNotLow;
                            final int _tmp_8;
                            _tmp_8 = (int) _stmt.getLong(_columnIndexOfRequiresStorageNotLow);
                            _tmpRequiresStorageNotLow = _tmp_8 != 0;
                            final long _tmpTriggerContentUpdateDelay;
                            // The two content trigger delays are raw longs like the other
                            // durations.
                            _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay);
                            final long _tmpTriggerMaxContentDelay;
                            _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay);
                            final LinkedHashSet _tmpContentUriTriggers;
                            final byte[] _tmp_9;
                            _tmp_9 = _stmt.getBlob(_columnIndexOfContentUriTriggers);
                            // Content URI triggers are stored as one blob and decoded into an
                            // ordered set.
                            _tmpContentUriTriggers = WorkRecordConverters.toContentUriTriggers(_tmp_9);
                            final WorkConstraints _tmpConstraints;
                            // The constraint columns are grouped into one WorkConstraints. Its
                            // arguments are positional, so their order must match the constructor;
                            // here the network request precedes the network type.
                            _tmpConstraints = new WorkConstraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                            // WorkRecord arguments are positional too, with the constraints placed
                            // between flex duration and run attempt count. Swapping two arguments
                            // of the same type would still compile but would fill the wrong
                            // fields.
                            workRecord = new WorkRecord(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                        } else {
                            workRecord = null;
                        }
                    } finally {
                        // Closing in finally releases the statement on the found, the not-found
                        // and the failing paths.
                        _stmt.close();
                    }
                    return workRecord;
                }

                default: {
                    // The value must be an Integer. It replaces the holder's progress, and Unit is
                    // returned, as in kind 0.
                    final ProgressHolder holder = (ProgressHolder) target;
                    holder.progress = (Integer) value;
                    return Unit.INSTANCE;
                }
            }
        } catch (final Throwable t) {
            // rethrow never returns; writing throw here lets the compiler treat the catch block as
            // ending the method.
            throw rethrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
