// Stand-in for the library's observer.
package l0;

public interface l1_2 {
    void n(Object value);

    void onError(Throwable error);
}
