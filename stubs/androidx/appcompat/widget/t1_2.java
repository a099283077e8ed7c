// Stand-in for an R8-renamed appcompat class of unknown identity: CipherProvider only takes one as an
// argument it ignores.
package androidx.appcompat.widget;

public class t1_2 {
}
