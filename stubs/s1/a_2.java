// Stand-in for the library's consumer.
package s1;

public interface a_2 {
    void accept(Object value);
}
