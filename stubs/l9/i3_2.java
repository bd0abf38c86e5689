// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package l9;

public class i3_2 {
    public i9.d_2 l;
    public i9.d_2 m;
}
