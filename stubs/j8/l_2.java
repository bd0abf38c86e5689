// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package j8;

public class l_2 {
    public Object b() {
        return null;
    }
}
