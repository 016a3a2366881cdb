/*
 * Lays out a landscape A4 payment-application PDF from a request object and writes it to a local
 * file, with a small main that only prints two indexOf results. The create method opens an iText
 * Document over an in-memory stream and adds four blocks in order: a six-column header table of
 * payer fields, a "收款信息" heading, a dotted-line separator, a payee table, and then a detail table
 * with one row per order. getFont and the two createCell overloads supply the shared fonts and
 * cell styling that every block uses.
 */
package com.zenronix.fsc.busibase.busi.api;

import cn.hutool.core.util.ObjectUtil;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.busibase.busi.bo.FscBillPayOrderCreatePdfBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillPayOrderCreatePdfBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Test {

    /**
     * Prints 6, because "null" starts at index 6 of "123123null", and then prints -1, because
     * "sss" does not occur.
     */
    public static void main(String[] args) throws IOException {
        String s = "123123null";
        System.out.println(s.indexOf("null"));
        System.out.println(s.indexOf("sss"));
    }


    /**
     * The request's pay total, payer and payee fields and order list are read directly;
     * getPayTotalAmount() and getShouldPayOrderInfo() must be non-null, while other null text
     * fields are printed as "null" by string concatenation.
     */
    private void create(FscBillPayOrderCreatePdfBusiReqBO fscBillPayOrderCreatePdfBusiReqBO) throws IOException {

        FscBillPayOrderCreatePdfBusiRspBO rspBO = new FscBillPayOrderCreatePdfBusiRspBO();
        Font titleFont = getFont("titleFont");
        Font contentFont = getFont("contentFont");

        // 创建写入流

        ByteArrayOutputStream emptyContent = new ByteArrayOutputStream();

        // Rotating A4 makes the page landscape; the margins are 75 pt on the left and right, 15 pt
        // at the top and 40 pt at the bottom.
        Document doucument = new Document(PageSize.A4.rotate(), 75.0f, 75.0f, 15.0f, 40.0f);
        Document document = doucument;
        try {
            // The writer has to be bound to the document before open(), because content added
            // afterwards is streamed into emptyContent.
            PdfWriter.getInstance(doucument, emptyContent);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        document.open();



        // Each row's colspans add up to six (3+3, 2+4, 2+4, 2+2+2, 2+4), so the row is complete
        // and is rendered.
        PdfPTable pdfPTable = new PdfPTable(6);

        // 添加表格头部
        PdfPCell appliCodeCell = createCell("付款申请单号:" + fscBillPayOrderCreatePdfBusiReqBO.getPayOrderNo(), titleFont, 3, false);
        pdfPTable.addCell(appliCodeCell);

        // setScale(2) has no rounding mode, so the amount must have at most two significant
        // decimals, or BigDecimal throws an ArithmeticException; for example, 12.5 becomes
        // "12.50".
        PdfPCell payerAmountCell = createCell("申请付款金额:" + fscBillPayOrderCreatePdfBusiReqBO.getPayTotalAmount().setScale(2).toString() + "(元)", titleFont, 3, false);
        // Alignment 2 is Element.ALIGN_RIGHT, which moves the amount to the right edge of its
        // three-column span.
        payerAmountCell.setHorizontalAlignment(2);
        pdfPTable.addCell(payerAmountCell);
        pdfPTable.addCell(createCell("付款单位:" + fscBillPayOrderCreatePdfBusiReqBO.getPayerName(), contentFont, 2, false));
        pdfPTable.addCell(createCell("付款账户:" + fscBillPayOrderCreatePdfBusiReqBO.getPayerAccount(), contentFont, 4, false));
        pdfPTable.addCell(createCell("付款申请单状态:" + fscBillPayOrderCreatePdfBusiReqBO.getPayOrderState(), contentFont, 2, false));
        pdfPTable.addCell(createCell("付款方式:" + fscBillPayOrderCreatePdfBusiReqBO.getPayType(), contentFont, 4, false));
        // Only the reimbursement number and date are checked with ObjectUtil.isEmpty, so when they
        // are missing the label is followed by an empty string rather than "null".
        pdfPTable.addCell(createCell("报账单号:" + (ObjectUtil.isEmpty(fscBillPayOrderCreatePdfBusiReqBO.getReimburseNo()) ? "" : fscBillPayOrderCreatePdfBusiReqBO.getReimburseNo()), contentFont, 2, false));
        pdfPTable.addCell(createCell("报账日期:" + (ObjectUtil.isEmpty(fscBillPayOrderCreatePdfBusiReqBO.getSyncDate()) ? "" : DateUtil.dateToStr(fscBillPayOrderCreatePdfBusiReqBO.getSyncDate(), "yyyy-MM-dd HH:mm:ss")), contentFont, 2, false));
        pdfPTable.addCell(createCell("付款银行:" + fscBillPayOrderCreatePdfBusiReqBO.getPayerBankName(), contentFont, 2, false));
        pdfPTable.addCell(createCell("费用类型:" + fscBillPayOrderCreatePdfBusiReqBO.getFscBusiTypeName(), contentFont, 2, false));
        pdfPTable.addCell(createCell("操作人:" + fscBillPayOrderCreatePdfBusiReqBO.getCreateOperName(), contentFont, 4, false));

        try {
            document.add(pdfPTable);
        } catch (DocumentException e) {
            throw new ZTBusinessException("pdf结算信息新增错误");
        }

        Paragraph p2 = new Paragraph();
        // The separator is added after the heading below, so the dotted line sits between the
        // heading and the payee table.
        p2.add(new Chunk(new DottedLineSeparator()));

        Paragraph paragraph = new Paragraph("收款信息", titleFont);
        paragraph.setAlignment(Paragraph.ALIGN_LEFT);
        // A leading of 30 pt gives the heading extra vertical space above its baseline.
        paragraph.setLeading(30f);

        try {
            document.add(paragraph);
        } catch (DocumentException e) {

            throw new ZTBusinessException("pdf一级类目汇总title新增错误");
        }
        try {
            document.add(p2);
        } catch (DocumentException e) {
            throw new ZTBusinessException("pdf点线新增错误");
        }
        PdfPTable pdfPTable2 = new PdfPTable(6);
        pdfPTable2.addCell(createCell("收款单位:" + fscBillPayOrderCreatePdfBusiReqBO.getPayeeName(), titleFont, 3, false));
        PdfPCell payeeAccountCell = createCell("收款账户:" + fscBillPayOrderCreatePdfBusiReqBO.getPayeeAccount(), titleFont, 3, false);
        payeeAccountCell.setHorizontalAlignment(2);
        pdfPTable2.addCell(payeeAccountCell);
        pdfPTable2.addCell(createCell("收款银行:" + fscBillPayOrderCreatePdfBusiReqBO.getPayeeBankName(), titleFont, 6, false));
        try {
            document.add(pdfPTable2);
        } catch (DocumentException e) {
            throw new ZTBusinessException("pdf一级类目汇总title新增错误");
        }


        // 第三个表格
        // 创建带有六列的表并将其定义为当前表
        PdfPTable table = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10});
        // Six equal relative widths spread over a locked 700 pt give each column about 116.67 pt.
        table.setTotalWidth(700);
        // 固定宽度
        table.setLockedWidth(true);
        // An alignment of 1 centres the table between the page margins.
        table.setHorizontalAlignment(1);
        // 设置默认单元格边框
        table.getDefaultCell().setBorder(1);

        // These header cells use the shaded branch of createCell, so the colspan argument of 0 is
        // ignored, and each cell keeps its border and fills one column.
        table.addCell(createCell("序号", contentFont, 0, true));
        table.addCell(createCell("结算单号", contentFont, 0, true));
        table.addCell(createCell("费用类型", contentFont, 0, true));
        table.addCell(createCell("结算单金额(元)", contentFont, 0, true));
        table.addCell(createCell("已付金额(元)", contentFont, 0, true));
        table.addCell(createCell("应付生成时间", contentFont, 0, true));

        int i = 1;
        for (FscOrderPO fscOrderPO : fscBillPayOrderCreatePdfBusiReqBO.getShouldPayOrderInfo()) {
            // Sequence numbers are zero-padded only below 10: 1 becomes "01", 10 stays "10", and
            // 100 becomes "100".
            table.addCell(createCell(i > 9 ? String.valueOf(i) : "0" + i, contentFont, false));
            table.addCell(createCell(fscOrderPO.getOrderNo(), contentFont, false));
            table.addCell(createCell(fscOrderPO.getFscBusiTypeName(), contentFont, false));
            table.addCell(createCell(fscOrderPO.getTotalCharge().setScale(2).toString(), contentFont, false));
            table.addCell(createCell(fscOrderPO.getPaidAmount().setScale(2).toString(), contentFont, false));
            table.addCell(createCell(DateUtil.dateToStr(fscOrderPO.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), contentFont, false));
            i++;
        }

        try {
            document.add(table);
        } catch (DocumentException e) {
            throw new ZTBusinessException("pdf一级类目汇总title新增错误");
        }

        // close() finishes the PDF, so the stream holds a complete file only after this call.
        document.close();

        byte[] bytes = emptyContent.toByteArray();

        // The try-with-resources closes the file stream even if the write throws.
        try (FileOutputStream outputStream = new FileOutputStream("C:\\work\\222.pdf")) {
            outputStream.write(emptyContent.toByteArray());
        }
    }


    /**
     * Both fonts are rebuilt on every call from the STSong-Light CJK font with the UniGB-UCS2-H
     * encoding and are not embedded. "titleFont" gives 14 pt bold, "contentFont" gives 8 pt
     * normal, and any other key returns null.
     */
    private Font getFont(String type) {
        BaseFont bfChinese = null;
        try {
            bfChinese = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", BaseFont.NOT_EMBEDDED);
        } catch (Exception e) {

        }
        Font titleFont = new Font(bfChinese, 14, Font.BOLD);
        Font contentFont = new Font(bfChinese, 8, Font.NORMAL);

        switch (type) {
            case "titleFont":
                return titleFont;
            case "contentFont":
                return contentFont;
            default:
                return null;
        }
    }

    /**
     * Every cell made here is 30 pt high. When isColor is true, the cell gets a light grey
     * background and keeps its default border and single column; otherwise it spans colspan
     * columns and has no border.
     */
    public PdfPCell createCell(String title, Font font, int colspan, boolean isColor) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setFixedHeight(30);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        if (isColor) {
            cell.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        } else {
            cell.setColspan(colspan);
            cell.setBorder(Rectangle.NO_BORDER);
        }
        return cell;
    }

    /**
     * Builds the detail-row cells, which have no fixed height, so a row grows with wrapped text,
     * and which keep the default border. isFirst only switches the horizontal alignment from left
     * to right.
     */
    public PdfPCell createCell(String title, Font font, boolean isFirst) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        if (isFirst) {
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        }
        return cell;
    }
}
