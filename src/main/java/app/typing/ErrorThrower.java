/*
 * Object constructor that carries a message and an integer kind and, for every kind, fails by
 * throwing a JsonException with that message; it never returns a value.
 */
package app.typing;

import json.JsonException;

public final class ErrorThrower implements ObjectConstructor {

    public final int kind;

    public final String message;

    @Override
    public Object construct() {
        int kind = this.kind;
        String str = this.message;
        switch (kind) {
            case 0:
                throw new JsonException(str);
            default:
                throw new JsonException(str);
        }
    }

    public ErrorThrower(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    /**
     * Same as the other constructor, with the arguments in the opposite order.
     */
    public ErrorThrower(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }
}
