// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package y7;

public class d2_2 {
    public void a(b8.q_2 view, l9.kb_2 div, i9.f_2 resolver) {
    }
}
