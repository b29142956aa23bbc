/*
 * Single-method interface yielding an untyped value that callers cast.
 */
package app.flags;

/** Supplies a value, such as a measurement flag's. */
public interface ValueSupplier {
    Object get();
}
