// Stand-in for a DivKit (Yandex) class, used only by the SDK fragments BindingHandler and ChangeHandler.
package l9;

public class jb_2 {
    public i9.d_2 b;
}
