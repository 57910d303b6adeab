// Stand-in, under the name the code gives it, for the Compose runtime's sequence block that yields
// the lines describing a failed op (OpExecutionException's message): the composer stand-in keeps no
// ops, so it yields none.
package app.alarm;

public final class WeatherResult implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OpExecutionException error;

    public WeatherResult(OpExecutionException error, l4.c_2 continuation) {
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
