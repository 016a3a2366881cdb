/*
 * Builds a landscape PDF that lists the settlement orders for the requested ids and tenant,
 * uploads it to the configured file server, and returns a public URL for it. orderCreatePdfToEmail
 * loads the orders and their invoice records, joins them by order id, and writes one row per order
 * into an eight-column table. It uses createCell for the header and body cells and getFont for a
 * font that can render Chinese text. The PDF bytes are uploaded under the fixed PATH prefix, and
 * the returned URL is built from configuration according to fileType, either OSS or FastDFS.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.fsc.busibase.busi.api.FscBillOrderCreatePdfToEmailBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillOrderCreatePdfToEmailBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillOrderCreatePdfToEmailBusiRspBO;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBillOrderCreatePdfToEmailBusiServiceImpl implements FscBillOrderCreatePdfToEmailBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreatePdfToEmailBusiServiceImpl.class);



    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FileClient fileClient;

    private static final String PATH = "dyc-common/";

    @Value("${plugin.file.type}")
    private String fileType;

    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    @Value("${oss.accessUrl}")
    private String accessUrl;
    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    @Value("${pdf.reuploadCount}")
    private Integer reuploadCount;

    @Override
    public FscBillOrderCreatePdfToEmailBusiRspBO orderCreatePdfToEmail(FscBillOrderCreatePdfToEmailBusiReqBO reqBO) {
        FscBillOrderCreatePdfToEmailBusiRspBO rspBO = new FscBillOrderCreatePdfToEmailBusiRspBO();

        List<Long> fscOrderIds = reqBO.getFscOrderIds();

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIds);
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);

        FscOrderInvoicePO fscOrderInvoicePO=new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderIdList(fscOrderIds);
        fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderInvoicePO> fscOrderInvoicePOS = fscOrderInvoiceMapper.getList(fscOrderInvoicePO);

        // Collectors.toMap throws IllegalStateException if two invoice records share a fscOrderId,
        // so each order may have at most one invoice record here.
        Map<Long, FscOrderInvoicePO> fscOrderInvoicePOSMap = fscOrderInvoicePOS.stream().collect(Collectors.toMap(FscOrderInvoicePO::getFscOrderId, o -> o));

        //输出流
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // 页面的横向，纵向
        Document document = new Document(PageSize.A4.rotate(), 75, 75, 15, 40);

        // The writer has to be bound to the document before document.open() so that content is
        // written into byteArrayOutputStream; a failure here is only printed and execution
        // continues.
        try {
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        //打开文件
        document.open();

        Font contentFont = getFont("contentFont");

        //处理基本信息
        //8列
        PdfPTable orderInfoTable = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10, 10,10});
        // Locking the width makes iText split 700pt across the eight equal relative widths, giving
        // 87.5pt per column.
        orderInfoTable.setTotalWidth(700f);
        orderInfoTable.setLockedWidth(true);
        orderInfoTable.setHorizontalAlignment(Element.ALIGN_CENTER);
        // This default-cell border affects only cells added from plain text or phrases; every cell
        // below is passed in as a ready-built PdfPCell and keeps its own settings.
        orderInfoTable.getDefaultCell().setBorder(1);

        // Header cells take the shaded branch of createCell, so the colspan argument of 0 is never
        // applied to them.
        orderInfoTable.addCell(createCell("序号", contentFont, 0, true));
        orderInfoTable.addCell(createCell("采购结算单号", contentFont, 0, true));
        orderInfoTable.addCell(createCell("收票方", contentFont, 0, true));
        orderInfoTable.addCell(createCell("采购结算单申请人", contentFont, 0, true));
        orderInfoTable.addCell(createCell("供应商", contentFont, 0, true));
        orderInfoTable.addCell(createCell("采购结算单金额（元）", contentFont, 0, true));
        orderInfoTable.addCell(createCell("发票总金额（元）", contentFont, 0, true));
        orderInfoTable.addCell(createCell("申请时间", contentFont, 0, true));


        // sort numbers the rows in the order the mapper returned the orders.
        int sort=1;
        for (FscOrderPO item:fscOrderPOList){

            // Numbers below 10 are padded to two digits, so 1 becomes "01" and 10 stays "10".
            orderInfoTable.addCell(createCell(sort>9?String.valueOf(sort):"0"+sort, contentFont,  false));
            orderInfoTable.addCell(createCell(item.getOrderNo(), contentFont,  false));
            FscOrderInvoicePO fscOrderInvoicePO1 = fscOrderInvoicePOSMap.get(item.getFscOrderId());
            // An order with no invoice record gets an empty buyer cell instead of failing.
            orderInfoTable.addCell(createCell(fscOrderInvoicePO1 == null ? "" : fscOrderInvoicePO1.getBuyName(), contentFont,  false));
            orderInfoTable.addCell(createCell(item.getCreateOperName(), contentFont,  false));
            orderInfoTable.addCell(createCell(item.getSupplierName(), contentFont,  false));
            // setScale(2) with no rounding mode throws ArithmeticException when the charge has
            // more than two non-zero decimals, so 12.5 becomes "12.50" but 12.345 fails.
            orderInfoTable.addCell(createCell(item.getTotalCharge().setScale(2).toString(), contentFont,  false));
            orderInfoTable.addCell(createCell(item.getTotalCharge().setScale(2).toString(), contentFont,  false));
            orderInfoTable.addCell(createCell(DateUtil.dateToStr(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss"), contentFont,  false));

            sort++;

        }
        try {
            // Adding the table can also fail if the document could not be opened, and that failure
            // surfaces here as a business exception.
            document.add(orderInfoTable);
        } catch (DocumentException e) {
            throw new ZTBusinessException("pdf新增错误");
        }

        // 关闭document
        document.close();

        // The bytes are read only after close(), because closing the document is what flushes the
        // complete PDF into the stream.
        byte[] pdfBytes = byteArrayOutputStream.toByteArray();

        InputStream inputStream = new ByteArrayInputStream(pdfBytes);

        // A random UUID with its dashes removed gives a 32-character name plus ".pdf".
        String fileName = UUID.randomUUID().toString().replaceAll("-", "") + ".pdf";

        //上传到文件服务器
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        // The path returned by the upload is the only input to the URL-building loop below.
        log.info("pdf上传路径:{}",path);

        String fileUrl = null;
        String innerFileUrl = null;
        // Each pass rebuilds both URLs from the same uploaded path and stops once fileUrl no
        // longer contains the text "null". With reuploadCount set to 0 the body never runs and the
        // response URL is null.
        for (int count = 0; count < reuploadCount; count++) {
            if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
                // For OSS, both URLs are simply the configured prefix followed by the returned
                // path.
                innerFileUrl = accessUrl + path;
                fileUrl = ossFileUrl + path;
            } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
                FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
                innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":")) + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
                fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            } else {
                // An unrecognised fileType fails on the first pass, before any URL is set.
                throw new ZTBusinessException("暂不支持的文件服务器类型");
            }

            if (fileUrl.indexOf("null") == -1){
                break;
            }

        }
        rspBO.setUrl(fileUrl);
        return rspBO;
    }


    /**
     * Builds header cells: when isColor is true, the cell gets a fixed 30pt height and a light
     * grey background and keeps its default border. When isColor is false, it gets the given
     * colspan and no border.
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
            cell.setBorder(0);
        }
        return cell;
    }

    /**
     * Builds body cells with no fixed height, so rows grow to fit wrapped text. isFirst switches
     * only the horizontal alignment to the right, and every call in this class passes false.
     */
    public PdfPCell createCell(String title, Font font,boolean isFirst) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);

        if (isFirst){

            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        }
        return cell;
    }

    //设置字体
    private Font getFont(String type) {
        // If createFont fails, the error is only logged and baseFont stays null, and both fonts
        // are then built from that null base font.
        BaseFont baseFont = null;
        try {
            //使用iText提供的Asian字体
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception ex) {
            log.info("设置自定义字体错误");
        }
        Font titleFont = new Font(baseFont, 16, Font.BOLD);
        Font contentFont = new Font(baseFont, 8, Font.NORMAL);

        // "titleFont" maps to 16pt bold and "contentFont" to 8pt normal; any other type returns
        // null, and only "contentFont" is requested in this class.
        switch (type) {
            case "titleFont":
                return titleFont;
            case "contentFont":
                return contentFont;
        }
        return null;
    }

}
