// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package l9;

public interface j2_2 {
    i9.d_2 n();

    i9.d_2 r();
}
