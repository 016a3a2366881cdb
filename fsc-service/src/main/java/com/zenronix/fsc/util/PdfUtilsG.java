/*
 * Builds iText PdfPCell objects from content, a font and optional layout settings, adds them to a
 * PdfPTable, and adds finished tables to a Document. The overloads differ in how borders are set:
 * by a raw iText border mask, by a list of side names disabled on that mask, or by a PdfCellBO
 * whose border flag sets the mask and whose side codes zero out side widths. Cells enter the table
 * in call order, and iText fills them left to right, wrapping to a new row when the columns are
 * full, so the order of calls decides the layout.
 */
package com.zenronix.fsc.util;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.zenronix.fsc.bo.PdfCellBO;
import com.zenronix.fsc.constants.FscConstants;

import java.util.List;

public class PdfUtilsG {
    /**
     * Side codes matched against PdfCellBO's disBorderList. They are plain identifiers, not iText
     * border bits; in iText, TOP is 1, BOTTOM 2, LEFT 4 and RIGHT 8.
     */
    public static final Integer disAbleTopBorder = 1;
    public static final Integer disAbleBottomBorder = 2;
    public static final Integer disAbleLeftBorder = 3;
    public static final Integer disAbleRightBorder = 4;


    /**
     * 包装pdf文档表格
     *
     * @param table               表格对象
     * @param content             单元格内容
     * @param font
     * @param horizontalAlignment 水平居中
     * @param verticalAlignment   竖直居中
     * @param border              边框
     */
    public static void addCellToTable(PdfPTable table, String content, Font font, Integer horizontalAlignment, Integer verticalAlignment, Float fixedHeight, Integer colspan, Integer border) {
        // Each null argument leaves the matching iText default untouched.
        Phrase elements = new Phrase(content, font);//设置单元格内容
        PdfPCell cell = new PdfPCell(elements);//初始化单元格

        //设置单元格高度
        if (fixedHeight != null) {
            cell.setFixedHeight(fixedHeight);
        }

        //设置水平居中
        if (horizontalAlignment != null) {
            cell.setHorizontalAlignment(horizontalAlignment);
        }

        //设置竖直居中
        if (verticalAlignment != null) {
            cell.setVerticalAlignment(verticalAlignment);
        }

        //设置单元格合并列数
        if (colspan != null) {
            cell.setColspan(colspan);
        }

        // A non-null border is an iText side mask, such as 15 for all four sides or 0 for none.
        // The 5-point padding above and below is added only when no mask is given.
        if (border != null) {
            cell.setBorder(border);
        } else {
            cell.setPaddingBottom(5f);// 设置单元格的内容，距离下面边框的间距
            cell.setPaddingTop(5f);// 设置单元格的内容，距离上面边框的间距
        }

        table.addCell(cell);//添加单元格到表格中
    }


    /**
     * Same as the overload above, except a background colour is applied when one is given.
     */
    public static void addCellToTable(PdfPTable table, String content, Font font, Integer horizontalAlignment, Integer verticalAlignment, Float fixedHeight, Integer colspan, Integer border, BaseColor backGroundColor) {
        Phrase elements = new Phrase(content, font);//设置单元格内容
        PdfPCell cell = new PdfPCell(elements);//初始化单元格

        //设置单元格高度
        if (fixedHeight != null) {
            cell.setFixedHeight(fixedHeight);
        }

        //设置水平居中
        if (horizontalAlignment != null) {
            cell.setHorizontalAlignment(horizontalAlignment);
        }

        //设置竖直居中
        if (verticalAlignment != null) {
            cell.setVerticalAlignment(verticalAlignment);
        }

        //设置单元格合并列数
        if (colspan != null) {
            cell.setColspan(colspan);
        }

        if (border != null) {
            cell.setBorder(border);
        } else {
            cell.setPaddingBottom(5f);// 设置单元格的内容，距离下面边框的间距
            cell.setPaddingTop(5f);// 设置单元格的内容，距离上面边框的间距
        }

        if (backGroundColor != null) {
            cell.setBackgroundColor(backGroundColor);
        }
        table.addCell(cell);//添加单元格到表格中
    }

    /**
     * 给pdf表格，根据需要除去边框线。
     *
     * @param table
     * @param content
     * @param font
     * @param horizontalAlignment
     * @param verticalAlignment
     * @param fixedHeight
     * @param colspan
     * @param border
     * @param disAbleBorder      去除的边框位置，可选值："top"、"bottom"、"left"、"right"
     */
    public static void addCellToTableNew(PdfPTable table, String content, Font font, Integer horizontalAlignment, Integer verticalAlignment, Float fixedHeight, Integer colspan, Integer border, List<String> disAbleBorder) {
        PdfPCell cell = new PdfPCell(new Phrase(content, font));//初始化单元格

        //设置单元格高度
        if (fixedHeight != null) {
            cell.setFixedHeight(fixedHeight);
        }

        //设置水平居中
        if (horizontalAlignment != null) {
            cell.setHorizontalAlignment(horizontalAlignment);
        }

        //设置竖直居中
        if (verticalAlignment != null) {
            cell.setVerticalAlignment(verticalAlignment);
        }

        //设置单元格合并列数
        if (colspan != null) {
            cell.setColspan(colspan);
        }

        if (border != null) {
            cell.setBorder(border);
        } else {
            cell.setPaddingBottom(5f);// 设置单元格的内容，距离下面边框的间距
            cell.setPaddingTop(5f);// 设置单元格的内容，距离上面边框的间距
        }

        // Disabling clears the side's bit from the mask set above, so it has to come after
        // setBorder; for example, border 15 with left ends as 11. Names are matched exactly and
        // case-sensitively, and any other string is ignored.
        if (disAbleBorder != null && !disAbleBorder.isEmpty()) {
            if (disAbleBorder.contains("top")) {
                cell.disableBorderSide(Rectangle.TOP);
            }
            if (disAbleBorder.contains("bottom")) {
                cell.disableBorderSide(Rectangle.BOTTOM);
            }
            if (disAbleBorder.contains("left")) {
                cell.disableBorderSide(Rectangle.LEFT);
            }
            if (disAbleBorder.contains("right")) {
                cell.disableBorderSide(Rectangle.RIGHT);
            }
        }

        table.addCell(cell);//添加单元格到表格中
    }


    /**
     * 往pdf文档中添加表格集合
     *
     * @param document  pdf文档
     * @param tableList 表格集合
     */
    public static void addTableListToDoc(Document document, List<PdfPTable> tableList) {
        // Tables are added in list order. A DocumentException from one table is only printed, and
        // the remaining tables are still added.
        if (tableList.isEmpty()) {
            return;
        }
        tableList.forEach(table -> {
            try {
                document.add(table);
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * table添加单元格内容
     *
     * @param table pdf表格对象
     * @param bo    封装好的单元格信息
     */
    public static void addCellToTable(PdfPTable table, PdfCellBO bo) {
        // Every cell property is set here, with a default for each unset value, unlike the
        // overloads above, which leave unset values to iText.
        PdfPCell cell = new PdfPCell(new Phrase(bo.getContent(), bo.getFont()));
        if (bo.getBackGroundColor() != null) {
            cell.setBackgroundColor(bo.getBackGroundColor());
        }

        // 单元格固定高度
        cell.setFixedHeight(bo.getFixedHeight() == null ? 0 : bo.getFixedHeight());

        // 单元格水平居中（默认0 -- 居左、1 -- 居中、2 -- 居右）
        cell.setHorizontalAlignment(bo.getHorizontalAlignment() == null ? 0 : bo.getHorizontalAlignment());

        // 单元格垂直居中（默认5 -- 居中、4 -- 居上、6 -- 居下）
        cell.setVerticalAlignment(bo.getVerticalAlignment() == null ? 5 : bo.getVerticalAlignment());

        // 单元格合并列数
        cell.setColspan(bo.getColspan());

        // 单元格合并行数
        if (bo.getRowspan() != null) {
            // Rowspan is set only when given; otherwise the cell keeps iText's single-row span.
            cell.setRowspan(bo.getRowspan());
        }

        // 单元格边框设置
        if (FscConstants.YES.equals(bo.getBorder())) {
            // Mask 15 is TOP 1 + BOTTOM 2 + LEFT 4 + RIGHT 8. Padding is added only in this case.
            cell.setBorder(15);// 显示上下左右边框
            cell.setPaddingBottom(5f);// 设置单元格的内容，距离下面边框的间距
            cell.setPaddingTop(5f);// 设置单元格的内容，距离上面边框的间距
        } else {
            cell.setBorder(0);// 不显示上下左右边框
        }
        // A null width defaults to 0.5 points, which applies to every side until a side is zeroed
        // below.
        cell.setBorderWidth(bo.getBorderWidth() == null ? 0.5f : bo.getBorderWidth());

        // Zeroing one side's width hides only that side and leaves the mask unchanged; for
        // example, codes [1, 3] remove the top and left lines. Codes other than 1 to 4 match
        // nothing and are ignored.
        if (bo.getDisBorderList() != null && !bo.getDisBorderList().isEmpty()) {
            for (Integer disAbleBorder : bo.getDisBorderList()) {
                // 去除上边框
                if (disAbleTopBorder.equals(disAbleBorder)) {
                    cell.setBorderWidthTop(0);
                }
                // 去除下边框
                if (disAbleBottomBorder.equals(disAbleBorder)) {
                    cell.setBorderWidthBottom(0);
                }
                // 去除左边框
                if (disAbleLeftBorder.equals(disAbleBorder)) {
                    cell.setBorderWidthLeft(0);
                }
                // 去除右边框
                if (disAbleRightBorder.equals(disAbleBorder)) {
                    cell.setBorderWidthRight(0);
                }
            }
        }
        table.addCell(cell);
    }

    /**
     * pdf批量添加单元格内容
     *
     * @param table    pdf表格
     * @param dataList 单元格集合
     */
    public static void addCellToTable(PdfPTable table, List<PdfCellBO> dataList) {
        // Applies the same rules as the single PdfCellBO overload to each entry in list order,
        // which is also the order in which the cells fill the table.
        for (PdfCellBO bo : dataList) {
            PdfPCell cell = new PdfPCell(new Phrase(bo.getContent(), bo.getFont()));
            if (bo.getBackGroundColor() != null) {
                cell.setBackgroundColor(bo.getBackGroundColor());
            }

            // 单元格固定高度
            cell.setFixedHeight(bo.getFixedHeight() == null ? 0 : bo.getFixedHeight());

            // 单元格水平居中（默认0 -- 居左、1 -- 居中、2 -- 居右）
            cell.setHorizontalAlignment(bo.getHorizontalAlignment() == null ? 0 : bo.getHorizontalAlignment());

            // 单元格垂直居中（默认5 -- 居中、4 -- 居上、6 -- 居下）
            cell.setVerticalAlignment(bo.getVerticalAlignment() == null ? 5 : bo.getVerticalAlignment());

            // 单元格合并列数
            cell.setColspan(bo.getColspan());

            // 单元格合并行数
            if (bo.getRowspan() != null) {
                cell.setRowspan(bo.getRowspan());
            }

            // 单元格边框设置
            if (FscConstants.YES.equals(bo.getBorder())) {
                cell.setBorder(15);// 显示上下左右边框
                cell.setPaddingBottom(5f);// 设置单元格的内容，距离下面边框的间距
                cell.setPaddingTop(5f);// 设置单元格的内容，距离上面边框的间距
            } else {
                cell.setBorder(0);// 不显示上下左右边框
            }
            cell.setBorderWidth(bo.getBorderWidth() == null ? 0.5f : bo.getBorderWidth());

            if (bo.getDisBorderList() != null && !bo.getDisBorderList().isEmpty()) {
                for (Integer disAbleBorder : bo.getDisBorderList()) {
                    // 去除上边框
                    if (disAbleTopBorder.equals(disAbleBorder)) {
                        cell.setBorderWidthTop(0);
                    }
                    // 去除下边框
                    if (disAbleBottomBorder.equals(disAbleBorder)) {
                        cell.setBorderWidthBottom(0);
                    }
                    // 去除左边框
                    if (disAbleLeftBorder.equals(disAbleBorder)) {
                        cell.setBorderWidthLeft(0);
                    }
                    // 去除右边框
                    if (disAbleRightBorder.equals(disAbleBorder)) {
                        cell.setBorderWidthRight(0);
                    }
                }
            }
            table.addCell(cell);
        }
    }
}
