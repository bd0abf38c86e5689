// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package o6;

public class x_2 {
    public Object b;
}
