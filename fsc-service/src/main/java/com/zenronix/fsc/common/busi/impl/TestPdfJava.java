/*
 * Prints 1 or 2 from main depending on whether a FscInvoicePostPO built in place has non-empty
 * sendCompany and sendOrder values. The class also holds a method that lays out a landscape A4
 * settlement statement PDF from hard-coded sample text. That method binds a writer to a document
 * and an output file, loads a CJK font, and then adds content in order: a centred title, a
 * borderless three-column summary table, dotted-line-separated sections for invoicing and
 * receiving details, and an eight-column detail table. It closes the document at the end so the
 * file is written.
 */
package com.zenronix.fsc.common.busi.impl;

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
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;
import com.zenronix.fsc.po.FscInvoicePostPO;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class TestPdfJava {
    /**
     * # 标题字体
     */
    private static Font titlefont;
    /**
     * # 正文标题字体
     */
    private static Font headfont;
    /**
     * # 普通字体
     */
    private static Font keyfont;
    /**
     * # 内容字体
     */
    private static Font textfont;

    private static Font font;

    /**
     * Both fields are set to the same non-empty value, so the check passes and 1 is printed;
     * leaving either field null or empty routes to 2.
     */
    public static void main(String[] args) {

        FscInvoicePostPO fscInvoicePostPO = new FscInvoicePostPO();
        fscInvoicePostPO.setSendCompany("yunda");
        fscInvoicePostPO.setSendOrder("yunda");
        // ObjectUtil.isEmpty treats null and an empty string as empty, and the && chain stops at
        // the first empty value, so the getters are only reached once the object itself is
        // non-null.
        if(!ObjectUtil.isEmpty(fscInvoicePostPO) && !ObjectUtil.isEmpty(fscInvoicePostPO.getSendCompany()) && !ObjectUtil.isEmpty(fscInvoicePostPO.getSendOrder())) {
            System.out.println("1");
        } else {
            System.out.println("2");
        }
    }

    /**
     * Builds the whole statement in one pass; iText renders elements in the order they are added,
     * which fixes the section order on the page, and the document must be open before the first
     * add and closed after the last.
     */
    private static void createPdf() throws DocumentException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A4 rotated to landscape is 842 by 595 points; the four numbers are the left, right, top
        // and bottom margins, leaving 842 - 75 - 75 = 692 points of width between the side
        // margins.
        Document document = new Document(PageSize.A4.rotate(),75,75,15,40);

        try {
            // The writer has to be attached before open() so that added content is streamed to the
            // file; if this throws, the stack trace is printed and execution carries on.
            PdfWriter.getInstance(document, new FileOutputStream("H://demo/test6.pdf"));
        } catch (DocumentException | FileNotFoundException e) {
            e.printStackTrace();
        }

        //設置字体
        BaseFont baseFont =null;
        try {
            // STSong-Light with the UniGB-UCS2-H encoding is a non-embedded CJK font, used so the
            // Chinese labels can render; if creation throws, the error is swallowed and baseFont
            // is still null when the two fonts below are built.
            baseFont = BaseFont.createFont("STSong-Light","UniGB-UCS2-H", false);
        }catch (Exception e) {

        }

        // 一级标题字体
        Font titleFont = new Font(baseFont, 16, Font.BOLD);
        // 内容字体
        Font contentFont = new Font(baseFont, 8, Font.NORMAL);

        int COLUMNS = 6;
        // Document.add throws while the document is not open, so every add comes after this call.
        document.open();

        //标题内容居中
        Paragraph paragraph = new Paragraph("结算单:123456789", titleFont);
        paragraph.setAlignment(Element.ALIGN_CENTER);
        // The alignment is set before the add, because the paragraph is laid out from its state at
        // the moment it is added.
        document.add(paragraph);

        //单元格不设置边框，表格列数为3
        PdfPTable t = new PdfPTable(3);
        // Each summary cell shares the same setup: no border, a fixed 30-point height that clips
        // longer text, and text pinned left and vertically centred, so rows stay uniform whatever
        // the text length.
        PdfPCell cellc = new PdfPCell(new Phrase("供应商名称："+"测试供应商", contentFont));
        cellc.setColspan(0);
        cellc.setBorder(0);
        // 高度
        cellc.setFixedHeight(30f);
        // 文字水平靠左
        cellc.setHorizontalAlignment(Element.ALIGN_LEFT);
        // 文字垂直居中
        cellc.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t.addCell(cellc);

        PdfPCell cellc9 = new PdfPCell(new Phrase("结算单发起人："+"测试", contentFont));
        cellc9.setColspan(1);
        cellc9.setBorder(0);
        // 高度
        cellc9.setFixedHeight(30f);
        // 文字水平靠左
        cellc9.setHorizontalAlignment(Element.ALIGN_LEFT);
        // 文字垂直居中
        cellc9.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t.addCell(cellc9);

        PdfPCell cellc1 = new PdfPCell(new Phrase("发起时间："+"2022-09-05 10:10:10", contentFont));
        cellc1.setColspan(2);
        cellc1.setBorder(0);
        cellc1.setFixedHeight(30f);
        cellc1.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellc1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t.addCell(cellc1);

        PdfPTable t1 = new PdfPTable(3);
        PdfPCell cellcc0 = new PdfPCell(new Phrase("订单数量："+"5笔", contentFont));
        cellcc0.setColspan(0);
        cellcc0.setBorder(0);
        cellcc0.setFixedHeight(30f);
        cellcc0.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellcc0.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t.addCell(cellcc0);

        PdfPCell cellcc21 = new PdfPCell(new Phrase("结算总金额："+"1,000,000", contentFont));
        cellcc21.setColspan(1);
        cellcc21.setBorder(0);
        cellcc21.setFixedHeight(30f);
        cellcc21.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellcc21.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t.addCell(cellcc21);

        PdfPCell cellcc22 = new PdfPCell(new Phrase("币别：人民币", contentFont));
        cellcc22.setColspan(2);
        cellcc22.setBorder(0);
        cellcc22.setFixedHeight(30f);
        cellcc22.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellcc22.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t.addCell(cellcc22);

        PdfPTable t2 = new PdfPTable(3);
        PdfPCell cellccc1 = new PdfPCell(new Phrase("结算类型："+"测试类型", contentFont));
        cellccc1.setColspan(0);
        cellccc1.setBorder(0);
        cellccc1.setFixedHeight(30f);
        cellccc1.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellccc1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t.addCell(cellccc1);

        PdfPCell cellccc22 = new PdfPCell(new Phrase("结算审批单号："+"CS123456789456465", contentFont));
        cellccc22.setColspan(1);
        cellccc22.setBorder(0);
        cellccc22.setFixedHeight(30f);
        cellccc22.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellccc22.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t.addCell(cellccc22);

        PdfPCell ssss = new PdfPCell(new Phrase("", contentFont));
        ssss.setColspan(2);
        ssss.setBorder(0);
        ssss.setFixedHeight(30f);
        ssss.setHorizontalAlignment(Element.ALIGN_LEFT);
        ssss.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t.addCell(ssss);

        //把表格加入documen对象
        document.add(t);

        /** 开票信息 */

        // 文件标题
        Paragraph subTitle3 = new Paragraph("开票信息", titleFont);
        subTitle3.setAlignment(Element.ALIGN_LEFT);
        // A leading of 30 points sets the line height of the heading, which also opens space above
        // it.
        subTitle3.setLeading(30);  // 间距
        document.add(subTitle3);

        // 添加虚线分隔
        Paragraph p2 = new Paragraph();
        // A Chunk wrapping a DottedLineSeparator draws a dotted rule across the available line
        // width, and the paragraph gives it a line of its own.
        p2.add(new Chunk(new DottedLineSeparator()));
        document.add(p2);

        //单元格不设置边框，表格列数为1
        PdfPTable t41 = new PdfPTable(1);
        // A one-column table puts each invoicing field on its own 30-point row.
        PdfPCell cellc8l = new PdfPCell(new Phrase("发票类型："+"增值税专用发票", contentFont));
        cellc8l.setColspan(1);
        cellc8l.setBorder(0);
        // 高度
        cellc8l.setFixedHeight(30f);
        // 文字水平靠左
        cellc8l.setHorizontalAlignment(Element.ALIGN_LEFT);
        // 文字垂直居中
        cellc8l.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t41.addCell(cellc8l);

        PdfPCell cellcl = new PdfPCell(new Phrase("公司名称："+"这是公司名称", contentFont));
        cellcl.setColspan(1);
        cellcl.setBorder(0);
        cellcl.setFixedHeight(30f);
        cellcl.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellcl.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t41.addCell(cellcl);

        PdfPCell cellc9l = new PdfPCell(new Phrase("纳税人识别号："+"91110101740444440T", contentFont));
        cellc9l.setColspan(1);
        cellc9l.setBorder(0);
        cellc9l.setFixedHeight(30f);
        cellc9l.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellc9l.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t41.addCell(cellc9l);

        PdfPCell cellca1 = new PdfPCell(new Phrase("地址："+"这是一个公司地址信息", contentFont));
        cellca1.setColspan(1);
        cellca1.setBorder(0);
        cellca1.setFixedHeight(30f);
        cellca1.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellca1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t41.addCell(cellca1);

        PdfPCell cellcq = new PdfPCell(new Phrase("电话："+"010-88888888", contentFont));
        cellcq.setColspan(1);
        cellcq.setBorder(0);
        cellcq.setFixedHeight(30f);
        cellcq.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellcq.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t41.addCell(cellcq);

        PdfPCell cellcw = new PdfPCell(new Phrase("开户银行："+"这是一个开户银行", contentFont));
        cellcw.setColspan(1);
        cellcw.setBorder(0);
        cellcw.setFixedHeight(30f);
        cellcw.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellcw.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t41.addCell(cellcw);

        PdfPCell cellce = new PdfPCell(new Phrase("开户账户："+"这是一个开户行账户", contentFont));
        cellce.setColspan(1);
        cellce.setBorder(0);
        cellce.setFixedHeight(30f);
        cellce.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellce.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t41.addCell(cellce);

        //把表格加入documen对象
        document.add(t41);

        // 文件标题
        Paragraph paragraph55 = new Paragraph("发票接收信息", titleFont);
        paragraph55.setAlignment(Element.ALIGN_LEFT);
        paragraph.setLeading(30);  // 间距
        document.add(paragraph55);

        // 添加虚线分隔
        document.add(p2);

        //单元格不设置边框，表格列数为1
        PdfPTable t711 = new PdfPTable(1);
        PdfPCell cellc1d = new PdfPCell(new Phrase("收票人："+"张三", contentFont));
        cellc1d.setColspan(0);
        cellc1d.setBorder(0);
        // 高度
        cellc1d.setFixedHeight(30f);
        // 文字水平靠左
        cellc1d.setHorizontalAlignment(Element.ALIGN_LEFT);
        // 文字垂直居中
        cellc1d.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t711.addCell(cellc1d);

        //把表格加入documen对象
        document.add(t711);

        //订单信息
        // 文件标题
        Paragraph forderInfo = new Paragraph("结算单明细", titleFont);
        forderInfo.setAlignment(Element.ALIGN_LEFT);
        paragraph.setLeading(30);  // 间距
        document.add(forderInfo);

        // The leading is changed only now, so only this third add of the separator uses 20 points;
        // the two earlier adds are unaffected.
        p2.setLeading(20);  // 间距
        document.add(p2);

        //单元格不设置边框，表格列数为1
        PdfPTable t1211 = new PdfPTable(1);
        // A borderless, empty 30-point row serves as a spacer between the separator and the detail
        // table.
        PdfPCell cellc1111 = new PdfPCell(new Phrase("", contentFont));
        cellc1111.setColspan(0);
        cellc1111.setBorder(0);
        // 高度
        cellc1111.setFixedHeight(30f);
        // 文字水平靠左
        cellc1111.setHorizontalAlignment(Element.ALIGN_LEFT);
        // 文字垂直居中
        cellc1111.setVerticalAlignment(Element.ALIGN_MIDDLE);
        t1211.addCell(cellc1111);

        //把表格加入documen对象
        document.add(t1211);

        // 定义首数据整個table宽度为700
        PdfPTable tab0 = new PdfPTable(new float[]{ 10,10 ,10,10 ,10,10 ,10,10 }); // 8列等宽
        // With the width locked, 700 points is used as an absolute width, so the eight equal
        // relative widths of 10 each resolve to 700 / 8 = 87.5 points per column, independent of
        // the page margins.
        tab0.setTotalWidth(700);
        tab0.setLockedWidth(true);
        tab0.setHorizontalAlignment(Element.ALIGN_CENTER);
        // The default cell applies only to cells added as text or phrases; the PdfPCell objects
        // added below carry their own border settings, so they keep PdfPCell's default full box.
        tab0.getDefaultCell().setBorder(1); // 默认单元格只显示上边框

        // Only this header cell has a fixed 30-point height; the other headers size to their text,
        // and the tallest cell in a row sets the row height.
        PdfPCell cellc8 = new PdfPCell(new Phrase("序号", contentFont));
        cellc8.setFixedHeight(30f);
        cellc8.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellc8.setVerticalAlignment(Element.ALIGN_MIDDLE);
        // Light grey header shading; the fourth argument is the alpha channel on a 0 to 255 scale.
        cellc8.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        tab0.addCell(cellc8);

        PdfPCell cellc81 = new PdfPCell(new Phrase("订单编号", contentFont));
        cellc81.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellc81.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cellc81.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        tab0.addCell(cellc81);

        PdfPCell cellc82 = new PdfPCell(new Phrase("外部电商单号", contentFont));
        cellc82.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellc82.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cellc82.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        tab0.addCell(cellc82);

        PdfPCell cellc83 = new PdfPCell(new Phrase("下单时间", contentFont));
        cellc83.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellc83.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cellc83.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        tab0.addCell(cellc83);

        PdfPCell cellc84 = new PdfPCell(new Phrase("确认收货时间", contentFont));
        cellc84.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellc84.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cellc84.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        tab0.addCell(cellc84);

        PdfPCell cellccw84 = new PdfPCell(new Phrase("供应商", contentFont));
        cellccw84.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellccw84.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cellccw84.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        tab0.addCell(cellccw84);

        PdfPCell cellc85 = new PdfPCell(new Phrase("订单金额", contentFont));
        cellc85.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellc85.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cellc85.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        tab0.addCell(cellc85);

        PdfPCell cellc86 = new PdfPCell(new Phrase("下单人/下单人账号", contentFont));
        cellc86.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellc86.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cellc86.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        tab0.addCell(cellc86);

        // Numbers only the plain data rows, so the loop below writes 1 and then 2 in their first
        // column.
        int count =1;
        //循环构造表格内容
        for (int i = 0; i < 3; i++) {
            boolean marks = false;
            // Only the middle pass enters here; setting marks then sends the same pass into the
            // product row below instead of a plain row.
            if (i == 1) {
                marks = true;
                for (int j = 0; j < 8; j++) {
                    PdfPCell ssw = new PdfPCell(new Phrase("", contentFont));
                    ssw.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ssw.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    // Every j from 0 to 7 matches a branch and replaces ssw, so the alignment set
                    // just above is discarded. The replacement cells keep iText's default
                    // alignment, except j == 0, which is set to right.
                    if(j == 0){
                        ssw = new PdfPCell(new Phrase("序号", contentFont));
                        ssw.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        ssw.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    } else if(j==1) {
                        ssw = new PdfPCell(new Phrase("商品名称", contentFont));
                    }else if(j==2) {
                        ssw = new PdfPCell(new Phrase("规格", contentFont));
                    }else if(j==3) {
                        ssw = new PdfPCell(new Phrase("型号", contentFont));
                    }else if(j==4) {
                        ssw = new PdfPCell(new Phrase("单位", contentFont));
                    }else if(j==5) {
                        ssw = new PdfPCell(new Phrase("数量", contentFont));
                    }else if(j==6) {
                        ssw = new PdfPCell(new Phrase("单价（元）", contentFont));
                    }else if(j==7) {
                        ssw = new PdfPCell(new Phrase("", contentFont));

                    }
                    tab0.addCell(ssw);
                }
            }
            if(marks == true) {
                for (int j = 0; j < 8; j++) {
                    // Columns 1 to 6 show the sample product name with the column index appended,
                    // e.g. 测试商品3 in column 3; column 0 is replaced by a right-aligned 1 and column
                    // 7 by a blank, matching the blank heading above it.
                    PdfPCell ssw = new PdfPCell(new Phrase("测试商品" + j, contentFont));
                    ssw.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ssw.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    if (j == 0) {
                        ssw = new PdfPCell(new Phrase("1", contentFont));
                        ssw.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        ssw.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    }
                    if (j == 7) {
                        ssw = new PdfPCell(new Phrase("", contentFont));
                    }
                    tab0.addCell(ssw);
                }
                marks = false;
            }else{
                //开始填充
                for (int j = 0; j < 8; j++) {
                    PdfPCell ssw = new PdfPCell(new Phrase("测试" + j, contentFont));
                    if(j==0){
                        // Column 0 shows the running counter, which is incremented after use; the
                        // other columns show the sample text with the index, e.g. 测试3 in column 3.
                        ssw = new PdfPCell(new Phrase(String.valueOf(count), contentFont));
                        count++;
                    }
                    // These are set after the possible replacement, so in this branch the left and
                    // middle alignment applies to every cell of the row, including the number.
                    ssw.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ssw.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    tab0.addCell(ssw);
                }
            }
        }
        //把表格加入documen对象
        document.add(tab0);

        // Closing flushes the buffered content through the writer to the file; nothing added after
        // this point would appear in the PDF.
        document.close();// 关闭文档
        System.out.println("创建完成");
    }


}
