/*
 * Holds the settings for one PDF table cell built with iText: its font, text, column and row span,
 * fixed height, alignment, border, border width, a list of integers named disBorderList, and
 * background colour. Values go in through one of two constructors or through the setters, and come
 * back out unchanged through the getters. Nothing is checked or converted, so any field may be
 * null. Equality, hashing and the text form all cover the same eleven fields.
 */
package com.zenronix.fsc.bo;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Font;

import java.io.Serializable;
import java.util.List;

public class PdfCellBO implements Serializable {

    private Font font;

    private String content;

    private Integer colspan;

    private Integer rowspan;

    private Float fixedHeight;

    private Integer horizontalAlignment;

    /**
     * No constructor sets this field. Only setVerticalAlignment fills it, so it stays null unless
     * that setter is called.
     */
    private Integer verticalAlignment;

    private Integer border;

    private Float borderWidth;

    /**
     * Holds the list reference that was passed in, not a copy. Later changes the caller makes to
     * that list show up here and in equals and hashCode.
     */
    private List<Integer> disBorderList;

    private BaseColor backGroundColor;

    /**
     * This full constructor assigns every field except verticalAlignment. The assignments are
     * independent, so their order has no effect.
     */
    public PdfCellBO(Font font, String content, Integer colspan, Integer rowspan, Float fixedHeight, Integer horizontalAlignment, Integer border, Float borderWidth, List<Integer> disBorderList, BaseColor backGroundColor) {
        this.content = content;
        this.horizontalAlignment = horizontalAlignment;
        this.fixedHeight = fixedHeight;
        this.colspan = colspan;
        this.rowspan = rowspan;
        this.border = border;
        this.borderWidth = borderWidth;
        this.disBorderList = disBorderList;
        this.backGroundColor = backGroundColor;
        this.font = font;
    }

    /**
     * This shorter constructor leaves borderWidth, disBorderList and verticalAlignment null. Code
     * that reads them must handle that. Its backgroundColor parameter is stored in the
     * backGroundColor field.
     */
    public PdfCellBO(Font font, String content, Integer colspan, Integer rowspan, Float fixedHeight, Integer horizontalAlignment, Integer border, BaseColor backgroundColor){
        this.font = font;
        this.content = content;
        this.colspan = colspan;
        this.rowspan = rowspan;
        this.fixedHeight = fixedHeight;
        this.horizontalAlignment = horizontalAlignment;
        this.border = border;
        this.backGroundColor = backgroundColor;
    }

    /**
     * Leaves all fields null. Use this with the setters to fill a cell field by field.
     */
    public PdfCellBO(){

    }

    public Font getFont() {
        return font;
    }

    public String getContent() {
        return content;
    }

    public Integer getColspan() {
        return colspan;
    }

    public Integer getRowspan() {
        return rowspan;
    }

    public Float getFixedHeight() {
        return fixedHeight;
    }

    public Integer getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public Integer getVerticalAlignment() {
        return verticalAlignment;
    }

    public Integer getBorder() {
        return border;
    }

    public Float getBorderWidth() {
        return borderWidth;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this cell's
     * equality and hash.
     */
    public List<Integer> getDisBorderList() {
        return disBorderList;
    }

    public BaseColor getBackGroundColor() {
        return backGroundColor;
    }

    public void setFont(final Font font) {
        this.font = font;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setColspan(final Integer colspan) {
        this.colspan = colspan;
    }

    public void setRowspan(final Integer rowspan) {
        this.rowspan = rowspan;
    }

    public void setFixedHeight(final Float fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    public void setHorizontalAlignment(final Integer horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setVerticalAlignment(final Integer verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public void setBorder(final Integer border) {
        this.border = border;
    }

    public void setBorderWidth(final Float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setDisBorderList(final List<Integer> disBorderList) {
        this.disBorderList = disBorderList;
    }

    public void setBackGroundColor(final BaseColor backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    /**
     * Two cells are equal when all eleven fields match. Each comparison is null-safe: two nulls
     * count as equal, and a null against a value does not. Font and BaseColor use their own
     * equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PdfCellBO)) return false;
        final PdfCellBO other = (PdfCellBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to refuse plain PdfCellBO instances will not compare equal in
        // either direction.
        if (!other.canEqual((Object) this)) return false;
        final Object this$font = this.getFont();
        final Object other$font = other.getFont();
        if (this$font == null ? other$font != null : !this$font.equals(other$font)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$colspan = this.getColspan();
        final Object other$colspan = other.getColspan();
        if (this$colspan == null ? other$colspan != null : !this$colspan.equals(other$colspan)) return false;
        final Object this$rowspan = this.getRowspan();
        final Object other$rowspan = other.getRowspan();
        if (this$rowspan == null ? other$rowspan != null : !this$rowspan.equals(other$rowspan)) return false;
        final Object this$fixedHeight = this.getFixedHeight();
        final Object other$fixedHeight = other.getFixedHeight();
        if (this$fixedHeight == null ? other$fixedHeight != null : !this$fixedHeight.equals(other$fixedHeight))
            return false;
        final Object this$horizontalAlignment = this.getHorizontalAlignment();
        final Object other$horizontalAlignment = other.getHorizontalAlignment();
        if (this$horizontalAlignment == null ? other$horizontalAlignment != null : !this$horizontalAlignment.equals(other$horizontalAlignment))
            return false;
        final Object this$verticalAlignment = this.getVerticalAlignment();
        final Object other$verticalAlignment = other.getVerticalAlignment();
        if (this$verticalAlignment == null ? other$verticalAlignment != null : !this$verticalAlignment.equals(other$verticalAlignment))
            return false;
        final Object this$border = this.getBorder();
        final Object other$border = other.getBorder();
        if (this$border == null ? other$border != null : !this$border.equals(other$border)) return false;
        final Object this$borderWidth = this.getBorderWidth();
        final Object other$borderWidth = other.getBorderWidth();
        if (this$borderWidth == null ? other$borderWidth != null : !this$borderWidth.equals(other$borderWidth))
            return false;
        final Object this$disBorderList = this.getDisBorderList();
        final Object other$disBorderList = other.getDisBorderList();
        // List.equals compares elements in order. For example, [1, 2] and [2, 1] make two cells
        // unequal.
        if (this$disBorderList == null ? other$disBorderList != null : !this$disBorderList.equals(other$disBorderList))
            return false;
        final Object this$backGroundColor = this.getBackGroundColor();
        final Object other$backGroundColor = other.getBackGroundColor();
        if (this$backGroundColor == null ? other$backGroundColor != null : !this$backGroundColor.equals(other$backGroundColor))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this so it does not compare equal to a
     * base-class cell.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PdfCellBO;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash into a running total by multiplying by 59 and adding, using 43
        // for a null field. With font and content both null, the total goes 1 to 102 (1*59+43),
        // then to 6061 (102*59+43). Int overflow wraps silently, which is harmless for a hash.
        // Equal cells always get equal hashes because both methods use the same fields.
        final int PRIME = 59;
        int result = 1;
        final Object $font = this.getFont();
        result = result * PRIME + ($font == null ? 43 : $font.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $colspan = this.getColspan();
        result = result * PRIME + ($colspan == null ? 43 : $colspan.hashCode());
        final Object $rowspan = this.getRowspan();
        result = result * PRIME + ($rowspan == null ? 43 : $rowspan.hashCode());
        final Object $fixedHeight = this.getFixedHeight();
        result = result * PRIME + ($fixedHeight == null ? 43 : $fixedHeight.hashCode());
        final Object $horizontalAlignment = this.getHorizontalAlignment();
        result = result * PRIME + ($horizontalAlignment == null ? 43 : $horizontalAlignment.hashCode());
        final Object $verticalAlignment = this.getVerticalAlignment();
        result = result * PRIME + ($verticalAlignment == null ? 43 : $verticalAlignment.hashCode());
        final Object $border = this.getBorder();
        result = result * PRIME + ($border == null ? 43 : $border.hashCode());
        final Object $borderWidth = this.getBorderWidth();
        result = result * PRIME + ($borderWidth == null ? 43 : $borderWidth.hashCode());
        final Object $disBorderList = this.getDisBorderList();
        // The list's hash depends on its elements and their order, so changing the stored list
        // after the cell is placed in a HashSet or used as a HashMap key makes it impossible to
        // find.
        result = result * PRIME + ($disBorderList == null ? 43 : $disBorderList.hashCode());
        final Object $backGroundColor = this.getBackGroundColor();
        result = result * PRIME + ($backGroundColor == null ? 43 : $backGroundColor.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds text from all eleven fields in declaration order. Null fields print as "null",
        // and font, colour and list appear through their own toString.
        return "PdfCellBO(font=" + this.getFont() + ", content=" + this.getContent() + ", colspan=" + this.getColspan() + ", rowspan=" + this.getRowspan() + ", fixedHeight=" + this.getFixedHeight() + ", horizontalAlignment=" + this.getHorizontalAlignment() + ", verticalAlignment=" + this.getVerticalAlignment() + ", border=" + this.getBorder() + ", borderWidth=" + this.getBorderWidth() + ", disBorderList=" + this.getDisBorderList() + ", backGroundColor=" + this.getBackGroundColor() + ")";
    }
}
