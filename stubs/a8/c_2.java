// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package a8;

public class c_2 {
    public o6.x_2 w;
}
