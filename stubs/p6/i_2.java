// Stand-in for the library's listener of state, selection and progress.
package p6;

public interface i_2 {
    void b(int state);

    void e(int index);

    void f(int index, float offset);
}
