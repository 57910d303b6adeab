// Stand-in for androidx.compose.ui.platform WindowRecomposer helpers: b = the composition context kept in a view's tag.
package n1;

public final class l2_2 {
    private l2_2() {
    }

    public static Object b(android.view.View view) {
        return view.getTag(com.selsavik.seonhwa.R.id.androidx_compose_ui_view_composition_context);
    }
}
