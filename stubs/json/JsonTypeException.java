// Stand-in for a JSON type exception, used only by the SDK fragment CompositeCallbackHolder.
package json;

public class JsonTypeException extends RuntimeException {
    public JsonTypeException(String message) {
        super(message);
    }
}
