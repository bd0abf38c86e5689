// Stand-in for a renamed copy of kotlin.jvm.functions.Function1, used only by the SDK fragments BindingHandler and ChangeHandler.
package ma;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
