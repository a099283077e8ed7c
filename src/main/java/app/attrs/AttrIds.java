/*
 * Holds constant tables of integer attribute ids, grouped into themed arrays that other code reads
 * by index.
 */
package app.attrs;

public final class AttrIds {
    public static final int[] themeAttrs = {16843173, 16843551, 16844359, 2130968625, 2130969241};

    public static final int[] spacingAttrs = {2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
            2130969117, 2130969118};

    public static final int[] layoutAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969110,
            2130969119, 2130969120, 2130969121, 2130969873};

    public static final int[] paddingAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Its first value also opens themeAttrs, so the same id appears in two tables.
     */
    public static final int[] flagAttrs = {16843173, 16844052};
}
