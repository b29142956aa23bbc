/*
 * Callback for a channel method call, answered with a value, with an error code, message and
 * details, or as not implemented.
 */
package app.platform.channels;

/** A method call's result: success, error, or "not implemented". */
public interface MethodResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
