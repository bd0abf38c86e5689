// Stand-in for a DivKit (Yandex) class, used only by the SDK fragments BindingHandler and ChangeHandler.
package s7;

public class f_2 {
    public int d;

    public String k() {
        return null;
    }

    public void a(String text, int cursor) {
    }

    public String j() {
        return null;
    }
}
