// Stand-in for the tasks library's task: a result, an error, or d when cancelled.
package q5;

public class r_2 extends j_2 {
    public Exception error;
    public Object result;
    public boolean d;

    public Exception f() {
        return error;
    }

    public Object g() {
        return result;
    }

    /** Cancels the task. */
    public void o() {
        d = true;
    }
}
