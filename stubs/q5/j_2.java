// Stand-in for the tasks library's task.
package q5;

public abstract class j_2 {
    public abstract Exception f();

    public abstract Object g();
}
