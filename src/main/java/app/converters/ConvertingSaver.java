package app.converters;

import saver.FunctionSaver;
import saver.Saver;
import saver.SaverScope;

/**
 * A Saver of a value class: like FunctionSaver, made of a save and a restore function. Values are
 * never null here; TypeConverters.convertOrFalse keeps null away from it.
 */
public final class ConvertingSaver implements Saver<Object, Object> {
    private final FunctionSaver functions;

    public ConvertingSaver(ww.p_2<?, ?, ?> save, ww.l_2<?, ?> restore) {
        this.functions = new FunctionSaver(save, restore);
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return functions.save(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return functions.restore(value);
    }
}
