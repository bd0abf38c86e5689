// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package l9;

public class y_2 extends c0_2 {
    public Value b;

    public static class Value {
        public i9.d_2 w;
    }
}
