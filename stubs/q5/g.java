// Stand-in for the tasks library's success listener.
package q5;

public interface g {
    void a(Object value);
}
