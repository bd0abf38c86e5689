// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package y7;

public class m0_2 {
    public ActionBinder e;

    public static class ActionBinder {
        public void b(android.view.View view, v7.q_2 divView, l9.g0_2 action) {
        }
    }
}
