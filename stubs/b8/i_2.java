// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package b8;

public interface i_2 extends h8.n_2 {
}
