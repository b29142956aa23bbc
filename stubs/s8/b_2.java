// Stand-in for the injection library's provider.
package s8;

public interface b_2 {
    Object get();
}
