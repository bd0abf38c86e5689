// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package y7;

public class x2_2 {
    public void i(b8.l_2 view, i9.f_2 resolver, l9.jf div) {
    }
}
