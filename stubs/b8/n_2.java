// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package b8;

public interface n_2 {
}
