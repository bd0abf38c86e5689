/*
 * Carries a message and an integer kind; construct always throws a JsonException with the message
 * instead of building a value.
 */
package app.typing;

import com.tapjoy.TJActionRequest;

import json.JsonException;
import support.StringHelper;

public final class ActionRequestError implements ObjectConstructor, TJActionRequest {

    public final int kind;

    public final String message;

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                // Kind 2 with message abc gives <abc>; any other kind uses Object's default text.
                return StringHelper.appendAndBuild(new StringBuilder("<"), this.message, '>');
            default:
                return super.toString();
        }
    }

    @Override
    public final Object construct() {
        throw new JsonException(this.message);
    }

    public ActionRequestError(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }
}
