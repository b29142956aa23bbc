// Stand-in for the tasks library's cancellation token.
package q5;

public class n_2 {
}
