// Stand-in for a renamed Gson JsonParseException, used only by the SDK fragments ActionRequestError, ConscryptSocketAdapter and ErrorThrower.
package json;

public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }
}
