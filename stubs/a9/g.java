// Stand-in for the engine's map of names to numbers.
package a9;

public class g extends java.util.HashMap<String, Integer> {
    public g(int capacity) {
        super(capacity);
    }
}
