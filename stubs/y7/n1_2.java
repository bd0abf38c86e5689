// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package y7;

public class n1_2 {
    public static void a(n1_2 binder, u7.c_2 item, String text, b8.k_2 editText, v7.q_2 divView) {
    }
}
