// Helper of the kotlinx.coroutines stand-ins: reads the real machinery's internal completion
// state (a state completed with an exception becomes an h4.Failure).
package f5;

final class RealStates {
    private RealStates() {
    }

    static Object recover(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            return new h4.Failure(((kotlinx.coroutines.CompletedExceptionally) state).cause);
        }
        return state;
    }
}
