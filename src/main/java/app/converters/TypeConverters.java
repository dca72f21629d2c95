/*
 * Registry of shared static savers, each built from a save function and a restore function.
 * FunctionSaver and ConvertingSaver fields are read by other savers at call time, as PairConverter
 * does with PAIR_B. convertOrFalse is the common entry point for saving an optional nested value,
 * so a missing value always comes out as false rather than null.
 */
package app.converters;

import adapters.AdapterSwitch;
import app.excludedfolders.FolderSaveSwitch;
import app.excludedfolders.FolderSwitch;
import app.remotestorage.db.DisableReasonUpdater;
import app.remotestorage.db.StorageRestoreSwitch;
import app.remotestorage.db.StorageSwitch;
import bridges.BridgeSwitch;
import lambdas.LambdaSwitch;
import mappers.MapperRestoreSwitch;
import mappers.MapperSwitch;
import saver.FunctionSaver;
import saver.Saver;
import saver.SaverScope;

public final class TypeConverters {

    /**
     * PairConverter saves an Annotated value and looks up PAIR_B only when invoked, so the order
     * in which these static fields are initialised does not affect it.
     */
    public static final FunctionSaver PAIR_A = new FunctionSaver(new PairConverter(), new PairARestore());
    public static final FunctionSaver PAIR_B = new FunctionSaver(
            new PairBSave(0),
            new AdapterSwitch(1));
    public static final FunctionSaver PAIR_C = new FunctionSaver(
            new PairCSave(),
            new FolderSwitch(1));
    public static final FunctionSaver PAIR_D = new FunctionSaver(
            new PairDSave(0),
            new StorageSwitch(1));
    public static final FunctionSaver PAIR_E = new FunctionSaver(
            new PairESave(),
            new DisableReasonUpdater());
    public static final FunctionSaver PAIR_F = new FunctionSaver(
            new PairFSave(),
            new MapperSwitch(1));
    public static final FunctionSaver PAIR_G = new FunctionSaver(
            new PairGSave(0),
            new PairGRestore(0));
    public static final FunctionSaver PAIR_H = new FunctionSaver(
            new PairHSave(0),
            new PairHRestore());
    public static final FunctionSaver PAIR_I = new FunctionSaver(
            new PairISave(),
            new PairIRestore(0));
    public static final FunctionSaver PAIR_J = new FunctionSaver(
            new PairJSave(),
            new PairJRestore(0));
    public static final FunctionSaver PAIR_K = new FunctionSaver(
            new PairKSave(),
            new LambdaSwitch(1));
    public static final FunctionSaver PAIR_L = new FunctionSaver(
            new PairLSave(),
            new PairLRestore(0));
    public static final FunctionSaver PAIR_M = new FunctionSaver(
            new PairMSave(),
            new PairMRestore());
    public static final FunctionSaver PAIR_N = new FunctionSaver(
            new PairNSave(),
            new PairNRestore(0));
    public static final FunctionSaver PAIR_O = new FunctionSaver(
            new PairOSave(0),
            new PairORestore(0));
    public static final FunctionSaver PAIR_P = new FunctionSaver(
            new PairPSave(),
            new PairPRestore());
    public static final FunctionSaver PAIR_Q = new FunctionSaver(
            new PairQSave(),
            new PairQRestore());
    /**
     * Pairs ToLongConverter with FromBoxedConverter, which form a round trip: a PackedValue
     * becomes an int or false, and restoring false yields PackedValue.UNSPECIFIED while an Integer
     * is packed again through PackedValues.fromInt.
     */
    public static final ConvertingSaver CONVERTER_R = new ConvertingSaver(
            ToLongConverter.INSTANCE,
            FromBoxedConverter.INSTANCE);
    public static final ConvertingSaver CONVERTER_S = new ConvertingSaver(
            new ConverterSSave(),
            new MapperRestoreSwitch(1));
    public static final ConvertingSaver CONVERTER_T = new ConvertingSaver(
            new ConverterTSave(),
            new ConverterTRestore(0));
    public static final ConvertingSaver CONVERTER_U = new ConvertingSaver(
            new ConverterUSave(0),
            new ConverterURestore(0));
    public static final FunctionSaver PAIR_V = new FunctionSaver(
            new PairVSave(),
            new PairVRestore());
    public static final FunctionSaver PAIR_W = new FunctionSaver(
            new PairWSave(0),
            new PairWRestore(0));
    public static final ConvertingSaver CONVERTER_X = new ConvertingSaver(
            new ConverterXSave(0),
            new ConverterXRestore(0));
    public static final ConvertingSaver CONVERTER_Y = new ConvertingSaver(
            new ConverterYSave(0),
            new ConverterYRestore(0));
    public static final ConvertingSaver CONVERTER_Z = new ConvertingSaver(
            new ConverterZSave(),
            new ConverterZRestore(0));
    /**
     * PAIR_X, PAIR_Y and PAIR_Z are separate fields from CONVERTER_X, CONVERTER_Y and CONVERTER_Z,
     * and they have a different type.
     */
    public static final FunctionSaver PAIR_X = new FunctionSaver(
            new PairXSave(),
            new PairXRestore(0));
    /**
     * Here the save side is a switch class from another package rather than a dedicated save
     * class, as it also is for PAIR_Z.
     */
    public static final FunctionSaver PAIR_Y = new FunctionSaver(
            new BridgeSwitch(1),
            new PairYRestore(0));
    public static final FunctionSaver PAIR_Z = new FunctionSaver(
            new FolderSaveSwitch(1),
            new PairZRestore(0));
    public static final ConvertingSaver CONVERTER_D = new ConvertingSaver(
            new ConverterDSave(),
            new ConverterDRestore(0));
    public static final ConvertingSaver CONVERTER_E = new ConvertingSaver(
            new ConverterESave(),
            new ConverterERestore(0));
    public static final ConvertingSaver CONVERTER_F = new ConvertingSaver(
            new ConverterFSave(),
            new StorageRestoreSwitch(1));

    // Saves the value with the converter; a null value or a null result is saved as false.
    public static final <T extends Saver<Original, Saveable>, Original, Saveable> Object convertOrFalse(Original value, T converter, SaverScope converterContext) {
        if (value != null) {
            // The converter only ever sees non-null values, so it need not handle null;
            // convertOrFalse(null, PAIR_B, scope) returns false without calling PAIR_B.
            Object saved = converter.save(converterContext, value);
            if (saved != null) {
                return saved;
            }
        }
        // Autoboxes to Boolean.FALSE, which restore code such as FromBoxedConverter checks with
        // Equality.equal.
        return false;
    }
}
