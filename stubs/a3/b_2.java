// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under its short name; it is the
// app's app.extras.CreationExtras.
package a3;

public abstract class b_2 extends app.extras.CreationExtras {
}
