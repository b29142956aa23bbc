// Stand-in for the library's cipher engine factory.
package k;

public interface b0_2 {
    Object d(String transformation) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException;
}
