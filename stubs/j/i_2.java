// Stand-in for the app-compat menu.
package j;

public class i_2 {
}
