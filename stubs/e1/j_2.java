// Stand-in for the futures library's resolver.
package e1;

public interface j_2 {
    Object A(i_2 completer);
}
