/*
 * Lays out landscape A4 PDF pages with iText: a static initializer loads one Chinese-capable base
 * font and derives the shared font styles, factory methods create the document and 24-column
 * tables, and addCellToTable appends one styled cell at a time. The audit helpers fill a
 * caller-supplied list with single-row tables (a header row, then one row per approval record),
 * which addTableListToDoc later adds to an open Document in list order. Footer text and logo
 * images are placed by absolute coordinates rather than through the table flow.
 */
package com.zenronix.fsc.util;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class PdfUtils {
    /**
     * Shared font instances, all derived in the static block below from the same base font: size
     * 16 for titles, 11 for second-level titles and headers, 9 for cell content.
     */
    public static Font DEFAULT_TITLE_FONT;
    public static Font DEFAULT_SECOND_TITLE_FONT;
    public static Font DEFAULT_CONTENT_FONT;
    public static Font DEFAULT_CONTENT_FONT_BOLD;
    /**
     * The audit helpers split these 24 columns into six cells of colspan 4 or four cells of
     * colspan 6, so each of their tables holds exactly one full row.
     */
    public static final int DEFAULT_COLUMNS = 24;
    public static Font DEFAULT_TITLE_FONT_NORMAL;
    public static Font DEFAULT_TITLE_FONT_RED;

    static {
        // STSong-Light with the UniGB-UCS2-H encoding renders Chinese text; NOT_EMBEDDED leaves
        // the font out of the PDF file.
        BaseFont baseFont;
        try {
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", BaseFont.NOT_EMBEDDED);
        } catch (Exception e) {
            // Throwing here aborts class initialization, so any later use of PdfUtils fails as
            // well, not just font creation.
            throw new ZTBusinessException("定义字体出错");
        }
        DEFAULT_TITLE_FONT = new Font(baseFont, 16, Font.BOLD);
        DEFAULT_TITLE_FONT_RED = new Font(baseFont, 16, Font.NORMAL, BaseColor.RED);
        DEFAULT_SECOND_TITLE_FONT = new Font(baseFont, 11, Font.NORMAL);
        DEFAULT_CONTENT_FONT = new Font(baseFont, 9, Font.NORMAL);
        DEFAULT_CONTENT_FONT_BOLD = new Font(baseFont, 9, Font.BOLD);
        DEFAULT_TITLE_FONT_NORMAL = new Font(baseFont, 16, Font.NORMAL);
    }

    /**
     * 创建默认的pdf对象
     */
    public static Document newDefaultDocument() {
        // The negative left and right margins push the content area 75 points past each page edge;
        // the 40-point bottom margin leaves space for the footer drawn 20 points below it.
        return new Document(PageSize.A4.rotate(), -75, -75, 15, 40);
    }

    /**
     * 创建默认的pdf表格对象
     */
    public static PdfPTable newPdfTable() {
        return new PdfPTable(DEFAULT_COLUMNS);
    }

    public static PdfPTable newPdfTable(int size) {
        return new PdfPTable(size);
    }

    /**
     * 添加表格单元格，为空的参数不设置
     */
    public static void addCellToTable(PdfPTable table, Object content, Font font, Integer horizontalAlignment, Integer verticalAlignment, Float fixedHeight, Integer colspan, Integer border) {
        // When CheckUtils reports content blank, a blank nested table adds no cell at all, a blank
        // BigDecimal prints as 0.00, and anything else, null included, prints as an empty string.
        if (CheckUtils.isBlank(content)) {
            if (content instanceof PdfPTable) {
                return;
            }
            if (content instanceof BigDecimal) {
                content = "0.00";
            } else {
                content = "";
            }
        }
        PdfPCell cell;
        // A nested table becomes the cell body; the font argument is then ignored.
        if (content instanceof PdfPTable) {
            cell = new PdfPCell((PdfPTable) content);
        }else{
            cell = new PdfPCell(new Phrase(content.toString(), font));
        }
        // Each null option leaves iText's default for that cell property.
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
        if (border != null) {
            cell.setBorder(border);
        }
        table.addCell(cell);
    }


    /**
     * 添加表格单元格，行高为整数时
     */
    public static void addCellToTable(PdfPTable table, Object content, Font font, Integer horizontalAlignment, Integer verticalAlignment, int fixedHeight, Integer colspan, Integer border) {
        // An int argument cannot be boxed to the Float parameter, so this overload converts it and
        // delegates.
        addCellToTable(table, content, font, horizontalAlignment, verticalAlignment, Float.valueOf(fixedHeight), colspan, border);
    }

    /**
     * 添加表格单元格，行高为长整数时
     */
    public static void addCellToTable(PdfPTable table, Object content, Font font, Integer horizontalAlignment, Integer verticalAlignment, long fixedHeight, Integer colspan, Integer border) {
        // Same delegation for long heights; the conversion to float may lose precision for very
        // large values.
        addCellToTable(table, content, font, horizontalAlignment, verticalAlignment, Float.valueOf(fixedHeight), colspan, border);
    }

    /**
     * 将table列表添加到doc中
     */
    public static void addTableListToDoc(Document document, List<PdfPTable> tableList) {
        // Spring's isEmpty treats a null list like an empty one, so neither adds anything.
        if (CollectionUtils.isEmpty(tableList)) {
            return;
        }
        tableList.forEach(table -> {
            try {
                // Tables go in list order; a DocumentException is rethrown unchecked, stopping at
                // the first failure with earlier tables already in the document.
                document.add(table);
            } catch (DocumentException e) {
                throw new ZTBusinessException("pdf追加table出错");
            }
        });
    }


    /**
     * 添加审批记录列表，审批记录前的表头
     */
    public static void addAuditTable(List<PdfPTable> tableList, List<FscApprovalprocessListBO> auditList) {
        //审批记录表头
        PdfPTable pageTableAuditTitle = newPdfTable();
        //添加单元格
        addCellToTable(pageTableAuditTitle, "审批记录", DEFAULT_SECOND_TITLE_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 35f, 24, null);
        // Header row: six cells of colspan 4 fill all 24 columns.
        PdfPTable pageTableAudit = newPdfTable();
        //添加单元格
        addCellToTable(pageTableAudit, "节点", DEFAULT_SECOND_TITLE_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 4, null);
        addCellToTable(pageTableAudit, "日期", DEFAULT_SECOND_TITLE_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 4, null);
        addCellToTable(pageTableAudit, "审批组", DEFAULT_SECOND_TITLE_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 4, null);
        addCellToTable(pageTableAudit, "审批人", DEFAULT_SECOND_TITLE_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 4, null);
        addCellToTable(pageTableAudit, "审批意见", DEFAULT_SECOND_TITLE_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 4, null);
        addCellToTable(pageTableAudit, "审批状态", DEFAULT_SECOND_TITLE_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 4, null);
        tableList.add(pageTableAudit);
        // With no records only the header row is added.
        if (CollectionUtils.isEmpty(auditList)) {
            return;
        } else {
            for (int i = 0; i < auditList.size(); i++) {
                PdfPTable auditTable = newPdfTable();
                // The first column shows a 1-based sequence number, e.g. the third record shows
                // "3".
                addCellToTable(auditTable, String.valueOf(i + 1), DEFAULT_CONTENT_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 4, null);
                addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getTime()), DEFAULT_CONTENT_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 4, null);
                addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getStationName()), DEFAULT_CONTENT_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 4, null);
                addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getOperName()), DEFAULT_CONTENT_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 4, null);
                addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getAdvice()), DEFAULT_CONTENT_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 4, null);
                addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getAudit()), DEFAULT_CONTENT_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 4, null);
                tableList.add(auditTable);
            }
        }
    }

    /**
     * 添加审批记录列表，审批记录前的表头  共享版本
     */
    public static void addAuditTableShare(List<PdfPTable> tableList, List<FscApprovalprocessListBO> auditList) {
        //审批记录表头
        PdfPTable pageTableAuditTitle = newPdfTable();
        //添加单元格
        addCellToTable(pageTableAuditTitle, "审批信息", DEFAULT_SECOND_TITLE_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 35f, 24, null);

        // The title row goes into the list first, so it comes before the header when the list is
        // rendered.
        tableList.add(pageTableAuditTitle);
        // Header row: four cells of colspan 6 fill all 24 columns.
        PdfPTable pageTableAudit = newPdfTable();
        //添加单元格
        addCellToTable(pageTableAudit, "处理时间", DEFAULT_SECOND_TITLE_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 6, null);
        addCellToTable(pageTableAudit, "节点名称", DEFAULT_SECOND_TITLE_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 6, null);
        addCellToTable(pageTableAudit, "处理人", DEFAULT_SECOND_TITLE_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 6, null);
        addCellToTable(pageTableAudit, "处理意见", DEFAULT_SECOND_TITLE_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 6, null);

        tableList.add(pageTableAudit);
        if (CollectionUtils.isEmpty(auditList)) {
            return;
        } else {
            // This mutates the caller's records: the first is always labelled 提交人, the rest take
            // their step name unless their audit value is 提交. For audits [提交, 通过, 提交] the first
            // and third rows read 提交人 and the second its step name.
            auditList.get(0).setStationName("提交人");
            for (int i = 1; i < auditList.size(); i++) {
                FscApprovalprocessListBO process = auditList.get(i);
                process.setStationName(process.getStepName());
                if ("提交".equals(process.getAudit())) {
                    process.setStationName("提交人");
                }
            }
            // One row per record, in list order, using the station names set above.
            for (FscApprovalprocessListBO process : auditList) {
                PdfPTable auditTable = newPdfTable();
                addCellToTable(auditTable, FscStringUtils.convertValue(process.getTime()), DEFAULT_CONTENT_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 6, null);
                addCellToTable(auditTable, FscStringUtils.convertValue(process.getStationName()), DEFAULT_CONTENT_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 6, null);
                addCellToTable(auditTable, FscStringUtils.convertValue(process.getOperName()), DEFAULT_CONTENT_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 6, null);
                addCellToTable(auditTable, FscStringUtils.convertValue(process.getAdvice()), DEFAULT_CONTENT_FONT, Element.ALIGN_CENTER, Element.ALIGN_MIDDLE, 30f, 6, null);

                tableList.add(auditTable);
            }
        }
    }

    /**
     * 添加页底部备案信息
     */
    public static void addIcpTableShare(Document document, PdfWriter pdfWriter, String icp) {
        // Uses the 9-point content font so the footer matches table text.
        Paragraph footer = new Paragraph(icp, PdfUtils.DEFAULT_CONTENT_FONT);
        footer.setAlignment(Element.ALIGN_CENTER);
        // The direct-content layer draws outside the document flow, so the footer takes no layout
        // space and lands only on the page current at call time.
        PdfContentByte canvas = pdfWriter.getDirectContent();
        // The x coordinate is the horizontal centre: on landscape A4 (842 wide) with margins of
        // -75, left() is -75 and right() is 917, so (917 + 75) / 2 - 75 = 421; y is bottom() - 20
        // = 40 - 20 = 20.
        ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, footer,
                (document.right() - document.left()) / 2 + document.leftMargin(),
                document.bottom() - 20, 0);
    }

    public static void addLogo(Document document, byte[] bytes, float width, float height, float positionX, float positionY) throws DocumentException, IOException {
        //添加logo
        Image logo = Image.getInstance(bytes);
        // scaleToFit keeps the aspect ratio, so the logo fits within width by height and may be
        // smaller in one dimension.
        logo.scaleToFit(width, height);
        // Absolute position places the image's lower-left corner in page points, independent of
        // the document's margins and flow.
        logo.setAbsolutePosition(positionX, positionY);
        document.add(logo);
    }
}
