// Stand-in for a coroutine's cancellable continuation: records how it was resumed.
package za;

public class i_2 {
    public Object result;
    public boolean cancelled;

    public void n(Object cause) {
        cancelled = true;
    }

    public void resumeWith(Object result) {
        this.result = result;
    }
}
