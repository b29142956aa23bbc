// Stand-in for the library's status, looked up by code.
package j6;

public final class h0_2 {
    public final int code;

    private h0_2(int code) {
        this.code = code;
    }

    public static h0_2 a(int code) {
        return new h0_2(code);
    }
}
