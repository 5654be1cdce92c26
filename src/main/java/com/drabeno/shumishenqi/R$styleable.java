package com.drabeno.shumishenqi;

/**
 * Each int[] lists attribute IDs (type 0x01) for one declare-styleable, and each matching _name
 * constant is the index into that array. For example, with obtainStyledAttributes(attrs,
 * RoundProgressBar), the value at index RoundProgressBar_max (5) is the attribute 0x7f010006.
 */
public final class R$styleable {
    /**
     * Attributes that can be used with a ActionBar.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #ActionBar_title com.drabeno.shumishenqi:title}</code></td><td></td></tr>
     * </table>
     * @see #ActionBar_title
     */
    public static final int[] ActionBar={
        0x7f010000
    };

    /**
     * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#title}
     * attribute's value can be found in the {@link #ActionBar} array.
     *
     *
     * @attr name com.drabeno.shumishenqi:title
     */
    public static final int ActionBar_title = 0;

    /**
     * Attributes that can be used with a RoundProgressBar.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #RoundProgressBar_max com.drabeno.shumishenqi:max}</code></td><td></td></tr>
     * <tr><td><code>{@link #RoundProgressBar_roundColor com.drabeno.shumishenqi:roundColor}</code></td><td></td></tr>
     * <tr><td><code>{@link #RoundProgressBar_roundProgressColor com.drabeno.shumishenqi:roundProgressColor}</code></td><td></td></tr>
     * <tr><td><code>{@link #RoundProgressBar_roundWidth com.drabeno.shumishenqi:roundWidth}</code></td><td></td></tr>
     * <tr><td><code>{@link #RoundProgressBar_style com.drabeno.shumishenqi:style}</code></td><td></td></tr>
     * <tr><td><code>{@link #RoundProgressBar_textColor com.drabeno.shumishenqi:textColor}</code></td><td></td></tr>
     * <tr><td><code>{@link #RoundProgressBar_textIsDisplayable com.drabeno.shumishenqi:textIsDisplayable}</code></td><td></td></tr>
     * <tr><td><code>{@link #RoundProgressBar_textSize com.drabeno.shumishenqi:textSize}</code></td><td></td></tr>
     * </table>
     * @see #RoundProgressBar_max
     * @see #RoundProgressBar_roundColor
     * @see #RoundProgressBar_roundProgressColor
     * @see #RoundProgressBar_roundWidth
     * @see #RoundProgressBar_style
     * @see #RoundProgressBar_textColor
     * @see #RoundProgressBar_textIsDisplayable
     * @see #RoundProgressBar_textSize
     */
    public static final int[] RoundProgressBar={
        0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
        0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008
    };

    /**
     * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#max}
     * attribute's value can be found in the {@link #RoundProgressBar} array.
     *
     *
     * @attr name com.drabeno.shumishenqi:max
     */
    public static final int RoundProgressBar_max = 5;

    /**
     * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#roundColor}
     * attribute's value can be found in the {@link #RoundProgressBar} array.
     *
     *
     * @attr name com.drabeno.shumishenqi:roundColor
     */
    public static final int RoundProgressBar_roundColor = 0;

    /**
     * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#roundProgressColor}
     * attribute's value can be found in the {@link #RoundProgressBar} array.
     *
     *
     * @attr name com.drabeno.shumishenqi:roundProgressColor
     */
    public static final int RoundProgressBar_roundProgressColor = 1;

    /**
     * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#roundWidth}
     * attribute's value can be found in the {@link #RoundProgressBar} array.
     *
     *
     * @attr name com.drabeno.shumishenqi:roundWidth
     */
    public static final int RoundProgressBar_roundWidth = 2;

    /**
     * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#style}
     * attribute's value can be found in the {@link #RoundProgressBar} array.
     *
     *
     * @attr name com.drabeno.shumishenqi:style
     */
    public static final int RoundProgressBar_style = 7;

    /**
     * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#textColor}
     * attribute's value can be found in the {@link #RoundProgressBar} array.
     *
     *
     * @attr name com.drabeno.shumishenqi:textColor
     */
    public static final int RoundProgressBar_textColor = 3;

    /**
     * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#textIsDisplayable}
     * attribute's value can be found in the {@link #RoundProgressBar} array.
     *
     *
     * @attr name com.drabeno.shumishenqi:textIsDisplayable
     */
    public static final int RoundProgressBar_textIsDisplayable = 6;

    /**
     * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#textSize}
     * attribute's value can be found in the {@link #RoundProgressBar} array.
     *
     *
     * @attr name com.drabeno.shumishenqi:textSize
     */
    public static final int RoundProgressBar_textSize = 4;
}
