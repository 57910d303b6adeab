// Stand-in for androidx.activity.result.ActivityResultLauncher (W = launch). There is no activity
// to start here: a launch is queued, and the host answers the oldest one with deliver (the result
// code and data the started activity or the permission dialog would give), which runs the
// callback with the contract's result.
package c;

import android.content.Intent;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class m_2 implements permissions.PermissionRequester {
    /** A launch waiting for its result. */
    public static final class Launch {
        public final m_2 launcher;
        public final Object input;

        Launch(m_2 launcher, Object input) {
            this.launcher = launcher;
            this.input = input;
        }
    }

    public static final ConcurrentLinkedQueue<Launch> LAUNCHED = new ConcurrentLinkedQueue<>();

    public final f.a_2 contract;
    public u4.c_2 callback;

    public m_2(f.a_2 contract, u4.c_2 callback) {
        this.contract = contract;
        this.callback = callback;
    }

    /** launch */
    public final void W(Object input) {
        LAUNCHED.add(new Launch(this, input));
    }

    /** launch, under the alarm code's name */
    @Override
    public final void request(Object permission) {
        W(permission);
    }

    /** Answers the oldest launch; false when none waits. */
    public static boolean deliver(int resultCode, Intent data) {
        Launch launch = LAUNCHED.poll();
        if (launch == null) {
            return false;
        }
        // The callback runs at once on deliver's calling thread, while ActivityResultRegistry
        // holds results for a lifecycle-bound launcher until it is started.
        launch.launcher.callback.f(launch.launcher.contract.b(resultCode, data));
        return true;
    }
}
