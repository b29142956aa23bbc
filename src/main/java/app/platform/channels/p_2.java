package app.platform.channels;

/** A method call's result: d answers a success, a an error, b "not implemented". */
public interface p_2 {
    void d(Object result);

    void a(String code, String message, Object details);

    void b();
}
