// Stand-in for the tasks library's completion source: a is its task.
package q5;

public class k_2 {
    public final r_2 a = new r_2();
}
