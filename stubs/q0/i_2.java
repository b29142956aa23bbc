// Stand-in for the futures library's list future: n0 is its completer.
package q0;

public class i_2 {
    public e1.i_2 n0;
}
