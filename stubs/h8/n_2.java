// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package h8;

public interface n_2 {
    void setGravity(int gravity);
}
