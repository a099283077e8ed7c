// Stand-in for an appcompat class of unknown identity: CipherProvider only takes one as an argument
// it ignores.
package androidx.appcompat.widget;

public class t1_2 {
}
