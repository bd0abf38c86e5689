// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package i7;

public class d_2 {
    public void a(Object value) {
    }
}
