// Stand-in: the short name of androidx.compose.runtime.StaticProvidableCompositionLocal
// (the type of LocalContext and the other Android composition locals).
package app.alarm;

public final class o3_2 extends StaticProvidableCompositionLocal {
    public o3_2(u4.a_2 defaultFactory) {
        super(defaultFactory);
    }
}
