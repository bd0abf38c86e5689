// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package z2;

public final class h_2 {
    private h_2() {
    }

    public static void T0(v7.t_2 divView, android.view.View view) {
    }
}
