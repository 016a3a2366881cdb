/*
 * Builds a one-page settlement-order PDF for a given order id and returns a download URL for it.
 * The endpoint loads the order and its finance record, then fetches two dictionary entries: one
 * supplies the footer text and the other a logo URL. The header tables are built first but written
 * to the document last, after the footer and logo. The finished bytes are uploaded through the
 * file client, and the returned path becomes a public URL according to the configured file-server
 * type.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePrintInvoiceAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintInvoiceAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.PdfUtils;
import com.zenronix.fsc.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller, so each interface method is also reachable as a POST under this
 * service-style path.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePrintInvoiceAbilityService")
public class FscFinancePrintInvoiceAbilityServiceImpl implements FscFinancePrintInvoiceAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePrintInvoiceAbilityServiceImpl.class);
    /**
     * Chooses the URL-building branch in uploadFile; only "OSS" and "FASTDFS" are accepted, and
     * any other value fails after the file has already been uploaded.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * This placeholder has no default, so the property must be defined even when the OSS branch is
     * used.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;
    // 上传文件的目录
    private static final String PATH = "fsc/pdf";
    // OSS
    private static final String FILE_TYPE_OSS = "OSS";
    // FASTDFS
    private static final String FILE_TYPE_FASTDFS = "FASTDFS";


    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FileClient fileClient;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * Fails fast with business code 198888 if the order id is missing, or if either the order or
     * its finance record is not found, before any PDF work starts.
     */
    @Override
    @PostMapping("dealFinanceInvoicePrint")
    public FscFinancePrintInvoiceAbilityRspBO dealFinanceInvoicePrint(@RequestBody FscFinancePrintInvoiceAbilityReqBO reqBO){
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888","入参[fscOrderId]不能为空！");
        }
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if(orderPO == null){
            throw new FscBusinessException("198888",reqBO.getFscOrderId() + "未查询到结算单信息");
        }
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if(financePO == null){
            throw new FscBusinessException("198888",reqBO.getFscOrderId() + "未查询到对接共享信息！");
        }

        // The ICP entry's descrip becomes the footer text and the logo entry's title is used as an
        // image URL, so these fields must hold those values.
        FscDicDictionaryBO icpBoReq = new FscDicDictionaryBO();
        icpBoReq.setPCode("FSC_FINANCE_PRINT_ICP");
        FscDicDictionaryBO icpBo = fscDictionaryBusiService.getDictionaryByBO(icpBoReq);
        FscDicDictionaryBO logoBoReq = new FscDicDictionaryBO();
        logoBoReq.setPCode("FSC_FINANCE_PRINT_LOGO");
        FscDicDictionaryBO logoBo = fscDictionaryBusiService.getDictionaryByBO(logoBoReq);

        // The writer must be bound to the document before document.open(); otherwise nothing
        // written afterwards reaches outputStream.
        Document document = PdfUtils.newDefaultDocument();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        PdfWriter writer;
        try {
            writer = PdfWriter.getInstance(document, outputStream);
        } catch (DocumentException e) {
            log.error("创建默认PDF模板失败", e);
            throw new FscBusinessException("198888","创建默认PDF模板失败!");
        }
        document.open();
        List<PdfPTable> tableList = new LinkedList<>();
        // Only fills tableList here; the tables are added to the document near the end, so the
        // footer and logo are placed first.
        addHeadTable(tableList,orderPO,financePO);
        try {
            // STSong-Light with UniGB-UCS2-H is the iTextAsian CJK font pairing, needed to render
            // the Chinese footer text.
            BaseFont baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
            // 设置加粗字体
            Font fontFor11Bold = new Font(baseFont, 11, Font.BOLD);
            // The footer is drawn directly on the page content, outside the normal flow, centred
            // horizontally on the computed x and 20 units below the bottom margin.
            Phrase footer = new Phrase(icpBo.getDescrip(), fontFor11Bold);
            // 获取文字所占宽度，计算居中坐标使用。
            float len = baseFont.getWidthPoint(icpBo.getDescrip(), presentFontSize);
            // writer相当于pdf文档本身对象，pdf文件都是二级制对象可以通过字节文件流写入。
            PdfContentByte cb = writer.getDirectContent();
            // 1表示居中，0.0F表示不旋转
            ColumnText.showTextAligned(cb, 1, footer,
                    (document.rightMargin() + document.right() + document.leftMargin() - document.left() - len) / 2.0f + 20, document.bottom() - 20, 0.0F);
        }catch(Exception e){
            // Any footer failure, including a missing ICP dictionary entry, is only logged, and
            // the PDF is still produced without a footer.
            log.error("定义页脚失败");
        }
        // The logo step is skipped when there is no logo entry, but a failed download or image
        // insert aborts the whole request with code 198888.
        if(logoBo != null){
            // try-with-resources closes the hutool response once its body bytes are read.
            try (HttpResponse response = HttpUtil.createGet(logoBo.getTitle()).execute()){
                PdfUtils.addLogo(document,response.bodyBytes(),100f, 100f, 10, 500);
            } catch (Exception e) {
                throw new FscBusinessException("198888","添加对接共享打印模板中蓝岭Logo失败",e);
            }
        }
        // Writes the three header tables in the order addHeadTable added them.
        PdfUtils.addTableListToDoc(document,tableList);
        // Closing finalises the PDF structure; the byte array must be read only after this, or the
        // upload would hold an incomplete file.
        document.close();

        FscFinancePrintInvoiceAbilityRspBO rspBO = new FscFinancePrintInvoiceAbilityRspBO();
        // The response carries only the URL; code "0000" is returned only when no earlier step
        // threw.
        rspBO.setPrintUrl(uploadFile("采购结算单", outputStream));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Appends three single-row tables: the centred title, a row of handling organisation,
     * department and user from the finance record, and a row of order creation date and order
     * number from the order.
     */
    public void addHeadTable(List<PdfPTable> tableList,FscOrderPO orderPO,FscOrderFinancePO financePO){
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable1, "采购结算单", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50f, 24, 0);
        tableList.add(titleTable1);
        PdfPTable titleTable2 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable2, "经办单位:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable2, financePO.getFinanceOrgName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable2, "经办部门:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable2, financePO.getFinanceDeptName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable2, "经办人:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable2, financePO.getFinanceUserName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        tableList.add(titleTable2);
        PdfPTable titleTable3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable3, "单据日期:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable3, DateUtil.dateToStr(orderPO.getCreateTime()), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable3, "单据编号:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable3, orderPO.getOrderNo(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        // A null-content cell pads the date/number row so it fills the same table width as the
        // rows above.
        PdfUtils.addCellToTable(titleTable3, null, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 15f, 8, 0);
        tableList.add(titleTable3);
    }

    /**
     * Uploads the PDF bytes under the fixed fsc/pdf directory and turns the storage path into a
     * URL.
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // The millisecond timestamp keeps names distinct, for example "采购结算单1700000000000.pdf";
        // two uploads in the same millisecond would get the same name.
        String fileName = name + System.currentTimeMillis() + ".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String exportUrl;
        // For OSS the configured prefix is prepended to the returned path as is, while for FastDFS
        // the path is split into group and file name and joined as downloadUrl/group/file.
        if (FILE_TYPE_OSS.equals(fileType)) {
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)){
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }

    /**
     * Used only to measure the footer text width for centring, while the footer itself is drawn in
     * an 11-point font.
     */
    public int  presentFontSize = 12;

}
