/*
 * Builds a PDF print of one payable refund document, then either returns the raw bytes or uploads
 * the file and returns a download URL. The POST handler validates the request, then loads the
 * refund detail, its item rows, the approval log, and two dictionary entries used for an ICP
 * footer and a logo image. Header rows, detail rows and approval steps go into one ordered list of
 * tables. That list is written into a single in-memory iText document after the optional logo,
 * followed by the ICP block. The document must be opened before content is added and closed before
 * its bytes are returned or uploaded.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.fsc.bill.ability.api.FscBillPayRefundDetailAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundDetailAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderRefundBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundItemListQryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundShouldPaymentPrintAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundItemListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundItemListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundItemListQryRspListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundShouldPaymentPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundShouldPaymentPrintRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.PdfUtils;
import com.zenronix.fsc.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应付款退回单打印服务实现类
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundShouldPaymentPrintAbilityService")
public class FscFinanceRefundShouldPaymentPrintAbilityServiceImpl implements FscFinanceRefundShouldPaymentPrintAbilityService {


    private static final Logger log = LoggerFactory.getLogger(FscFinanceRefundShouldPaymentPrintAbilityServiceImpl.class);


    /**
     * Supplies the refund header data (organisation, supplier, dates, attachments) that both table
     * builders read.
     */
    @Autowired
    private FscBillPayRefundDetailAbilityService fscBillPayRefundDetailAbilityService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FileClient fileClient;

    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;

    @Autowired
    private FscFinanceRefundItemListQryAbilityService fscFinanceRefundItemListQryAbilityService;

    /**
     * Chooses how uploadFile turns a stored path into a URL; only the exact strings OSS and
     * FASTDFS are accepted.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Defaults to empty when the property is absent, in which case the OSS branch returns the bare
     * stored path.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Has no default, so Spring cannot resolve this field unless the property is defined.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;


    /**
     * PDF文件上传路径
     */
    private static final String PATH = "fsc/pdf";

    private static final String FILE_TYPE_OSS = "OSS";

    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    /**
     * When the request's merger flag is true, only the finished byte stream is returned, with no
     * upload and no refund number. Otherwise the response carries the uploaded file's URL and, if
     * refund info exists, its number.
     */
    @Override
    @PostMapping("fscFinanceRefundShouldPaymentPrint")
    public FscFinanceRefundShouldPaymentPrintRspBO fscFinanceRefundShouldPaymentPrint(@RequestBody FscFinanceRefundShouldPaymentPrintReqBO reqBo) {
        FscFinanceRefundShouldPaymentPrintRspBO rspBO = new FscFinanceRefundShouldPaymentPrintRspBO();
        // 信息校验
        valid(reqBo);
        // 获取详情数据
        FscBillPayRefundDetailAbilityReqBO fscBillPayRefundDetailAbilityReqBO = new FscBillPayRefundDetailAbilityReqBO();
        // The refund id is set explicitly after the bulk copy, so the detail request carries it
        // whichever other properties copyProperties manages to match.
        BeanUtils.copyProperties(reqBo, fscBillPayRefundDetailAbilityReqBO);
        fscBillPayRefundDetailAbilityReqBO.setRefundId(reqBo.getRefundId());
        FscBillPayRefundDetailAbilityRspBO refundDetail = fscBillPayRefundDetailAbilityService.dealPayRefundDetail(fscBillPayRefundDetailAbilityReqBO);
        log.info("详情数据{}", JSON.toJSONString(refundDetail));
        // Any response code other than "0000" aborts with code 198888 and the downstream
        // description; no PDF work has started yet.
        if (!"0000".equals(refundDetail.getRespCode())) {
            throw new FscBusinessException("198888", refundDetail.getRespDesc());
        }
        // 获取明细信息
        FscFinanceRefundItemListQryReqBO fscFinanceRefundItemListQryReqBO = new FscFinanceRefundItemListQryReqBO();
        fscFinanceRefundItemListQryReqBO.setRefundId(reqBo.getRefundId());
        // Items are fetched as a single page of up to 9999 rows, and only that page is printed.
        fscFinanceRefundItemListQryReqBO.setPageSize(9999);
        FscFinanceRefundItemListQryRspBO refundItemList = fscFinanceRefundItemListQryAbilityService.qryFinanceRefundItemList(fscFinanceRefundItemListQryReqBO);
        if (!"0000".equals(refundItemList.getRespCode())) {
            throw new FscBusinessException("198888", refundItemList.getRespDesc());
        }
        // 单据审批日志信息查询
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = new FscComApprovalprocessListQryAbilityReqBO();
        // The approval log is looked up with the refund id as the order id, together with object
        // type 11.
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBo.getRefundId());
        fscComApprovalprocessListQryAbilityReqBO.setObjType(11);
        //创建审批日志信息列表实体类
        List<FscApprovalprocessListBO> approvalList = new ArrayList<>();
        // 调用审批日志查询服务
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        // A null or empty result keeps the empty list, so the audit table builder always receives
        // a non-null list.
        if (!CollectionUtils.isEmpty(fscApprovalList.getRows())) {
            approvalList = fscApprovalList.getRows();
        }
        // 查询 打印时 ICP配置
        FscDicDictionaryBO icpBoReq = new FscDicDictionaryBO();
        icpBoReq.setPCode("FSC_FINANCE_PRINT_ICP");
        // A missing dictionary entry yields null here, and the ICP block is then skipped below.
        FscDicDictionaryBO icpBo = fscDictionaryBusiService.getDictionaryByBO(icpBoReq);
        // 查询 打印时 LOGO配置
        FscDicDictionaryBO logoBoReq = new FscDicDictionaryBO();
        logoBoReq.setPCode("FSC_FINANCE_PRINT_LOGO");
        FscDicDictionaryBO logoBo = fscDictionaryBusiService.getDictionaryByBO(logoBoReq);
        // All PDF output is buffered in this stream; nothing is written to disk.
        Document document = PdfUtils.newDefaultDocument();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        PdfWriter pdfWriter = null;
        try {
            // If the writer cannot be created the error is only logged, pdfWriter stays null and
            // the ICP step below is skipped.
            pdfWriter = PdfWriter.getInstance(document, outputStream);
        } catch (DocumentException e) {
            log.error("创建默认PDF模板失败", e);
        }
        // Opening must precede addLogo and addTableListToDoc, which both write into the document.
        document.open();
        // Insertion order is print order: header rows, then refund and item rows, then the
        // approval steps.
        List<PdfPTable> tableList = new LinkedList<>();
        //头部信息table
        addHeadTable(tableList, refundDetail);
        // 退回信息及明细表格
        addMiddleTable(tableList, refundDetail, refundItemList);
        // 审批步骤表格
        PdfUtils.addAuditTableShare(tableList, approvalList);
        if (logoBo != null) {
            // The logo entry's title is fetched as a URL by HTTP GET, and its body bytes are drawn
            // as the image; try-with-resources closes the response.
            try (HttpResponse response = HttpUtil.createGet(logoBo.getTitle()).execute()) {
                PdfUtils.addLogo(document, response.bodyBytes(), 100F, 100F, 10F, 500F);
            } catch (Exception e) {
                // Any failure while fetching or drawing the logo ends the whole print with code
                // 198888.
                throw new FscBusinessException("198888", "添加对接共享打印模板中示例公司Logo失败", e);
            }
        }
        // The tables are added after the logo, in list order.
        PdfUtils.addTableListToDoc(document, tableList);
        // The ICP footer needs both the writer and the ICP dictionary entry; its text comes from
        // the entry's title.
        if (pdfWriter != null && icpBo != null) {
            PdfUtils.addIcpTableShare(document, pdfWriter, icpBo.getTitle());
        }
        // Closing flushes the document, so the stream is complete only after this call.
        document.close();

        // This early return happens before the upload, so printUrl and refundNo stay unset on this
        // path.
        if (reqBo.getMergerFlag()) {
            rspBO.setByteArrayOutputStream(outputStream);
            return rspBO;
        }

        //上传pdf文件
        rspBO.setPrintUrl(uploadFile("采购付款单据", outputStream));
        // The refund number is copied only when refund info is present.
        if (refundDetail.getRefundInfo()!=null){
            rspBO.setRefundNo(refundDetail.getRefundInfo().getRefundNo());
        }
        return rspBO;
    }

    /**
     * Copies the buffer into an input stream and uploads it under fsc/pdf. The name is the given
     * prefix followed by the current epoch milliseconds and ".pdf". The returned URL is then built
     * according to fileType.
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        //输出流转输入流
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        //拼接pdf名称
        String fileName = name + System.currentTimeMillis() + ".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String exportUrl;
        if (FILE_TYPE_OSS.equals(fileType)) {
            // With OSS the URL is the prefix concatenated directly to the stored path, with no
            // separator added.
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // The FastDFS path is split into group and file name. The URL becomes downloadUrl +
            // "/" + group + "/" + file, for example base/g1/abc.pdf for group g1 and file abc.pdf.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // Any other fileType value raises a business exception after the upload call has
            // already run.
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }

    /**
     * Adds the title and the organisation, department, handler, date and number cells. Missing
     * refund info is replaced by an empty FscOrderRefundBO, so every value getter returns null
     * rather than failing.
     */
    public void addHeadTable(List<PdfPTable> tableList, FscBillPayRefundDetailAbilityRspBO refundDetail) {
        FscOrderRefundBO refundInfo = new FscOrderRefundBO();
        if (refundDetail.getRefundInfo() != null) {
            refundInfo = refundDetail.getRefundInfo();
        }
        // 标题信息
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        // The title cell's last argument is 24, the same total that the label and value cells of
        // each row built in this class add up to.
        PdfUtils.addCellToTable(titleTable1, "应付款退回单", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50F, 24, 0);
        tableList.add(titleTable1);
        PdfPTable titleTable2 = PdfUtils.newPdfTable();
        // Each label cell is followed by its value from the refund info, which may be null when no
        // refund info was returned.
        PdfUtils.addCellToTable(titleTable1, "经办单位:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15F, 4, 0);
        PdfUtils.addCellToTable(titleTable1, refundInfo.getFinanceOrgName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15F, 4, 0);
        PdfUtils.addCellToTable(titleTable1, "经办部门:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15F, 4, 0);
        PdfUtils.addCellToTable(titleTable1, refundInfo.getFinanceDeptName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15F, 4, 0);
        PdfUtils.addCellToTable(titleTable1, "经办人:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15F, 4, 0);
        PdfUtils.addCellToTable(titleTable1, refundInfo.getAgentUserName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15F, 4, 0);
        tableList.add(titleTable2);
        PdfPTable titleTable3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable3, "单据日期:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15F, 4, 0);
        // The document date printed here is the refund's creation time, formatted by
        // DateUtil.dateToStr.
        PdfUtils.addCellToTable(titleTable3, DateUtil.dateToStr(refundInfo.getCreateTime()), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15F, 4, 0);
        PdfUtils.addCellToTable(titleTable3, "单据编号:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15F, 4, 0);
        PdfUtils.addCellToTable(titleTable3, refundInfo.getRefundNo(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15F, 4, 0);
        // An empty cell with last argument 8 brings this row to 4+4+4+4+8 = 24, matching the
        // title.
        PdfUtils.addCellToTable(titleTable3, null, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 15F, 8, 0);
        tableList.add(titleTable3);
    }


    /**
     * Adds the summary rows, the item section title and column headers, and then one table per
     * item row. Like addHeadTable, it falls back to an empty refund object when the detail carries
     * no refund info.
     */
    private void addMiddleTable(List<PdfPTable> tableList, FscBillPayRefundDetailAbilityRspBO refundDetail, FscFinanceRefundItemListQryRspBO refundItemList) {
        FscOrderRefundBO refundInfo = new FscOrderRefundBO();
        if (refundDetail.getRefundInfo() != null) {
            refundInfo = refundDetail.getRefundInfo();
        }
        PdfPTable table1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table1, "业务日期：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(table1, DateUtil.dateToStr(refundInfo.getRefundDate()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(table1, "附件张数：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 4, null);
        // The attachment count is taken from the size of the detail's attachment list.
        PdfUtils.addCellToTable(table1, refundDetail.getAttachmentList() == null ? 0 : refundDetail.getAttachmentList().size() + "张", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(table1, "退回金额：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 4, null);
        // The total refund amount is rounded to two places with HALF_UP, so 12.345 prints as
        // 12.35; a null total prints 0.
        PdfUtils.addCellToTable(table1, refundItemList.getSumRefundAmt() == null ? 0 : refundItemList.getSumRefundAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        tableList.add(table1);

        PdfPTable table2 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table2, "业务事项：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 4, null);
        // The item name cell takes 12, so this row still totals 4+12+4+4 = 24.
        PdfUtils.addCellToTable(table2, refundInfo.getBusinessItemName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 12, null);
        PdfUtils.addCellToTable(table2, "是否代收：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(table2, refundInfo.getIsAgentStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        tableList.add(table2);

        PdfPTable table3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table3, "供应商名称：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(table3, refundInfo.getSupplierName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(table3, "退款方式：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(table3, refundInfo.getRefundReasonTypeStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(table3, "币种：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(table3, refundInfo.getCurrency(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        tableList.add(table3);

        PdfPTable table4 = PdfUtils.newPdfTable();
        // The section title spans the full 24 used by the header row below.
        PdfUtils.addCellToTable(table4, "退回明细", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30F, 24, null);
        tableList.add(table4);

        PdfPTable table5 = PdfUtils.newPdfTable();
        // Column widths 4+5+5+5+5 total 24, and each item row repeats exactly these widths; the
        // two must change together.
        PdfUtils.addCellToTable(table5, "结算冲销单号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(table5, "冲销单余额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 5, null);
        PdfUtils.addCellToTable(table5, "退回金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 5, null);
        PdfUtils.addCellToTable(table5, "合同编号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 5, null);
        PdfUtils.addCellToTable(table5, "合同名称", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30F, 5, null);
        tableList.add(table5);

        // Items are printed in ascending payItemNo order, and a null payItemNo makes this sort
        // throw a NullPointerException.
        List<FscFinanceRefundItemListQryRspListBO> collect = refundItemList.getRows().stream()
                .sorted(Comparator.comparing(FscFinanceRefundItemListQryRspListBO::getPayItemNo)).collect(Collectors.toList());
        for (FscFinanceRefundItemListQryRspListBO refundItem : collect) {
            // Each item gets its own table, so every item is a separate entry in the print list.
            PdfPTable table6 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table6, refundItem.getObjectNo(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
            // The balance and refund amount use the same two-place HALF_UP rounding and print 0
            // when null.
            PdfUtils.addCellToTable(table6, refundItem.getNoRefundAmt() == null ? 0 : refundItem.getNoRefundAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 5, null);
            PdfUtils.addCellToTable(table6, refundItem.getRefundAmt() == null ? 0 : refundItem.getRefundAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 5, null);
            PdfUtils.addCellToTable(table6, refundItem.getContractNo(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 5, null);
            PdfUtils.addCellToTable(table6, refundItem.getContractName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 5, null);
            tableList.add(table6);

        }

    }

    /**
     * Rejects a null request, or a refundId that is null or empty, with code 191000 before any
     * remote service is called.
     */
    private void valid(FscFinanceRefundShouldPaymentPrintReqBO reqBo) {
        if (null == reqBo) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (StringUtils.isEmpty(reqBo.getRefundId())) {
            throw new FscBusinessException("191000", "入参refundId为空");
        }
    }


}
