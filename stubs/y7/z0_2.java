// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package y7;

public final class z0_2 {
    private z0_2() {
    }

    public static void a(android.view.View view, i9.f_2 resolver, l9.j2_2 div) {
    }
}
