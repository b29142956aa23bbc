// Stand-in for the channels' codec: objects pass as they are.
package k9;

public final class k_2 {
    public static final k_2 a = new k_2();
}
