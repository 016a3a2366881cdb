/*
 * Draws a header phrase and a footer phrase on each PDF page as iText closes it, using ColumnText
 * boxes placed relative to the document margins. Rotated A4 pages and all other sizes get
 * different offsets, and a null phrase is left out.
 */
package com.zenronix.fsc.util;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public class FscPdfHeaderFooter extends PdfPageEventHelper {
	/** 页眉. */
    protected Phrase header;
    /** 页脚. */
    protected Phrase footer;
    public FscPdfHeaderFooter(){
    }
    
    public FscPdfHeaderFooter(Phrase header, Phrase footer){
    	this.header = header;
    	this.footer = footer;
    }
    
	/**
     * 关闭每页的时候，写入页眉，页脚。
     */
    @Override
    public void onEndPage(PdfWriter writer, Document document) {
    	
    	ColumnText column=null;
		
		Rectangle pageSize = document.getPageSize();

        try {
			// On landscape A4 the header starts 85 units right of the left margin, in a band from
			// 30 above to 10 below the top margin; the footer spans the full width from 30 below
			// to 30 above the bottom margin.
			if (pageSize.equals(PageSize.A4.rotate())) {

				if (header != null) {
					column = new ColumnText(writer.getDirectContent());

					column.setSimpleColumn(document.left()+ 85, document.top() + 30, document.right(), document.top()
							- 10);
					column.addElement(header);
					column.go();
				}
				if (footer != null) {
					column = new ColumnText(writer.getDirectContent());

					column.setSimpleColumn(document.left(),document.bottom() - 30 ,document.right(),document.bottom()+30);
					column.addElement(footer);
					column.go();
				}
			} else {

				if (header != null) {
					column = new ColumnText(writer.getDirectContent());

					// Other page sizes indent both boxes by 60, and the footer band lies 20 to 60
					// units below the bottom margin.
					column.setSimpleColumn(document.left() + 60 , document.top() + 30, document.right(), document.top()
							- 10);
					column.addElement(header);
					column.go();
				}
				if (footer != null) {
					column = new ColumnText(writer.getDirectContent());

					column.setSimpleColumn(document.left() + 60, document.bottom() - 20, document.right(), document.bottom()
							- 60);
					column.addElement(footer);
					column.go();
				}
			}
		} catch (DocumentException e) {
			// onEndPage cannot throw the checked DocumentException, so it is rethrown wrapped in
			// the unchecked ExceptionConverter.
			throw new ExceptionConverter(e);
		}
    }
}
