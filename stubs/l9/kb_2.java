// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package l9;

public class kb_2 {
    public i9.d_2 m;
    public java.util.List v;
}
