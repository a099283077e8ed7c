// Stand-in for a Google measurement flag supplier type (not served here): a_6 gives the flag value.
package r5;

public interface j0_2 {
    Object a_6();
}
