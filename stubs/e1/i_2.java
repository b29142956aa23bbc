// Stand-in for the futures library's completer.
package e1;

public class i_2 {
}
