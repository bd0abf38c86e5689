// Stand-in for a DivKit (Yandex) class, used only by the SDK fragments BindingHandler and ChangeHandler.
package i9;

public class d_2 {
    public Object a(f_2 resolver) {
        return null;
    }
}
