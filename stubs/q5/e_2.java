// Stand-in for the tasks library's completion listener.
package q5;

public interface e_2 {
    void onComplete(j_2 task);
}
