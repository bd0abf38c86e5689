// Stand-in for a renamed copy of kotlin.jvm.functions.Function0, used only by the SDK fragment ChangeHandler.
package ma;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
