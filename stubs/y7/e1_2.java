// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package y7;

public class e1_2 {
    public void a(b8.n_2 view, i9.f_2 resolver, l9.a7_2 div) {
    }
}
