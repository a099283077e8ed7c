// Stand-in for a Google Mobile Ads internal listener (the SDK is not served here): u3 is given flags.
package f4;

public interface t_2 {
    void u3(int flags);
}
