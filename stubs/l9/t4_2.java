// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package l9;

public class t4_2 {
    public i9.d_2 a;
    public i9.d_2 b;
    public i9.d_2 c;
    public i9.d_2 d;
    public i9.d_2 e;
    public i9.d_2 f;
}
