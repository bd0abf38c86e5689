// Stand-in for a renamed copy of kotlin.Unit, used only by the SDK fragments BindingHandler and ChangeHandler.
package ba;

public final class w_2 {
    public static final w_2 a = new w_2();

    private w_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
