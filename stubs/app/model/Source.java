// Stand-in for a renamed okio Source (Tapjoy copy), used only by the SDK fragment ReaderState.
package app.model;

public interface Source {
}
