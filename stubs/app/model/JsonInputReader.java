// Stand-in for a Tapjoy SDK JSON reader, used only by the SDK fragment ReaderAdapter.
package app.model;

public class JsonInputReader implements JsonInput {
    public void expect(int token) {
    }

    public boolean hasNext() {
        return false;
    }

    public String nextName() {
        return null;
    }

    public int nextInt() {
        return 0;
    }

    public String nextString() {
        return null;
    }

    public boolean nextBoolean() {
        return false;
    }

    public void skipValue() {
    }

    public int peek() {
        return 0;
    }

    @Override
    public String readString() {
        return null;
    }
}
