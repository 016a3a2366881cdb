/*
 * Static helpers that build iText table cells from loose arguments or from FscPdfCellBO objects,
 * and that add finished tables to a document. Each overload wraps the text and font in a Phrase
 * inside a PdfPCell, applies only the settings it is given, and appends the cell, so cells fill
 * the table's rows in call order. Border sides are hidden either by the numeric codes declared
 * here or, in addCellToTableNew, by side names.
 */
package com.zenronix.fsc.util;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.zenronix.fsc.bo.FscPdfCellBO;

import java.util.List;

/**
 * @description: PDF样式的工具类
 */
public class FscPdfUtils {
	//disAbleTopBorder 上边线失效
	public static final Integer disAbleTopBorder = 1;
	//disAbleBottomBorder 下边线失效
	public static final Integer disAbleBottomBorder = 2;
	//disAbleLeftBorder 左边线失效
	public static final Integer disAbleLeftBorder = 3;
	//disAbleRightBorder 右边线失效
	public static final Integer disAbleRightBorder = 4;
	
	// 给页面添加表格 类型单行
	public static void addCellToTable(PdfPTable table, String content, Font font, Integer horizontalAlignment,
			Integer verticalAlignment, Float fixedHeight, Integer colspan, Integer border) {
		Phrase elements = new Phrase(content, font);
		PdfPCell cell = new PdfPCell(elements);
		if (fixedHeight != null) {
			cell.setFixedHeight(fixedHeight);
		}
		if (horizontalAlignment != null) {
			cell.setHorizontalAlignment(horizontalAlignment);
		}
		if (verticalAlignment != null) {
			cell.setVerticalAlignment(verticalAlignment);
		}
		if (colspan != null) {
			cell.setColspan(colspan);
		}
		// A null border keeps iText's default border and adds 5 units of top and bottom padding; a
		// non-null border is set as the side bitmask and the padding stays at its default.
		if (border != null){
			cell.setBorder(border);
		}else{
			cell.setPaddingBottom(5);
			cell.setPaddingTop(5);
		}
		table.addCell(cell);

	}
	
	// 给页面添加表格 类型单行
	public static void addCellToTable(PdfPTable table, String content, Font font, Integer horizontalAlignment,
			Integer verticalAlignment, Float fixedHeight, Integer colspan, Integer border, BaseColor backGroundColor) {
		// Follows the same rules as the overload above, and also applies a background colour when
		// one is given.
		Phrase elements = new Phrase(content, font);
		PdfPCell cell = new PdfPCell(elements);
		if (fixedHeight != null) {
			cell.setFixedHeight(fixedHeight);
		}
		if (horizontalAlignment != null) {
			cell.setHorizontalAlignment(horizontalAlignment);
		}
		if (verticalAlignment != null) {
			cell.setVerticalAlignment(verticalAlignment);
		}
		if (colspan != null) {
			cell.setColspan(colspan);
		}
		if (border != null){
			cell.setBorder(border);
		}else{
			cell.setPaddingBottom(5);
			cell.setPaddingTop(5);
		}
		if(backGroundColor != null){
			cell.setBackgroundColor(backGroundColor);
		}
		table.addCell(cell);

	}

	/**
	 * 传入数据为一个 FscPdfCellBO 的list集合
	 */
	public static void addCellToTable(PdfPTable table, List<FscPdfCellBO> dataList) {
		for (FscPdfCellBO bo : dataList) {
			PdfPCell cell = new PdfPCell(new Phrase(bo.getContent(), bo.getFont()));
			if (null != bo.getBackGroundColor()){
				cell.setBackgroundColor(bo.getBackGroundColor());
			}
			// A missing fixed height becomes 0 and missing alignments become left and middle;
			// colspan is always applied, while rowspan is applied only when it is set.
			cell.setFixedHeight(bo.getFixedHeight() == null? 0:bo.getFixedHeight());
			cell.setHorizontalAlignment(bo.getHorizontalAlignment() == null?Element.ALIGN_LEFT :bo.getHorizontalAlignment());
			cell.setVerticalAlignment(bo.getVerticalAlignment() == null? Element.ALIGN_MIDDLE:bo.getVerticalAlignment());
			cell.setColspan(bo.getColspan());

			if (null != bo.getRowspan()){
				cell.setRowspan(bo.getRowspan());
			}

			// In iText, 15 is TOP|BOTTOM|LEFT|RIGHT (1+2+4+8), so a border value of 1 draws all
			// four sides with 5 units of vertical padding; any other value draws none.
			if (bo.getBorder() == 1) {
				//前端传规范默认以1标识判断是否需要边框,类型为Integer
				cell.setBorder(15);
				cell.setPaddingBottom(5);
				cell.setPaddingTop(5);
			}else {
				cell.setBorder(0);
			}
			// The width, 0.5 by default, applies to every side until a code below sets one side to
			// zero.
			cell.setBorderWidth(bo.getBorderWidth() == null? 0.5f : bo.getBorderWidth());
			if (null != bo.getBorderColor()){
				cell.setBorderColor(bo.getBorderColor());
			}
			// With no disable codes the cell is added unchanged and the loop moves on to the next
			// BO.
			if (bo.getDisBorderList() == null || bo.getDisBorderList().isEmpty()) {
				table.addCell(cell);
				continue;
			}

			// Codes 1 to 4 are this class's own constants, not iText side bits; each matching code
			// sets that side's width to 0, and any other value is ignored.
			for (Integer disAbleBorder : bo.getDisBorderList()) {
				if (disAbleTopBorder.equals(disAbleBorder)) {
					cell.setBorderWidthTop(0f);
				}
				if (disAbleBottomBorder.equals(disAbleBorder)) {
					cell.setBorderWidthBottom(0f);
				}
				if (disAbleLeftBorder.equals(disAbleBorder)) {
					cell.setBorderWidthLeft(0f);
				}
				if (disAbleRightBorder.equals(disAbleBorder)) {
					cell.setBorderWidthRight(0f);
				}
			}
			table.addCell(cell);
		}
	}



	/*
	传入单个 FscPdfCellBO 添加单元格
	 */
	public static void addCellToTable(PdfPTable table, FscPdfCellBO bo) {
			// Builds a single cell by the same rules as the list overload; when the disable list
			// is missing or empty, the method returns right after adding the cell.
			PdfPCell cell = new PdfPCell(new Phrase(bo.getContent(), bo.getFont()));
			if (null != bo.getBackGroundColor()){
				cell.setBackgroundColor(bo.getBackGroundColor());
			}
			cell.setFixedHeight(bo.getFixedHeight() == null? 0:bo.getFixedHeight());
			cell.setHorizontalAlignment(bo.getHorizontalAlignment() == null?Element.ALIGN_LEFT :bo.getHorizontalAlignment());
			cell.setVerticalAlignment(bo.getVerticalAlignment() == null? Element.ALIGN_MIDDLE:bo.getVerticalAlignment());
			cell.setColspan(bo.getColspan());

			if (null != bo.getRowspan()){
				cell.setRowspan(bo.getRowspan());
			}

			if (bo.getBorder() == 1) {
				//前端传规范默认以1标识判断是否需要边框,类型为Integer
				cell.setBorder(15);
				cell.setPaddingBottom(5);
				cell.setPaddingTop(5);
			}else {
				cell.setBorder(0);
			}
			cell.setBorderWidth(bo.getBorderWidth() == null? 0.5f : bo.getBorderWidth());
			if (null != bo.getBorderColor()){
				cell.setBorderColor(bo.getBorderColor());
			}
			if (bo.getDisBorderList() == null || bo.getDisBorderList().isEmpty()) {
				table.addCell(cell);
				return;
			}

			for (Integer disAbleBorder : bo.getDisBorderList()) {
				if (disAbleTopBorder.equals(disAbleBorder)) {
					cell.setBorderWidthTop(0f);
				}
				if (disAbleBottomBorder.equals(disAbleBorder)) {
					cell.setBorderWidthBottom(0f);
				}
				if (disAbleLeftBorder.equals(disAbleBorder)) {
					cell.setBorderWidthLeft(0f);
				}
				if (disAbleRightBorder.equals(disAbleBorder)) {
					cell.setBorderWidthRight(0f);
				}
			}
			table.addCell(cell);
	}

	/*
	新增 disAbleBorder List<String> 属性,用于设置无边框
	 */
	public static void addCellToTableNew(PdfPTable table, String content, Font font, Integer horizontalAlignment,
			Integer verticalAlignment, Float fixedHeight, Integer colspan, Integer border, List<String> disAbleBorder) {
		PdfPCell cell = new PdfPCell(new Phrase(content, font));
		if (fixedHeight != null) {
			cell.setFixedHeight(fixedHeight);
		}
		if (horizontalAlignment != null) {
			cell.setHorizontalAlignment(horizontalAlignment);
		}
		if (verticalAlignment != null) {
			cell.setVerticalAlignment(verticalAlignment);
		}
		if (colspan != null) {
			cell.setColspan(colspan);
		}
		// Unlike addCellToTable, a null border adds no padding here; the sides to hide are named
		// top, bottom, left and right and are cleared from the border bitmask with
		// disableBorderSide.
		if (border != null) {
			cell.setBorder(border);
		}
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
		table.addCell(cell);
	}

	// 把表格添加到文件列表中
	public static void addTableListToDoc(Document document, List<PdfPTable> tableList) {
		if (tableList.isEmpty()) {
			return;
		}
		// Tables are added in list order; a table that fails with DocumentException is printed and
		// skipped, and the rest are still added.
		tableList.forEach(table -> {
			try {
				document.add(table);
			} catch (DocumentException e) {
				e.printStackTrace();
			}
		});
	}
}
