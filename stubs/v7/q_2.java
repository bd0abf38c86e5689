// Stand-in for a DivKit (Yandex) class, used only by the SDK fragments BindingHandler and ChangeHandler.
package v7;

public class q_2 {
    public void t(String name, String value) {
    }
}
