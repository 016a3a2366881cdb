/*
 * Builds a printable PDF for a prepayment refund document and either hands back the raw bytes or
 * uploads them and returns a download URL. The endpoint validates the request, then gathers data
 * in a fixed sequence: the refund detail, the refund item list (only its summed refund amount is
 * used), the first contract's amount record, the approval rows and two dictionary entries for the
 * footer text and the logo URL. addHeadTable and addMiddleTable append tables to a shared list,
 * which PdfUtils writes into the document between open and close, after the logo. uploadFile turns
 * the finished bytes into a URL according to the configured file server type.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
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
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bill.ability.api.FscBillPayRefundDetailAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPayOrderBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundDetailAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderRefundBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundItemListQryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundPrePaymentPrintAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscContractInfoBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundItemListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundItemListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundPrePaymentPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundPrePaymentPrintRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.PdfUtils;
import com.zenronix.fsc.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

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
 * 对接共享服务-合同履约-预付款单退回单打印能力实现类
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundPrePaymentPrintAbilityService")
public class FscFinanceRefundPrePaymentPrintAbilityServiceImpl implements FscFinanceRefundPrePaymentPrintAbilityService {

    private final static Logger log = LoggerFactory.getLogger(FscFinanceRefundPrePaymentPrintAbilityServiceImpl.class);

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

    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;

    /**
     * Chooses how uploadFile builds the URL: only "OSS" and "FASTDFS" are handled, and any other
     * value makes the upload step throw after the PDF has been built.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Optional property because of the default after the colon; uploadFile concatenates it
     * directly before the stored path with no separator added.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Required property; uploadFile joins it with the FastDFS group and file name using "/"
     * separators.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Directory argument passed to the file client on every upload.
     */
    private static final String PATH = "fsc/pdf";

    private static final String FILE_TYPE_OSS = "OSS";

    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    /**
     * Each remote query is checked for respCode "0000", and any other code aborts with business
     * code 198888 carrying the callee's description, so no PDF is produced unless every checked
     * query succeeds.
     */
    @Override
    @PostMapping("fscFinanceRefundPrePaymentPrint")
    public FscFinanceRefundPrePaymentPrintRspBO fscFinanceRefundPrePaymentPrint(@RequestBody FscFinanceRefundPrePaymentPrintReqBO reqBo) {
        FscFinanceRefundPrePaymentPrintRspBO rspBO = new FscFinanceRefundPrePaymentPrintRspBO();
        // 入参校验
        valid(reqBo);
        //查询预付款费用退款单详情
        FscBillPayRefundDetailAbilityReqBO fscBillPayRefundDetailAbilityReqBO = new FscBillPayRefundDetailAbilityReqBO();
        // Copies same-named properties from the request onto the detail request; refundId is then
        // set explicitly so the lookup key is always the validated value.
        BeanUtils.copyProperties(reqBo, fscBillPayRefundDetailAbilityReqBO);
        fscBillPayRefundDetailAbilityReqBO.setRefundId(reqBo.getRefundId());
        FscBillPayRefundDetailAbilityRspBO refundDetail = fscBillPayRefundDetailAbilityService.dealPayRefundDetail(fscBillPayRefundDetailAbilityReqBO);
        log.info("详情数据{}", JSON.toJSONString(refundDetail));
        if (!"0000".equals(refundDetail.getRespCode())) {
            throw new FscBusinessException("198888", refundDetail.getRespDesc());
        }
        //查询预付款费用退款单列表
        FscFinanceRefundItemListQryReqBO fscFinanceRefundItemListQryReqBO = new FscFinanceRefundItemListQryReqBO();
        fscFinanceRefundItemListQryReqBO.setRefundId(reqBo.getRefundId());
        // A page size of 9999 asks for the items in a single page; only the sum field of the
        // response is read below.
        fscFinanceRefundItemListQryReqBO.setPageSize(9999);
        FscFinanceRefundItemListQryRspBO refundItemList = fscFinanceRefundItemListQryAbilityService.qryFinanceRefundItemList(fscFinanceRefundItemListQryReqBO);
        if (!"0000".equals(refundItemList.getRespCode())) {
            throw new FscBusinessException("198888", refundItemList.getRespDesc());
        }

        // Starts as an empty object so addMiddleTable can read the contract type without a null
        // check when there is no contract or no matching row.
        FscFinanceSelectContractAmountRspBoList fscFinanceSelectContractAmountRspBoList = new FscFinanceSelectContractAmountRspBoList();
        //查询合同获取合同类型
        List<FscContractInfoBO> contractList = refundDetail.getContractList();
        if (CollUtil.isNotEmpty(contractList)) {
            FscFinanceSelectContractAmountReqBO selectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
            // Only the first contract's id is queried, matching addMiddleTable, which also prints
            // only the first contract.
            selectContractAmountReqBO.setContractIds(ListUtil.toList(contractList.get(0).getContractId()));
            FscFinanceSelectContractAmountRspBo contractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(selectContractAmountReqBO);
            if (!contractAmountRspBo.getRespCode().equals("0000")) {
                throw new FscBusinessException("198888", contractAmountRspBo.getRespDesc());
            }
            if (CollUtil.isNotEmpty(contractAmountRspBo.getRows())) {
                // Only the first returned row is kept; an empty result leaves the empty default in
                // place.
                fscFinanceSelectContractAmountRspBoList = contractAmountRspBo.getRows().get(0);
            }
        }
        //查询审批流程列表
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = new FscComApprovalprocessListQryAbilityReqBO();
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBo.getRefundId());
        // Approval records are selected by the refund id together with object type value 11.
        fscComApprovalprocessListQryAbilityReqBO.setObjType(11);
        // Defaults to an empty list so the audit table always receives a list, even when the query
        // returns no rows.
        List<FscApprovalprocessListBO> approvalList = new ArrayList<>();
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        if (!CollectionUtils.isEmpty(fscApprovalList.getRows())) {
            approvalList = fscApprovalList.getRows();
        }
        //查询备案前缀
        FscDicDictionaryBO icpBoReq = new FscDicDictionaryBO();
        // Dictionary lookup by parent code; its title is later printed as footer text, and a null
        // result skips the footer.
        icpBoReq.setPCode("FSC_FINANCE_PRINT_ICP");
        FscDicDictionaryBO icpBo = fscDictionaryBusiService.getDictionaryByBO(icpBoReq);
        //查询logo图片
        FscDicDictionaryBO logoBoReq = new FscDicDictionaryBO();
        // Dictionary lookup whose title is used as the URL of the logo image; a null result skips
        // the logo.
        logoBoReq.setPCode("FSC_FINANCE_PRINT_LOGO");
        FscDicDictionaryBO logoBo = fscDictionaryBusiService.getDictionaryByBO(logoBoReq);

        // 设置文档格式
        Document document = PdfUtils.newDefaultDocument();
        // The whole PDF is held in memory; the same stream is either returned to the caller or
        // copied for upload.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        PdfWriter pdfWriter = null;
        // If the writer cannot be created the error is only logged and pdfWriter stays null, which
        // is why the footer step checks it before use.
        try {
            pdfWriter = PdfWriter.getInstance(document, outputStream);
        } catch (DocumentException e) {
            log.error("创建默认PDF模板失败", e);
        }
        // 打开文档
        document.open();
        //添加table
        List<PdfPTable> tableList = new LinkedList<>();
        // Tables are appended in display order: header rows, then the detail rows, then the
        // approval table.
        addHeadTable(tableList, refundDetail);
        addMiddleTable(tableList, refundDetail, refundItemList.getSumRefundAmt(), fscFinanceSelectContractAmountRspBoList);
        PdfUtils.addAuditTableShare(tableList, approvalList);

        if (logoBo != null) {
            // Downloads the logo with an HTTP GET on the dictionary title; try-with-resources
            // closes the response, and any failure, including a bad URL or an image error, becomes
            // a 198888 business exception.
            try (HttpResponse response = HttpUtil.createGet(logoBo.getTitle()).execute()) {
                PdfUtils.addLogo(document, response.bodyBytes(), 100, 100, 10, 500);
            } catch (Exception e) {
                throw new FscBusinessException("198888", "添加对接共享打印模板示例Logo失败", e);
            }
        }
        // Tables are written only after the logo has been placed, so the logo is drawn first.
        PdfUtils.addTableListToDoc(document, tableList);
        // The footer needs both the writer and a dictionary entry; if either is missing the PDF is
        // produced without it.
        if (pdfWriter != null && icpBo != null) {
            // 页尾备案字样
            PdfUtils.addIcpTableShare(document, pdfWriter, icpBo.getTitle());
        }
        // Closing finalizes the PDF; the stream holds a complete file only after this call.
        document.close();
        // In merge mode the in-memory stream is returned directly, with no upload, printUrl or
        // refundNo set.
        if(reqBo.getMergerFlag()){
            rspBO.setByteArrayOutputStream(outputStream);
            return rspBO;
        }
        // 上传到文件服务器
        String printUrl = uploadFile("采购付款单据", outputStream);
        rspBO.setPrintUrl(printUrl);
        // The refund number is copied only when the detail carries refund info; otherwise it stays
        // unset in the response.
        if (refundDetail.getRefundInfo() != null) {
            rspBO.setRefundNo(refundDetail.getRefundInfo().getRefundNo());
        }
        return rspBO;
    }

    /**
     * 上传到文件服务器
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        String fileName = name + System.currentTimeMillis() + ".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        // 拼接文件地址
        String exportUrl;
        if (FILE_TYPE_OSS.equals(fileType)) {
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // Any fileType other than the two constants is rejected here, after the file has
            // already been uploaded.
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }

    /**
     * 添加头部table
     *
     * @param tableList
     * @param refundDetail
     */
    public void addHeadTable(List<PdfPTable> tableList, FscBillPayRefundDetailAbilityRspBO refundDetail) {
        FscOrderRefundBO refundInfo = new FscOrderRefundBO();
        if (refundDetail.getRefundInfo() != null) {
            refundInfo = refundDetail.getRefundInfo();
        }
        //添加title
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable1, "预付款单退回单", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50f, 24, 0);
        tableList.add(titleTable1);

        PdfPTable titleTable2 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable2, "经办单位:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable2, refundInfo.getFinanceOrgName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable2, "经办部门:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable2, refundInfo.getFinanceDeptName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable2, "经办人:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable2, refundInfo.getAgentUserName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        tableList.add(titleTable2);

        PdfPTable titleTable3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable3, "单据日期:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable3, DateUtil.dateToStr(refundInfo.getCreateTime()), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable3, "单据编号:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable3, refundInfo.getRefundNo(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);

        // The third row gets one more cell with null text after its two label and value pairs.
        PdfUtils.addCellToTable(titleTable3, null, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 15f, 8, 0);
        tableList.add(titleTable3);
    }

    /**
     * 添加中间table
     *
     * @param tableList
     * @param refundDetail
     * @param sumRefundAmt
     */
    private void addMiddleTable(List<PdfPTable> tableList, FscBillPayRefundDetailAbilityRspBO refundDetail, BigDecimal sumRefundAmt, FscFinanceSelectContractAmountRspBoList contractAmountRspBoList) {
        FscOrderRefundBO refundInfo = new FscOrderRefundBO();
        if (refundDetail.getRefundInfo() != null) {
            refundInfo = refundDetail.getRefundInfo();
        }
        List<FscBillPayOrderBO> payOrderInfo = refundDetail.getPayOrderInfo();
        FscBillPayOrderBO fscBillPayOrderBO = new FscBillPayOrderBO();
        if (CollUtil.isNotEmpty(payOrderInfo)) {
            fscBillPayOrderBO = payOrderInfo.get(0);
        }
        List<FscContractInfoBO> contractList = refundDetail.getContractList();
        FscContractInfoBO fscContractInfoBO = new FscContractInfoBO();
        if (CollUtil.isNotEmpty(contractList)) {
            fscContractInfoBO = contractList.get(0);
        }

        //添加第一行
        PdfPTable table1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table1, "业务日期：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table1, DateUtil.dateToStr(refundInfo.getRefundDate()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);

        PdfUtils.addCellToTable(table1, "附件张数：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // When the attachment list is null the cell gets the number 0; otherwise it gets the count
        // followed by 张, so three attachments print as "3张".
        PdfUtils.addCellToTable(table1, refundDetail.getAttachmentList() == null ? 0 : refundDetail.getAttachmentList().size() + "张", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);

        PdfUtils.addCellToTable(table1, "退回金额：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // The summed refund amount is rounded half-up to two decimals, so 12.345 prints as 12.35;
        // a null sum prints 0.
        PdfUtils.addCellToTable(table1, sumRefundAmt == null ? 0 : sumRefundAmt.setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table1);

        //添加第二行
        PdfPTable table2 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table2, "业务事项：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table2, refundInfo.getBusinessItemName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);

        PdfUtils.addCellToTable(table2, "预付款金额：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // The prepayment amount of the first pay order is rounded the same way, with 0 shown when
        // it is null.
        PdfUtils.addCellToTable(table2, fscBillPayOrderBO.getPayAmount() == null ? 0 : fscBillPayOrderBO.getPayAmount().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);

        PdfUtils.addCellToTable(table2, "是否代收：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table2, refundInfo.getIsAgentStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table2);

        //添加第三行
        PdfPTable table3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table3, "供应商名称：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table3, refundInfo.getSupplierName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);

        PdfUtils.addCellToTable(table3, "合同编号：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table3, fscContractInfoBO.getContractCode(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);

        PdfUtils.addCellToTable(table3, "合同名称：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table3, fscContractInfoBO.getContractName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table3);

        //添加第四行
        PdfPTable table4 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table4, "合同类型：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // The contract type comes from the contract amount row chosen by the caller, which is an
        // empty object when no contract was found.
        PdfUtils.addCellToTable(table4, contractAmountRspBoList.getMaterialCategoryStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);

        PdfUtils.addCellToTable(table4, "预付款申请单号：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // The prepayment request number is taken from the same first pay order as the amount
        // above.
        PdfUtils.addCellToTable(table4, fscBillPayOrderBO.getOrderNo(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);

        PdfUtils.addCellToTable(table4, "退款方式：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table4, refundInfo.getRefundReasonTypeStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table4);
    }

    /**
     * 入参校验
     *
     * @param reqBo 入参
     */
    private void valid(FscFinanceRefundPrePaymentPrintReqBO reqBo) {
        if (null == reqBo) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (StringUtils.isEmpty(reqBo.getRefundId())) {
            throw new FscBusinessException("191000", "入参refundId为空");
        }
    }
}
