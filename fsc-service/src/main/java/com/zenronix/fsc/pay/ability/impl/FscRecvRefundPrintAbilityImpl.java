/*
 * Builds a printable PDF for one receipt refund record (收款退款单) and then either uploads it to the
 * configured file server or returns the raw bytes. recvRefundPrint loads the record by ID.
 * addPdfTable then gathers its claim-change details, attachments and approval history, and
 * addHeadTable, addMiddleTable and addAuditTable append tables to one shared list in page order.
 * dealStationInfo rewrites approval node names before the audit rows are drawn, and dealColor
 * supplies the centred title banner. uploadFile turns the finished bytes into a download URL whose
 * shape depends on the configured storage type. In every row, the last numeric arguments of the
 * cell calls add up to 24, the same span dealColor sets on its banner cell.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.bean.BeanUtil;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.authority.busi.api.DycStationSelectService;
import com.zenronix.fsc.bill.ability.api.FscClaimChangeQueryInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscClaimChangeQueryInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscClaimChangeQueryInfoAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.OrginalClaimChgBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscRecvRefundPrintAbility;
import com.zenronix.fsc.pay.ability.bo.FscRecvRefundPrintAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscRecvRefundPrintAbilityRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.CheckUtils;
import com.zenronix.fsc.util.FscStringUtils;
import com.zenronix.fsc.util.PdfUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 收款退款单打印
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscRecvRefundPrintAbility")
public class FscRecvRefundPrintAbilityImpl implements FscRecvRefundPrintAbility {

    /**
     * Injected through setFileClient below and used only by uploadFile to store the generated PDF.
     */
    private FileClient fileClient;

    /**
     * Selects how uploadFile builds the returned URL; only "OSS" and "FASTDFS" are handled, and
     * any other value makes uploadFile throw.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Has an empty default after the colon, so the application still starts when the key is
     * missing; it is only read when fileType is OSS.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Has no default, so the property must be present for the bean to be created, even when
     * fileType is OSS.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Directory passed to the file client for every uploaded refund PDF.
     */
    private static final String PATH = "fsc/pdf";
    //OSS类型
    private static final String FILE_TYPE_OSS = "OSS";
    //FASTDFS文件类型
    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    private DycStationSelectService dycStationSelectService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;

    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;

    @Autowired
    private FscClaimChangeQueryInfoAbilityService fscClaimChangeQueryInfoAbilityService;

    /**
     * Exposed as a POST endpoint under the mapping above; the request body must carry the refund
     * record ID and the merge flag.
     */
    @Override
    @PostMapping("recvRefundPrint")
    public FscRecvRefundPrintAbilityRspBO recvRefundPrint(@RequestBody FscRecvRefundPrintAbilityReqBO reqBO) {
        // Rejects a blank ID before any database or PDF work starts.
        if (CheckUtils.isBlank(reqBO.getOrderId())) {
            throw new FscBusinessException("191000", "收款退款单ID为空");
        }
        // The loaded record feeds both the table content and the change number returned with the
        // URL.
        FscRecvClaimChangePO fscRecvClaimChangePO = fscRecvClaimChangeMapper.queryById(reqBO.getOrderId());

        // The PDF is written entirely into memory; nothing touches disk before the upload.
        Document document = PdfUtils.newDefaultDocument();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The writer must be attached before document.open(), otherwise the document has no
            // output to render into.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // Tables are built only after opening, and addPdfTable runs its remote queries at this
        // point, while the document is already open.
        document.open();
        List<PdfPTable> list = addPdfTable(fscRecvClaimChangePO);
        PdfUtils.addTableListToDoc(document, list);
        // Closing finishes the PDF stream; the byte array is only a complete file after this call,
        // so both branches below must come after it.
        document.close();
        // With the merge flag set, the bytes are handed back unuploaded and the response carries
        // no URL or change number.
        if (reqBO.getMergerFlag()) {
            FscRecvRefundPrintAbilityRspBO rspBO = new FscRecvRefundPrintAbilityRspBO();
            rspBO.setByteArrayOutputStream(byteArrayOutputStream);
            return rspBO;
        }
        // 上传pdf文件, 返回文件地址
        String pdfUrl = uploadFile("收款退款单", byteArrayOutputStream);
        // The third constructor argument is left null here; the response pairs the stored file URL
        // with the refund's change number.
        return new FscRecvRefundPrintAbilityRspBO(pdfUrl, fscRecvClaimChangePO.getChangeNo(), null);
    }

    /**
     * 导出pdf内容
     */
    private List<PdfPTable> addPdfTable(FscRecvClaimChangePO fscRecvClaimChangePO) {

        // Fetches the original claim lines that feed the detail table in addMiddleTable, keyed by
        // the record's changeId.
        FscClaimChangeQueryInfoAbilityReqBO fscClaimChangeQueryInfoAbilityReqBO = new FscClaimChangeQueryInfoAbilityReqBO();
        fscClaimChangeQueryInfoAbilityReqBO.setChangeId(fscRecvClaimChangePO.getChangeId());
        FscClaimChangeQueryInfoAbilityRspBO claimChangeInfo = fscClaimChangeQueryInfoAbilityService.getClaimChangeInfo(fscClaimChangeQueryInfoAbilityReqBO);

        // Attachments are looked up by the same changeId under the claim-change attachment type;
        // only their count is printed.
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setObjId(fscRecvClaimChangePO.getChangeId());
        fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.CLAIM_CHANGE);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);

        // Copies same-named properties from the record into the approval query, then overrides the
        // order ID with changeId and sets the object type.
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO =  BeanUtil.copyProperties(
                fscRecvClaimChangePO, FscComApprovalprocessListQryAbilityReqBO.class);
        // 查询审核信息
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(fscRecvClaimChangePO.getChangeId());
        fscComApprovalprocessListQryAbilityReqBO.setObjType(9);
        // Starts as an empty list so addAuditTable still prints its title and header rows when
        // there is no approval history.
        List<FscApprovalprocessListBO> approvalList = new ArrayList<>();
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        if (!CollectionUtils.isEmpty(fscApprovalList.getRows())) {
            approvalList = fscApprovalList.getRows();
            // Called only for a non-empty list, which dealStationInfo needs because it reads
            // element 0 unconditionally.
            dealStationInfo(approvalList);
        }
        // Order of the three calls below is the vertical order of the tables on the page, since
        // PdfUtils.addTableListToDoc receives this list as is.
        List<PdfPTable> tableList = new LinkedList<>();
        // 添加头部表格
        addHeadTable(tableList, fscAttachmentPOS, fscRecvClaimChangePO);
        // 添加中部表格
        addMiddleTable(tableList, fscRecvClaimChangePO, claimChangeInfo);
        // 添加尾部表格
        addAuditTable(tableList, approvalList);
        return tableList;
    }

    /**
     * 添加头部表格
     *
     * @param tableList
     */
    public void addHeadTable(List<PdfPTable> tableList, List<FscAttachmentPO> fscAttachmentPOS, FscRecvClaimChangePO reqBO) {
        // The organisation name in the top banner is a fixed literal, not read from the record.
        String orgName = "示例实业集团";
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        // Title cell and attachment cell spans (23 + 1) fill the 24-unit row.
        PdfUtils.addCellToTable(titleTable1, orgName, PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50f, 23, null);
        // A null or empty attachment list prints 0; three attachments print "附件3张".
        PdfUtils.addCellToTable(titleTable1, "附件" + (CollectionUtils.isEmpty(fscAttachmentPOS) ? 0 : fscAttachmentPOS.size()) + "张", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 1, null);
        tableList.add(titleTable1);
        String typeStr = "收款退款单";
        // Second row is the document type banner built by dealColor.
        tableList.add(dealColor(typeStr));
        PdfPTable pageTable3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable3, "经办部门", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // Null department or user names print as "-"; the row spans 4 + 8 + 4 + 8 = 24.
        PdfUtils.addCellToTable(pageTable3, reqBO.getChangeDeptName() == null ? "-" : reqBO.getChangeDeptName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 8, null);
        PdfUtils.addCellToTable(pageTable3, "经办人", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable3, reqBO.getChangeUserName() == null ? "-" : reqBO.getChangeUserName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 8, null);
        tableList.add(pageTable3);
    }

    /**
     * 添加中间表格
     *
     * @param tableList
     */
    private void addMiddleTable(List<PdfPTable> tableList, FscRecvClaimChangePO req, FscClaimChangeQueryInfoAbilityRspBO fscClaimChangeQueryInfoAbilityRspBO) {
        // Each of the next three tables holds three label/value pairs of span 4, giving six cells
        // per 24-unit row.
        PdfPTable pageTable4 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable4, "退款单号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, FscStringUtils.convertValueCopy(req.getChangeNo()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, "原收款单号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, FscStringUtils.convertValueCopy(req.getClaimNo()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, "客户名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, FscStringUtils.convertValueCopy(req.getCustomerName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable4);
        PdfPTable pageTable5 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable5, "收款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable5, AmountUtils.formatWithThousandSeparator(req.getRecvAmt()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable5, "本次退款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable5, AmountUtils.formatWithThousandSeparator(req.getChangeAmt()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable5, "剩余收款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // Remaining amount is received minus this refund, e.g. 10000.00 − 2500.00 = 7500.00 before
        // formatting; both amounts must be non-null for subtract to succeed.
        PdfUtils.addCellToTable(pageTable5, AmountUtils.formatWithThousandSeparator(req.getRecvAmt().subtract(req.getChangeAmt())), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable5);
        PdfPTable pageTable6 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable6, "收款银行账号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, FscStringUtils.convertValueCopy(req.getBankAccount()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, "收款银行流水号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, FscStringUtils.convertValueCopy(req.getSerialNumber()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, "申请退款日期", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, FscStringUtils.convertValueCopy(req.getCreateTime()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable6);
        PdfPTable pageTable8 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable8, "退款说明", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // Remark value spans 20 so that label plus value fill one row.
        PdfUtils.addCellToTable(pageTable8, FscStringUtils.convertValueCopy(req.getRemark()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 20, null);
        tableList.add(pageTable8);
        PdfPTable pageTable12 = PdfUtils.newPdfTable();
        // Single full-width section heading for the detail list below.
        PdfUtils.addCellToTable(pageTable12, "退款明细", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 24, null);
        tableList.add(pageTable12);
        // Column headers; the six span-4 cells line up with the six cells written per claim in
        // pageTable14.
        PdfPTable pageTable13 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable13, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable13, "认领类型", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable13, "订单编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable13, "充值单号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable13, "认领金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable13, "本次退款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable13);
        // One table holds every claim line; each claim adds six span-4 cells, so each wraps onto
        // its own 24-unit row.
        PdfPTable pageTable14 = PdfUtils.newPdfTable();
        BigDecimal totalAmt = BigDecimal.ZERO;
        // The list must be non-null; an empty list yields no detail rows and a total of 0.
        List<OrginalClaimChgBO> orginalClaims = fscClaimChangeQueryInfoAbilityRspBO.getOrginalClaims();
        for (int i=0;i<orginalClaims.size();i++) {
            OrginalClaimChgBO orginalClaimChgBO = orginalClaims.get(i);
            // The serial number is passed as an int and starts at 1.
            PdfUtils.addCellToTable(pageTable14, i+1, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable14, FscStringUtils.convertValueCopy(orginalClaimChgBO.getClaimTypeStr()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable14, FscStringUtils.convertValueCopy(orginalClaimChgBO.getOrderNo()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable14, FscStringUtils.convertValueCopy(orginalClaimChgBO.getRechargeNo()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable14, AmountUtils.formatWithThousandSeparator(orginalClaimChgBO.getClaimAmt()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable14, AmountUtils.formatWithThousandSeparator(orginalClaimChgBO.getChangeAmount()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);

            // Running total of the per-claim refund amounts, e.g. claims refunding 300 and 200
            // give 500; it is summed from the lines, not taken from the record's changeAmt.
            totalAmt = totalAmt.add(orginalClaimChgBO.getChangeAmount());
        }
        tableList.add(pageTable14);
        PdfPTable pageTable15 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable15, "合计", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // A blank cell of span 16 covers the four middle columns, so the total falls under the
        // last column, "本次退款金额".
        PdfUtils.addCellToTable(pageTable15, "", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 16, null);
        PdfUtils.addCellToTable(pageTable15, AmountUtils.formatWithThousandSeparator(totalAmt), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable15);
    }

    /**
     * 添加尾部表格
     *
     * @param tableList
     */
    public void addAuditTable(List<PdfPTable> tableList, List<FscApprovalprocessListBO> auditList) {
        // 标题行
        PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
        // Title row uses a taller height (35f) than the 30f data rows and spans the full width.
        PdfUtils.addCellToTable(pageTableAuditTitle, "签字审批", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35f, 24, null);
        tableList.add(pageTableAuditTitle);

        // 字段行
        PdfPTable pageTableAudit = PdfUtils.newPdfTable();
        // Six span-4 header cells match the six cells written per approval record below.
        PdfUtils.addCellToTable(pageTableAudit, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批时间", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批节点", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批人", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批状态", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批意见", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTableAudit);

        // With no approval records, only the title and header rows are printed.
        if (!CollectionUtils.isEmpty(auditList)) {
            for (int i = 0; i < auditList.size(); i++) {
                // Each approval record gets its own table, appended in list order with serial
                // numbers starting at 1.
                PdfPTable auditTable = PdfUtils.newPdfTable();
                PdfUtils.addCellToTable(auditTable, String.valueOf(i + 1), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                // These cells use FscStringUtils.convertValue, whereas the detail cells above use
                // convertValueCopy.
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getTime()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getStationName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getOperName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getAudit()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getAdvice()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                tableList.add(auditTable);
            }
        }
    }

    /**
     * 处理审批信息
     *
     * @param approvalList
     */
    public void dealStationInfo(List<FscApprovalprocessListBO> approvalList) {
        // 第一条审核单独设置审核信息
        approvalList.get(0).setStationName("发起审批");
        // Element 0 is always labelled "发起审批" whatever its step name, so the list must hold at
        // least one item. Later entries use their step name when it is non-blank and fall back to
        // the same label otherwise, e.g. step names [A, "部门审批", ""] become ["发起审批", "部门审批",
        // "发起审批"].
        for (int i = 1; i < approvalList.size(); i++) {
            if (StringUtils.isNotBlank(approvalList.get(i).getStepName())) {
                approvalList.get(i).setStationName(approvalList.get(i).getStepName());
            } else {
                approvalList.get(i).setStationName("发起审批");
            }
        }
    }

    /**
     * 上传pdf文件, 返回文件地址
     *
     * @param name
     * @return
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        // Reads the full byte array, so the document must already be closed by the caller.
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // Appending the current epoch milliseconds keeps repeated exports of the same name from
        // sharing a file name.
        String fileName = name + System.currentTimeMillis() + ".pdf";
        // Stores the file under PATH; the returned path is the storage-relative locator used to
        // build the URL below.
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String exportUrl;

        if (FILE_TYPE_OSS.equals(fileType)) {
            // For OSS the URL is the configured prefix followed directly by the returned path,
            // with no separator added.
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            // For FastDFS the returned path is split into group and file name and joined as
            // downloadUrl/group/fileName.
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }

        return exportUrl;
    }

    /**
     * Builds the full-width type banner: one centred title-font paragraph in a single cell of span
     * 24 and fixed 40f height.
     */
    private PdfPTable dealColor(String typeStr) {
        PdfPTable pageTable2 = PdfUtils.newPdfTable();
        PdfPCell cell1 = new PdfPCell();
        Paragraph paragraph = new Paragraph();
        paragraph.add(new Chunk(typeStr, PdfUtils.DEFAULT_TITLE_FONT));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        cell1.addElement(paragraph);
        // Span 24 makes this single cell fill the row, matching the spans used by the other
        // tables.
        cell1.setColspan(24);
        cell1.setFixedHeight(40f);
        cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        pageTable2.addCell(cell1);
        return pageTable2;
    }

    /**
     * Setter injection for the file client used by uploadFile.
     */
    @Autowired
    public void setFileClient(FileClient fileClient) {
        this.fileClient = fileClient;
    }

    /**
     * Setter injection for the station selection service field.
     */
    @Autowired
    public void setDycStationSelectService(DycStationSelectService dycStationSelectService) {
        this.dycStationSelectService = dycStationSelectService;
    }
}
