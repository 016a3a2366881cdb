/*
 * Describes one PDF table cell as a plain serializable holder of layout settings built on iText
 * types. It holds a Font, text content, column and row span, fixed height, horizontal and vertical
 * alignment, border flags, border width and colour, a list of borders to drop, and a background
 * colour. Three convenience constructors each fill a different subset and leave the rest null,
 * while setters cover every field, including verticalAlignment, which no constructor takes.
 * Numeric settings are boxed, so null means unset. Equality, hashing and the text form read all
 * twelve fields through the getters in declaration order.
 */
package com.zenronix.fsc.bo;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Font;

import java.io.Serializable;
import java.util.List;

/**
 * pdf的单元格业务实体
 */
public class FscPdfCellBO implements Serializable {

    private Font font;//字体
    /**
     * Stored as given, so a null content and an empty string are kept apart and compared as
     * different values by equals.
     */
    private String content;
    private Integer colspan;//所占列数
    private Integer rowspan;//所占行数
    private Float fixedHeight;//单元格固定高度（px）
    private Integer horizontalAlignment;//对齐方式
    /**
     * Only setVerticalAlignment fills this; every constructor leaves it null.
     */
    private Integer verticalAlignment;//对齐方式
    private Integer border;//边框
    private Float borderWidth;//边框大小（px）
    /**
     * The constructor and setter keep the caller's list reference rather than a copy, so later
     * changes to that list show up here and alter the results of equals and hashCode. Only the
     * ten-argument constructor or the setter fills it.
     */
    private List<Integer> disBorderList;//去除的边框
    private BaseColor backGroundColor;//背景色

    /**
     * Filled only by the nine-argument constructor or the setter; the other two constructors leave
     * it null.
     */
    private BaseColor borderColor;//边框颜色


    /**
     * Leaves all twelve fields null, so a cell built this way gets its settings through the
     * setters. Unboxing an unset numeric getter into a primitive throws NullPointerException.
     */
    public FscPdfCellBO(){

    }

    /**
     * Ten-argument form that also takes borderWidth and disBorderList but no border colour, so
     * verticalAlignment and borderColor stay null. Arguments are assigned one to one without
     * checks, so a null or zero colspan or rowspan is kept as passed.
     */
    public FscPdfCellBO(Font font, String content, Integer colspan, Integer rowspan, Float fixedHeight, Integer horizontalAlignment,
                        Integer border, Float borderWidth, List<Integer> disBorderList, BaseColor backGroundColor) {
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
     * Eight-argument form without border width, removed borders, vertical alignment or border
     * colour; those four fields stay null. It differs from the nine-argument form only by the
     * trailing borderColor, so the number of arguments alone picks the overload.
     */
    public FscPdfCellBO(Font font, String content, Integer colspan, Integer rowspan, Float fixedHeight, Integer horizontalAlignment,
                        Integer border,  BaseColor backGroundColor) {
        this.font = font;
        this.content = content;
        this.colspan = colspan;
        this.rowspan = rowspan;
        this.fixedHeight = fixedHeight;
        this.horizontalAlignment = horizontalAlignment;
        this.border = border;
        this.backGroundColor = backGroundColor;
    }

    /**
     * Same as the eight-argument form plus borderColor; borderWidth, disBorderList and
     * verticalAlignment still stay null.
     */
    public FscPdfCellBO(Font font, String content, Integer colspan, Integer rowspan, Float fixedHeight, Integer horizontalAlignment,
                        Integer border,  BaseColor backGroundColor,BaseColor borderColor) {
        this.font = font;
        this.content = content;
        this.colspan = colspan;
        this.rowspan = rowspan;
        this.fixedHeight = fixedHeight;
        this.horizontalAlignment = horizontalAlignment;
        this.border = border;
        this.backGroundColor = backGroundColor;
        this.borderColor=borderColor;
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

    public List<Integer> getDisBorderList() {
        return disBorderList;
    }

    public BaseColor getBackGroundColor() {
        return backGroundColor;
    }

    public BaseColor getBorderColor() {
        return borderColor;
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

    public void setBorderColor(final BaseColor borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * Two cells are equal only when every one of the twelve fields matches pairwise, with two
     * nulls counting as a match. Font and colour comparisons go to the iText classes' own equals.
     * Calling canEqual on the other object lets a subclass refuse equality with a plain cell,
     * keeping the relation symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPdfCellBO)) {
            return false;
        }
        FscPdfCellBO other = (FscPdfCellBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$font = this.getFont();
        Object other$font = other.getFont();
        if (this$font == null ? other$font != null : !this$font.equals(other$font)) {
            return false;
        }
        Object this$content = this.getContent();
        Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) {
            return false;
        }

        Object this$colspan = this.getColspan();
        Object other$colspan = other.getColspan();
        if (this$colspan == null ? other$colspan != null : !this$colspan.equals(other$colspan)) {
            return false;
        }
        Object this$rowspan = this.getRowspan();
        Object other$rowspan = other.getRowspan();
        if (this$rowspan == null ? other$rowspan != null : !this$rowspan.equals(other$rowspan)) {
            return false;
        }
        Object this$fixedHeight = this.getFixedHeight();
        Object other$fixedHeight = other.getFixedHeight();
        // Float.equals compares bit patterns. A fixed height of 0.0f against -0.0f therefore
        // counts as different, while two NaN heights count as equal.
        if (this$fixedHeight == null ? other$fixedHeight != null : !this$fixedHeight.equals(other$fixedHeight)) {
            return false;
        }
        Object this$horizontalAlignment = this.getHorizontalAlignment();
        Object other$horizontalAlignment = other.getHorizontalAlignment();
        if (this$horizontalAlignment == null ? other$horizontalAlignment != null : !this$horizontalAlignment.equals(other$horizontalAlignment)) {
            return false;
        }
        Object this$verticalAlignment = this.getVerticalAlignment();
        Object other$verticalAlignment = other.getVerticalAlignment();
        if (this$verticalAlignment == null ? other$verticalAlignment != null : !this$verticalAlignment.equals(other$verticalAlignment)) {
            return false;
        }
        Object this$border = this.getBorder();
        Object other$border = other.getBorder();
        if (this$border == null ? other$border != null : !this$border.equals(other$border)) {
            return false;
        }
        Object this$borderWidth = this.getBorderWidth();
        Object other$borderWidth = other.getBorderWidth();
        if (this$borderWidth == null ? other$borderWidth != null : !this$borderWidth.equals(other$borderWidth)) {
            return false;
        }
        Object this$disBorderList = this.getDisBorderList();
        Object other$disBorderList = other.getDisBorderList();
        // List.equals is order-sensitive, so lists [1, 2] and [2, 1] make the cells unequal even
        // though both hold the same values.
        if (this$disBorderList == null ? other$disBorderList != null : !this$disBorderList.equals(other$disBorderList)) {
            return false;
        }
        Object this$backGroundColor = this.getBackGroundColor();
        Object other$backGroundColor = other.getBackGroundColor();
        if (this$backGroundColor == null ? other$backGroundColor != null : !this$backGroundColor.equals(other$backGroundColor)) {
            return false;
        }
        Object this$borderColor = this.getBorderColor();
        Object other$borderColor = other.getBorderColor();
        if (this$borderColor == null ? other$borderColor != null : !this$borderColor.equals(other$borderColor)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. A subclass adding fields can
     * override it to reject plain cells, since equals consults it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPdfCellBO;
    }

    /**
     * Combines fields in the same order as equals, as result = result * 59 + fieldHash, with 43
     * used for a null field, so equal cells hash alike. For example, a cell from the no-argument
     * constructor folds 43 twelve times starting from 1, and the first step gives 1 * 59 + 43 =
     * 102. Because disBorderList is held by reference, changing that list while the cell sits in a
     * hash-based collection changes its hash and can hide it from lookups.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $font = this.getFont();
        result = result * PRIME + ($font == null ? 43 : $font.hashCode());
        Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        Object $colspan = this.getColspan();
        result = result * PRIME + ($colspan == null ? 43 : $colspan.hashCode());
        Object $rowspan = this.getRowspan();
        result = result * PRIME + ($rowspan == null ? 43 : $rowspan.hashCode());
        Object $fixedHeight = this.getFixedHeight();
        result = result * PRIME + ($fixedHeight == null ? 43 : $fixedHeight.hashCode());
        Object $horizontalAlignment = this.getHorizontalAlignment();
        result = result * PRIME + ($horizontalAlignment == null ? 43 : $horizontalAlignment.hashCode());
        Object $verticalAlignment = this.getVerticalAlignment();
        result = result * PRIME + ($verticalAlignment == null ? 43 : $verticalAlignment.hashCode());
        Object $border = this.getBorder();
        result = result * PRIME + ($border == null ? 43 : $border.hashCode());
        Object $borderWidth = this.getBorderWidth();
        result = result * PRIME + ($borderWidth == null ? 43 : $borderWidth.hashCode());
        Object $disBorderList = this.getDisBorderList();
        result = result * PRIME + ($disBorderList == null ? 43 : $disBorderList.hashCode());
        Object $backGroundColor = this.getBackGroundColor();
        result = result * PRIME + ($backGroundColor == null ? 43 : $backGroundColor.hashCode());
        Object $borderColor = this.getBorderColor();
        result = result * PRIME + ($borderColor == null ? 43 : $borderColor.hashCode());
        return result;
    }

    /**
     * Lists all twelve fields as name=value in declaration order. Null fields print as null, and
     * the font, colours and border list print through their own toString.
     */
    @Override
    public String toString() {
        return "FscPdfCellBO(font=" + this.getFont() + ", content=" + this.getContent() + ", colspan=" + this.getColspan()
                + ", rowspan=" + this.getRowspan() + ", fixedHeight=" + this.getFixedHeight() + ""
                + ", horizontalAlignment=" + this.getHorizontalAlignment() + ", verticalAlignment=" + this.getVerticalAlignment()
                + ", border=" + this.getBorder() + ", borderWidth=" + this.getBorderWidth() + ", disBorderList="
                + this.getDisBorderList() + ", backGroundColor=" + this.getBackGroundColor() + ", borderColor=" + this.getBorderColor() + ")";
    }
}
