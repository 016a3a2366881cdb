package com.zenronix.fsc.settle.common;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Writes "n /" and the total page count at the bottom center of each page, using the font pt.
 */
public class PDFShowPageFooterEvent extends PdfPageEventHelper{
    
    /** The template with the total number of pages. */
    private PdfTemplate total;
    
    private Rectangle rectangle;
    
    private Font zh;
    
    private Font pt;

    public PDFShowPageFooterEvent(Rectangle rectangle,Font zh,Font pt){
        this.rectangle =rectangle;
        this.zh = zh;
        this.pt = pt;
    }
    
    /**
     * Creates the PdfTemplate that will hold the total number of pages.
     */
    public void onOpenDocument(PdfWriter writer, Document document) {
        // Must be created before any page starts, because every page footer places this template
        // as an image.
        total = writer.getDirectContent().createTemplate(10, 10);
    }
    
    /**
     * Adds the current page number and the total-pages template to the bottom of every page.
     */
    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        super.onStartPage(writer, document);
        try {
            Phrase p = new Phrase();
            // Only the current page number is known here; the total is filled into the shared
            // template at close.
            p.add(new Chunk(String.format("%s   /", writer.getPageNumber()),pt));

            ColumnText.showTextAligned(writer.getDirectContent(),Element.ALIGN_CENTER, p,
                    (rectangle.getWidth() / 2) , 10, 0);
            
            Image image = Image.getInstance(total);
            // Moved 17 units right of center so the total appears after "n   /", 10 units above
            // the bottom.
            image.setAbsolutePosition((rectangle.getWidth() / 2)+ 17, 10);
            document.add(image);


        } catch (DocumentException de) {
            throw new ExceptionConverter(de);
        }
    }
    
    /**
     * Fills out the total number of pages before the document is closed.
     */
    public void onCloseDocument(PdfWriter writer, Document document) {
        // The page number at close is one past the last page, so 5 written pages give "4"+1 and
        // print 5.
        ColumnText.showTextAligned(total, Element.ALIGN_LEFT,
                new Phrase(new Chunk(String.valueOf(writer.getPageNumber()-1),pt)), 0, 0, 0);
    }
}
