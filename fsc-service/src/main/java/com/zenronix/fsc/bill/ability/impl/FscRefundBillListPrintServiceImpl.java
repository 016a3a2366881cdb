/*
 * Builds a printable PDF of a sales settlement refund bill, uploads it to the configured file
 * server and returns its URL together with the refund number. The POST entry point loads the
 * refund record and then calls createBillPdfPrint. That method opens an iText document over an
 * in-memory buffer and asks addPdfTable for the ordered list of tables. addPdfTable gathers
 * refund, order, contract, item, write-off and approval data from other services and mappers, and
 * the add*Table helpers render it. When the refund's posting status is effective, the uploaded URL
 * is also handed to the overdraft service as the refund attachment.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.agreement.ability.api.AgrQryAgreementSubjectDetailsAbilityService;
import com.zenronix.agreement.ability.bo.AgrAgreementBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityRspBO;
import com.zenronix.authority.busi.api.DycStationSelectService;
import com.zenronix.contract.ability.ContractDetailQueryAbilityService;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscRefundBillListPrintService;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintRspBO;
import com.zenronix.fsc.bill.ability.bo.FscRefundBillListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscRefundBillListPrintRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillValidOverdraftBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillValidOverdraftBusiReqBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscOrderItemDetailBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundDetailAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderItemDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundDetailAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.enums.FscPostingStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.CheckUtils;
import com.zenronix.fsc.util.FscStringUtils;
import com.zenronix.fsc.util.PdfUtils;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.uoc.common.ability.api.PebExtMainOrderDetailQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocMainOrderDetailQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocMainOrderDetailQueryRspBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller whose base path is the service interface's qualified name under a
 * group and version prefix, so each interface method becomes a POST endpoint beneath it.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscRefundBillListPrintService")
public class FscRefundBillListPrintServiceImpl implements FscRefundBillListPrintService {

    private static final Logger log = LoggerFactory.getLogger(FscRefundBillListPrintServiceImpl.class);

    private FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService;
    private ContractDetailQueryAbilityService contractDetailQueryAbilityService;
    private FscOrderItemDetailQueryAbilityService fscOrderItemDetailQueryAbilityService;
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;

    private DycStationSelectService dycStationSelectService;
    private PebExtMainOrderDetailQueryAbilityService pebExtMainOrderDetailQueryAbilityService;
    @Autowired
    private AgrQryAgreementSubjectDetailsAbilityService agrQryAgreementSubjectDetailsAbilityService;

    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    private FileClient fileClient;
    /**
     * Chooses how uploadFile turns a stored path into a URL; only "OSS" and "FASTDFS" are handled,
     * and any other value makes every print call throw after the upload.
     */
    @Value("${plugin.file.type}")
    private String fileType;
    /**
     * Defaults to an empty string when the property is absent, in which case an OSS URL is just
     * the stored path.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    /**
     * Has no default, so the property must be defined for Spring to create this bean.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Directory on the file server that receives every generated PDF.
     */
    private static final String PATH = "fsc/pdf";
    private static final String FILE_TYPE_OSS = "OSS";
    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    private static final int RECEIVE_TYPE = 2;

    /**
     * Excluded as a payee in the should-pay filter assembled in addPdfTable; the literal after the
     * colon is used when the property is not set.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    @Autowired
    private FscComRefundDetailAbilityService fscComRefundDetailAbilityService;
    @Autowired
    private UocMainOrderDetailQueryAbilityService uocMainOrderDetailQueryAbilityService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscBillValidOverdraftBusiService fscBillValidOverdraftBusiService;

    /**
     * Handles the print request: validates the ID, loads the refund, builds and uploads the PDF,
     * then optionally registers it as an attachment. The request's orderId field carries the
     * refund ID, not a settlement order ID.
     */
    @Override
    @PostMapping("fscRefundBillListPrint")
    public FscRefundBillListPrintRspBO fscRefundBillListPrint(@RequestBody FscRefundBillListPrintReqBO reqBO) {
        // Rejects a blank ID with business code 191000 ("refund bill ID is empty") before any
        // database access.
        if (CheckUtils.isBlank(reqBO.getOrderId())) {
            throw new FscBusinessException("191000", "退票单ID为空");
        }
        // Query by example: only refundId is set, so getModelBy matches on that key alone.
        FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
        fscOrderRefundPO.setRefundId(reqBO.getOrderId());
        fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
        // The PDF is generated and uploaded before the status check, so the same URL serves both
        // the response and the attachment step.
        String pdfUrl = createBillPdfPrint(fscOrderRefundPO);

        // The posting status is turned into a string because the enum code it is compared with is
        // a string.
        if (FscPostingStatusEnum.EFFECTIVE.getCode().equals(String.valueOf(fscOrderRefundPO.getPostStatus()))) {
            // The overdraft service takes a list of print results; here it gets one entry, with
            // the refund ID placed in the fscOrderId slot and the new URL as the print URL.
            FscBillValidOverdraftBusiReqBO busiReqBO = new FscBillValidOverdraftBusiReqBO();
            List<FscBillListPrintRspBO> bos = new ArrayList<>();
            FscBillListPrintRspBO printRspBO = new FscBillListPrintRspBO();
            printRspBO.setFscOrderId(reqBO.getOrderId());
            printRspBO.setPrintUrl(pdfUrl);
            bos.add(printRspBO);
            busiReqBO.setBos(bos);
            fscBillValidOverdraftBusiService.dealDownRefundAttachment(busiReqBO);
        }
        // The response carries the uploaded URL and the refund number read from the loaded record.
        return new FscRefundBillListPrintRspBO(pdfUrl,fscOrderRefundPO.getRefundNo());
    }

    /**
     * Renders the refund into a PDF held in memory and uploads it, returning the download URL
     * produced by uploadFile.
     */
    private String createBillPdfPrint(FscOrderRefundPO fscOrderRefundPO) {
        Document document = PdfUtils.newDefaultDocument();

        // 建立一个书写器，与document对象关联
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // Binds a writer to the document so that content added after open() is encoded into
            // the byte buffer; the binding must precede open(). If it throws, the stack trace is
            // printed and execution continues.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // Content can only be added to an opened document, so this must come before the tables are
        // filled in.
        document.open();
        // 填充内容
        List<PdfPTable> list = addPdfTable(fscOrderRefundPO);
        PdfUtils.addTableListToDoc(document, list);
        // Closing writes the rest of the PDF into the buffer; uploading before this point would
        // store an incomplete file.
        document.close();
        // The name prefix means "sales refund bill"; uploadFile appends a millisecond timestamp
        // and the .pdf suffix.
        String pdfUrl = uploadFile("销售退票单", byteArrayOutputStream);
        return pdfUrl;
    }

    /**
     * 添加内容
     *
     * @param fscOrderRefundPO
     * @return
     */
    private List<PdfPTable> addPdfTable(FscOrderRefundPO fscOrderRefundPO) {
        // Gathers all data for the bill in a fixed order, then builds the tables: header, middle
        // details, footer and audit trail, in the order they appear on the page.
        FscComRefundDetailAbilityReqBO reqBO = new FscComRefundDetailAbilityReqBO();
        reqBO.setRefundId(fscOrderRefundPO.getRefundId());
        // The refund detail supplies the refund number, original settlement number, reason, note
        // and attachment list used in the header and middle sections.
        FscComRefundDetailAbilityRspBO fscComRefundDetailAbilityRspBO = fscComRefundDetailAbilityService.qryRefundDetail(reqBO);
        FscComOrderDetailQueryAbilityReqBO orderDetailReqBO = new FscComOrderDetailQueryAbilityReqBO();
        orderDetailReqBO.setOrderId(fscOrderRefundPO.getFscOrderId());
        // The refund's fscOrderId points to the original settlement order; its detail provides the
        // contract ID, order type and invoice information.
        FscComOrderDetailQueryAbilityRspBO orderDetail = fscComOrderDetailQueryAbilityService.qryOrderDetail(orderDetailReqBO);

        ContractDetailQueryAbilityReqBO contractDetailBO = new ContractDetailQueryAbilityReqBO();
        contractDetailBO.setContractId(orderDetail.getContractId());
        // The contract detail found through the settlement order's contract ID is passed on to
        // addMiddleTable.
        ContractDetailQueryAbilityRspBO contractDetailQueryAbilityRspBO = contractDetailQueryAbilityService
                .contractDetailQuery(contractDetailBO);
        FscOrderItemDetailQueryAbilityReqBO orderItemDetailBO = new FscOrderItemDetailQueryAbilityReqBO();
        // Item details are requested for a one-element list holding only this refund's settlement
        // order.
        orderItemDetailBO.setFscOrderIdList(Stream.of(fscOrderRefundPO.getFscOrderId()).collect(Collectors.toList()));
        FscOrderItemDetailQueryAbilityRspBO fscOrderItemDetailQueryAbilityRspBO = fscOrderItemDetailQueryAbilityService
                .queryOrderItemDetail(orderItemDetailBO);
        // This list feeds addMiddleTable, which reads its first element, so an empty list makes
        // the middle section fail there.
        List<FscOrderItemDetailBO> fscOrderItemDetail = fscOrderItemDetailQueryAbilityRspBO.getFscOrderItemDetailBOS();
        // Distinct order IDs across the items; for example, items with order IDs 5, 5 and 7 give
        // [5, 7].
        List<Long> orderList = fscOrderItemDetail.stream().map(FscOrderItemDetailBO::getOrderId)
                .distinct().collect(Collectors.toList());
        FscOrderItemDetailQueryAbilityReqBO itemDetailQueryAbilityReqBO = new FscOrderItemDetailQueryAbilityReqBO();
        itemDetailQueryAbilityReqBO.setOrderIds(orderList);
        List<Long> acceptOrderIdList = fscOrderItemDetail.stream()
                .map(FscOrderItemDetailBO::getAcceptOrderId).distinct().collect(Collectors.toList());

        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setAcceptOrderIds(acceptOrderIdList);
        fscShouldPayPo.setPayeeIdNot(operationOrgId);
        fscShouldPayPo.setShouldPayTypeNot(FscConstants.ShouldPayType.PAYMENT_ADVANCE_PAY);
        FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
        fscOrderWriteRelationPO.setRefundId(fscOrderRefundPO.getRefundId());
        // All write-off relations recorded against this refund.
        List<FscOrderWriteRelationPO> writeRelationList = fscOrderWriteRelationMapper.getList(fscOrderWriteRelationPO);
        // Starts at zero so that a refund without write-offs yields 0 instead of an empty
        // Optional.
        BigDecimal totalWrite = BigDecimal.ZERO;
        if (!CollectionUtils.isEmpty(writeRelationList)) {
            // Sums the write-off amounts, e.g. 100.00 and 50.50 give 150.50; get() succeeds here
            // because the list was checked to be non-empty.
            totalWrite = writeRelationList.stream().map(FscOrderWriteRelationPO::getWriteOffAmount)
                    .reduce(BigDecimal::add).get();
        }
        // Copies same-named properties from the refund detail request, which has only refundId
        // set, then overrides fscOrderId with the refund ID and sets object type 8 for the
        // approval query.
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO
                = BeanUtil.copyProperties(reqBO, FscComApprovalprocessListQryAbilityReqBO.class);
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(fscOrderRefundPO.getRefundId());
        fscComApprovalprocessListQryAbilityReqBO.setObjType(8);
        List<FscApprovalprocessListBO> approvalList = new ArrayList<>();
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList =
                fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        // Rows are relabelled only when the approval query returned some; otherwise the empty list
        // leaves the audit section with its title and header only.
        if (!CollectionUtils.isEmpty(fscApprovalList.getRows())) {
            approvalList = fscApprovalList.getRows();
            // Called only on a non-empty list because dealStationInfo writes to index 0
            // unconditionally.
            dealStationInfo(approvalList);
        }

        // A LinkedList of tables, added to the document in insertion order, so the call order
        // below is the printed order.
        List<PdfPTable> tableList = new LinkedList<>();
        addHeadTable(tableList, fscOrderRefundPO, fscComRefundDetailAbilityRspBO);

        addMiddleTable(tableList, fscComRefundDetailAbilityRspBO, orderDetail, contractDetailQueryAbilityRspBO, fscOrderItemDetailQueryAbilityRspBO, totalWrite);

        // Footer receives the settlement order (for invoice info), the write-off list and the
        // refund's note text.
        addFootTable(tableList, orderDetail, writeRelationList, fscComRefundDetailAbilityRspBO.getRefundNote());

        addAuditTable(tableList, approvalList);

        return tableList;
    }

    private void addHeadTable(List<PdfPTable> tableList, FscOrderRefundPO fscOrderRefundPO,
                              FscComRefundDetailAbilityRspBO fscComRefundDetailAbilityRspBO) {
        // 标题部分
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        // In every table of this class the column spans in a row add up to 24: here 23 for the
        // title plus 1 for the attachment count.
        PdfUtils.addCellToTable(titleTable1, "示例集团", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50F, 23, null);
        // Attachment count label; a null list counts as 0, and three attachments print as "附件3张".
        PdfUtils.addCellToTable(titleTable1, "附件"+(fscComRefundDetailAbilityRspBO.getAttachmentList() == null?0:fscComRefundDetailAbilityRspBO.getAttachmentList().size())+"张", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 1, null);
        tableList.add(titleTable1);
        // 页签
        String name = "销售结算退票单";
        // The title row is built by dealColor, which adds a red preview notice unless the latest
        // push log shows success.
        tableList.add(dealColor(fscOrderRefundPO, name));
        // 经办人信息
        PdfPTable pageTable3 = PdfUtils.newPdfTable();
        // Label and value cells alternate with spans 4, 8, 4 and 8, filling the 24-span row.
        PdfUtils.addCellToTable(pageTable3, "经办部门", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable3, FscStringUtils.convertValueCopy(fscOrderRefundPO.getAgentDeptName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 8, null);
        PdfUtils.addCellToTable(pageTable3, "经办人", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable3, FscStringUtils.convertValueCopy(fscOrderRefundPO.getAgentUserName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 8, null);
        tableList.add(pageTable3);
    }

    /**
     * 添加内容到表格中
     *
     * @param tableList
     * @param orderDetail
     * @param contractDetail
     * @param orderItemDetail
     */
    private void addMiddleTable(List<PdfPTable> tableList, FscComRefundDetailAbilityRspBO fscComRefundDetailAbilityRspBO,
                                FscComOrderDetailQueryAbilityRspBO orderDetail, ContractDetailQueryAbilityRspBO contractDetail,
                                FscOrderItemDetailQueryAbilityRspBO orderItemDetail, BigDecimal totalWrite) {
        // Builds the refund detail rows: codes and business type; order numbers, category and
        // reason; agreement and cost; currency and tax rate; and the refunded invoice amounts.
        List<FscOrderItemDetailBO> orderItemDetailBOList = orderItemDetail.getFscOrderItemDetailBOS();

        fscOrderItemMapper.getSumAmt(orderDetail.getFscOrderId());

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setRefundId(fscComRefundDetailAbilityRspBO.getRefundId());
        // Invoice sums for this refund; the first row is used. With no rows, fscInvoicePO stays
        // the query object that only has refundId set, and the amount cells below print "-"
        // whenever their values are null.
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getSumAmtByRefundId(fscInvoicePO);
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            fscInvoicePO = fscInvoicePOList.get(0);
        }

        FscOrderItemPO po = new FscOrderItemPO();
        po.setRefundId(fscComRefundDetailAbilityRspBO.getRefundId());
        // Refund item rows; the map sums refunded quantity per order item, e.g. rows (item 9, qty
        // 2) and (item 9, qty 3) give 9 → 5.
        List<FscOrderItemPO> refundList = fscOrderItemMapper.getRefundList(po);
        List<Long> orderItemIdList = refundList.stream().map(FscOrderItemPO::getOrderItemId)
                .collect(Collectors.toList());
        Map<Long, BigDecimal> orderItemIdAndNumMap = refundList.stream().collect(
                Collectors.groupingBy(FscOrderItemPO::getOrderItemId,
                        Collectors.reducing(BigDecimal.ZERO, FscOrderItemPO::getNum, BigDecimal::add)));
        po = new FscOrderItemPO();
        po.setOrderItemIds(orderItemIdList);
        po.setFscOrderId(orderDetail.getFscOrderId());
        // Original settlement items limited to the order items that appear in this refund.
        List<FscOrderItemPO> listNoPage = fscOrderItemMapper.getListByFscOrderIdAndOrderItemId(po);
        BigDecimal reduce = BigDecimal.ZERO;
        if (!CollectionUtils.isEmpty(listNoPage)) {
            // For each matched item with an order item ID, the purchase price times the refunded
            // quantity, less the tax TaxUtils computes at the item's rate, is added to the running
            // total; e.g. price 10 with quantity 5 gives 50 before tax is taken off.
            for (FscOrderItemPO itemPO : listNoPage) {
                if (itemPO.getOrderItemId() != null) {
                    BigDecimal num = orderItemIdAndNumMap.get(itemPO.getOrderItemId());
                    BigDecimal purchaseAmt = itemPO.getPurchasePrice().multiply(num);
                    BigDecimal purchaseTaxAmt = TaxUtils.calTaxAmt(purchaseAmt, itemPO.getTaxRate());
                    reduce = reduce.add(purchaseAmt.subtract(purchaseTaxAmt));
                }
            }
        }

        PdfPTable pageTable4 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable4, "退票申请编码", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable4, FscStringUtils.convertValueCopy(fscComRefundDetailAbilityRspBO.getRefundNo()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable4, "原销售结算单码", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable4, FscStringUtils.convertValueCopy(fscComRefundDetailAbilityRspBO.getFscOrderNo()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable4, "业务类型", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        String fscTypeStr = "-";
        // The business type is shown as its FSC_TYPE dictionary title, looked up by the order
        // type's string form; with no order type the cell shows "-", and a code missing from the
        // dictionary yields null.
        if(orderDetail.getOrderType() != null) {
            Map<String, Map<String, String>> dicMap = getDicMap();
            fscTypeStr = dicMap.get("FSC_TYPE").get(orderDetail.getOrderType().toString());
        }
        PdfUtils.addCellToTable(pageTable4, fscTypeStr, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        tableList.add(pageTable4);

        PdfPTable pageTable = PdfUtils.newPdfTable();
        // Order codes from the items, nulls dropped, collected into a set so that each code
        // appears once; a HashSet gives no fixed order when they are joined.
        Set<String> setOrderNO = new HashSet<>();
        if (!CollectionUtils.isEmpty(orderItemDetailBOList)) {
            setOrderNO = orderItemDetailBOList.stream().map(FscOrderItemDetailBO::getOrderCode).filter(Objects::nonNull).collect(Collectors.toSet());
        }

        List<String> agreeNoList = new ArrayList<>();
        List<String> agreeNameList = new ArrayList<>();
        PebExtMainOrderDetailQueryReqBO pebExtMainOrderDetailQueryReqBO = new PebExtMainOrderDetailQueryReqBO();
        // The first item's order ID drives both the agreement lookup here and the order detail
        // query below.
        pebExtMainOrderDetailQueryReqBO.setOrderId(orderItemDetailBOList.get(0).getOrderId());
        PebExtMainOrderDetailQueryRspBO pebExtMainOrderDetailQuery = pebExtMainOrderDetailQueryAbilityService.getPebExtMainOrderDetailQuery(pebExtMainOrderDetailQueryReqBO);
        // An agreement is recorded only when the response code is "0000", an agreement part is
        // present and its code is non-empty; its name is added alongside it.
        if ("0000".equals(pebExtMainOrderDetailQuery.getRespCode()) && CheckUtils.isNotBlank(pebExtMainOrderDetailQuery) && CheckUtils.isNotBlank(pebExtMainOrderDetailQuery.getOrdAgreementRspBO())) {
            if(!StringUtils.isEmpty(pebExtMainOrderDetailQuery.getOrdAgreementRspBO().getPlaAgreementCode())) {
                agreeNoList.add(pebExtMainOrderDetailQuery.getOrdAgreementRspBO().getPlaAgreementCode());
                agreeNameList.add(pebExtMainOrderDetailQuery.getOrdAgreementRspBO().getAgreementName());
            }
        }

        // 根据订单ID查询订单信息
        UocMainOrderDetailQueryReqBO uocMainOrderDetailQueryReqBO = new UocMainOrderDetailQueryReqBO();
        uocMainOrderDetailQueryReqBO.setOrderId(orderItemDetailBOList.get(0).getOrderId());
        // The detail query is limited to query level 3.
        uocMainOrderDetailQueryReqBO.setQueryLevelList(Collections.singletonList(3));
        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(uocMainOrderDetailQueryReqBO));
        UocMainOrderDetailQueryRspBO uocMainOrderDetailQuery = uocMainOrderDetailQueryAbilityService.getUocMainOrderDetailQuery(uocMainOrderDetailQueryReqBO);
        // A failed order query is only logged; the code goes on and reads the agreement from
        // whatever the response holds.
        if (!"0000".equals(uocMainOrderDetailQuery.getRespCode())) {
            log.error("查询订单信息失败:" +  uocMainOrderDetailQuery.getRespDesc());
        }

        String catt = "-";
        // 配协获取品类
        if (uocMainOrderDetailQuery.getOrdAgreementRspBO() != null && org.apache.commons.lang3.StringUtils.isNotBlank(uocMainOrderDetailQuery.getOrdAgreementRspBO().getAgreementId())) {
            AgrQryAgreementSubjectDetailsAbilityReqBO agrQryAgreementSubjectDetailsAbilityReqBO = new AgrQryAgreementSubjectDetailsAbilityReqBO();
            agrQryAgreementSubjectDetailsAbilityReqBO.setAgreementId(Long.valueOf(uocMainOrderDetailQuery.getOrdAgreementRspBO().getAgreementId()));
            agrQryAgreementSubjectDetailsAbilityReqBO.setTranslateFlag(false);
            agrQryAgreementSubjectDetailsAbilityReqBO.setQueryAttachmentFlag(false);
            agrQryAgreementSubjectDetailsAbilityReqBO.setQueryScopeFlag(false);
            AgrQryAgreementSubjectDetailsAbilityRspBO agrQryAgreementSubjectDetailsAbilityRspBO = agrQryAgreementSubjectDetailsAbilityService.qryAgreementSubjectDetails(agrQryAgreementSubjectDetailsAbilityReqBO);
            if (agrQryAgreementSubjectDetailsAbilityRspBO != null && agrQryAgreementSubjectDetailsAbilityRspBO.getAgrAgreementBO() != null) {
                AgrAgreementBO agrAgreementBO = agrQryAgreementSubjectDetailsAbilityRspBO.getAgrAgreementBO();
                if (org.apache.commons.lang3.StringUtils.isNotBlank(agrAgreementBO.getCategory())) {
                    catt = agrAgreementBO.getCategory();
                }
            }
        }

        PdfUtils.addCellToTable(pageTable, "订单编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable, String.join(",", setOrderNO), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable, "品类", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable, catt, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable, "退票原因", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable, FscStringUtils.convertValueCopy(fscComRefundDetailAbilityRspBO.getRefundReason()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        tableList.add(pageTable);

        PdfPTable pageTable5 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable5, "销售协议编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        // Agreement codes and names are de-duplicated and comma-joined, or "-" when none were
        // found.
        PdfUtils.addCellToTable(pageTable5, !CollectionUtils.isEmpty(agreeNoList) ? agreeNoList.stream().distinct().collect(Collectors.joining(",")) : "-", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable5, "销售协议名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable5, !CollectionUtils.isEmpty(agreeNameList) ? agreeNameList.stream().distinct().collect(Collectors.joining(",")) : "-", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable5, "本次成本金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        // Cost is the negated sum of the matched items' untaxed purchase amounts, rounded to 2
        // places half-up; e.g. 100.005 and 20 sum to 120.005, negated -120.005, which rounds away
        // from zero to -120.01.
        PdfUtils.addCellToTable(pageTable5, AmountUtils.formatWithThousandSeparator(listNoPage.stream().map(FscOrderItemPO::getPurchaseUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add).negate().setScale(2, RoundingMode.HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        tableList.add(pageTable5);

        PdfPTable pageTable6 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable6, "币种", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        // Currency and exchange rate are fixed text: renminbi at a rate of 1.
        PdfUtils.addCellToTable(pageTable6, "人民币", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable6, "汇率", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable6, "1", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable6, "税率", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        // Tax rate comes from the first item only and is multiplied by 100; a rate of 0.13 prints
        // as "13.00%". StringUtils.isEmpty on a BigDecimal only tests for null.
        PdfUtils.addCellToTable(pageTable6, !CollectionUtils.isEmpty(orderItemDetailBOList) && !StringUtils.isEmpty(orderItemDetailBOList.get(0).getTaxRate()) ? orderItemDetailBOList.get(0).getTaxRate().multiply(new BigDecimal("100")) + "%" : "-", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        tableList.add(pageTable6);

        PdfPTable pageTable11 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable11, "本次退票金额(不含税)", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        // Untaxed refund amount from the invoice sums, 2 places half-up, or "-" when absent.
        PdfUtils.addCellToTable(pageTable11, fscInvoicePO.getUntaxAmt() == null ? "-" : AmountUtils.formatWithThousandSeparator(fscInvoicePO.getUntaxAmt().setScale(2, RoundingMode.HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable11, "本次退票税额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        // Tax is the taxed amount minus the untaxed amount, e.g. 113.00 − 100.00 = 13.00, printed
        // only when both are present.
        PdfUtils.addCellToTable(pageTable11, fscInvoicePO.getAmt() != null && fscInvoicePO.getUntaxAmt() != null ? AmountUtils.formatWithThousandSeparator(fscInvoicePO.getAmt().subtract(fscInvoicePO.getUntaxAmt()).setScale(2, RoundingMode.HALF_UP)) : "-", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable11, "本次退票金额(含税)", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTable11, fscInvoicePO.getAmt() == null ? "-" : AmountUtils.formatWithThousandSeparator(fscInvoicePO.getAmt().setScale(2, RoundingMode.HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
        tableList.add(pageTable11);
    }

    /**
     * Adds the refund note row and, when the settlement order has invoice information, an invoice
     * section with a title, a header and one data row.
     */
    private void addFootTable(List<PdfPTable> tableList,
                              FscComOrderDetailQueryAbilityRspBO orderDetail, List<FscOrderWriteRelationPO> writeRelationList,
                              String refundNote) {
        PdfPTable pageTable16 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable16, "退票说明", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        // The note spans 20 so that with its 4-span label it fills the row.
        PdfUtils.addCellToTable(pageTable16, refundNote, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 20, null);
        tableList.add(pageTable16);

        // Only the first invoice record is printed, under the fixed row number "1".
        if(!CollectionUtils.isEmpty(orderDetail.getOrderInvoiceInfo())){
            OrderInvoiceBO orderInvoiceInfo = orderDetail.getOrderInvoiceInfo().get(0);
            PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTableAuditTitle, "开票信息", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35F,
                    24, null);
            tableList.add(pageTableAuditTitle);

            PdfPTable pageTable161 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable161, "序号 ", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
            PdfUtils.addCellToTable(pageTable161, "发票抬头", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
            PdfUtils.addCellToTable(pageTable161, "发票类型", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
            PdfUtils.addCellToTable(pageTable161, "纳税人识别号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
            PdfUtils.addCellToTable(pageTable161, "地址/电话", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
            PdfUtils.addCellToTable(pageTable161, "开户银行/银行账号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);

            tableList.add(pageTable161);

            PdfPTable pageTable162 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable162, "1", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
            PdfUtils.addCellToTable(pageTable162, org.apache.commons.lang3.StringUtils.isBlank(orderInvoiceInfo.getBuyName())
                    ? "-" :orderInvoiceInfo.getBuyName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
            PdfUtils.addCellToTable(pageTable162, FscStringUtils.convertValueCopy(orderInvoiceInfo.getInvoiceTypeStr()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);

            PdfUtils.addCellToTable(pageTable162, FscStringUtils.convertValueCopy(orderInvoiceInfo.getTaxNo()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
            // Address and phone are joined with "/" by string concatenation, so a null part prints
            // as "null".
            PdfUtils.addCellToTable(pageTable162, orderInvoiceInfo.getAddress() + "/" + orderInvoiceInfo.getPhone(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
            PdfUtils.addCellToTable(pageTable162, orderInvoiceInfo.getBank() + "/" + orderInvoiceInfo.getAccount(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
            tableList.add(pageTable162);
        }
    }

    /**
     * Uploads the buffered PDF as name + current millisecond time + ".pdf" under PATH and builds
     * its download URL according to fileType.
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        // Wraps a copy of the buffer's bytes so the file client can read it as a stream.
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        String fileName = name + System.currentTimeMillis() + ".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String exportUrl;
        if (FILE_TYPE_OSS.equals(fileType)) {
            // For OSS, the URL is the configured base followed directly by the returned path, with
            // no separator added.
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // For FastDFS, the stored path is parsed into group and file name, and the URL is
            // download base / group / file name.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" +
                    fastdfsFileInfo.getFileName();
        } else {
            // Any other file server type raises "this file server type is not supported yet"; the
            // file has already been uploaded by then.
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }

    /**
     * Sets the node name shown in the audit table: the first entry is always labelled "发起审批"
     * (start approval), and each later entry uses its step name or that same label when the step
     * name is blank. The list must be non-empty.
     */
    public void dealStationInfo(List<FscApprovalprocessListBO> approvalList) {
        approvalList.get(0).setStationName("发起审批");
        for (int i = 1; i < approvalList.size(); i++) {
            if (org.apache.commons.lang3.StringUtils.isNotBlank(approvalList.get(i).getStepName())) {
                approvalList.get(i).setStationName(approvalList.get(i).getStepName());
            } else {
                approvalList.get(i).setStationName("发起审批");
            }
        }
        // Logs the relabelled list after processing.
        log.info("二次处理信息人————————:"+approvalList.toString());
    }

    /**
     * Subtracts the second value from the first, treating null as zero, and rounds to 2 places
     * half-up; e.g. (null, 1.005) gives −1.01.
     */
    private BigDecimal dealDecimal(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        if (bigDecimal1 == null) {
            bigDecimal1 = BigDecimal.ZERO;
        }
        if (bigDecimal2 == null) {
            bigDecimal2 = BigDecimal.ZERO;
        }
        return bigDecimal1.subtract(bigDecimal2).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Loads dictionary entries under system code FSC for each listed parent code (here only
     * FSC_TYPE) and maps each parent code to a code → title map.
     */
    private Map<String, Map<String, String>> getDicMap() {
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("FSC_TYPE");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for (String pCode : dicPCodes) {
            // The same query object is reused, so the parent code must be reset on each pass.
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException if two entries share a code, and
            // NullPointerException if a title is null.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, FscDicDictionaryPO::getTitle));
            dicMap.put(pCode, map);
        }
        return dicMap;
    }

    /**
     * Builds the bill title row, adding a red notice that the flow is not finished and the bill is
     * for preview only, unless the latest matching push succeeded.
     */
    private PdfPTable dealColor(FscOrderRefundPO fscOrderRefundPO, String
            name) {
        // 按最近一次推送状态决定标题是否附加预览提示
        PdfPTable pageTable2 = PdfUtils.newPdfTable();
        // Defaults to 0, so a missing log or a log without a status leads to the preview title.
        Integer pushResult = 0;
        FscPushLogPO pushLogPO = new FscPushLogPO();
        pushLogPO.setObjectId(fscOrderRefundPO.getRefundId());
        // The log lookup is filtered by this refund's ID, push type 19 and status 1.
        pushLogPO.setType(19);
        pushLogPO.setStatus(1);
        FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLog(pushLogPO);
        if(lastPushLog != null && lastPushLog.getStatus() != null) {
            pushResult = lastPushLog.getStatus();
        }
        // Only a last-log status of 1 gives the plain title.
        if (pushResult == 1) {
            PdfUtils.addCellToTable(pageTable2, name, PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 40F, 24, null);
        } else {
            // The cell is built by hand because it mixes two fonts in one paragraph; span 24 and
            // height 40 match the plain title row.
            PdfPCell cell1 = new PdfPCell();
            Paragraph paragraph = new Paragraph();
            paragraph.add(new Chunk(name, PdfUtils.DEFAULT_TITLE_FONT));
            paragraph.add(new Chunk("(流程未结束，仅供预览使用)", PdfUtils.DEFAULT_TITLE_FONT_RED));
            paragraph.setAlignment(PdfPCell.ALIGN_CENTER);
            cell1.addElement(paragraph);
            cell1.setColspan(24);
            cell1.setFixedHeight(40f);
            cell1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            pageTable2.addCell(cell1);
        }
        return pageTable2;
    }

    /**
     * Appends the "signature approval" title, a fixed header row and one row per approval entry,
     * numbered from 1; with a null or empty list only the title and header are printed.
     */
    public void addAuditTable(List<PdfPTable> tableList, List<FscApprovalprocessListBO> auditList) {
        PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTableAuditTitle, "签字审批", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35F, 24, null);
        tableList.add(pageTableAuditTitle);

        PdfPTable pageTableAudit = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTableAudit, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批时间", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批节点", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批人", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批状态", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批意见", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30F, 4, null);

        tableList.add(pageTableAudit);

        if (!CollectionUtils.isEmpty(auditList)) {
            for (int i = 0; i < auditList.size(); i++) {
                PdfPTable auditTable = PdfUtils.newPdfTable();
                PdfUtils.addCellToTable(auditTable, String.valueOf(i + 1), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
                // Each approval row shows time, node name set by dealStationInfo, approver, status
                // and comment, each passed through FscStringUtils.convertValue.
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getTime()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getStationName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getOperName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getAudit()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getAdvice()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30F, 4, null);
                tableList.add(auditTable);
            }
        }
    }

    /**
     * Setter injection fills the plain fields declared at the top of the class.
     */
    @Autowired
    public void setFscComOrderDetailQueryAbilityService(final FscComOrderDetailQueryAbilityService
                                                                fscComOrderDetailQueryAbilityService) {
        this.fscComOrderDetailQueryAbilityService = fscComOrderDetailQueryAbilityService;
    }

    @Autowired
    public void setContractDetailQueryAbilityService(final ContractDetailQueryAbilityService
                                                             contractDetailQueryAbilityService) {
        this.contractDetailQueryAbilityService = contractDetailQueryAbilityService;
    }

    @Autowired
    public void setFscOrderItemDetailQueryAbilityService(final FscOrderItemDetailQueryAbilityService
                                                                 fscOrderItemDetailQueryAbilityService) {
        this.fscOrderItemDetailQueryAbilityService = fscOrderItemDetailQueryAbilityService;
    }

    @Autowired
    public void setFscComApprovalprocessListQryAbilityService(final FscComApprovalprocessListQryAbilityService
                                                                      fscComApprovalprocessListQryAbilityService) {
        this.fscComApprovalprocessListQryAbilityService = fscComApprovalprocessListQryAbilityService;
    }

    @Autowired
    public void setDycStationSelectService(final DycStationSelectService dycStationSelectService) {
        this.dycStationSelectService = dycStationSelectService;
    }

    @Autowired
    public void setPebExtMainOrderDetailQueryAbilityService(final PebExtMainOrderDetailQueryAbilityService
                                                                    pebExtMainOrderDetailQueryAbilityService) {
        this.pebExtMainOrderDetailQueryAbilityService = pebExtMainOrderDetailQueryAbilityService;
    }

    @Autowired
    public void setFscOrderRelationMapper(final FscOrderRelationMapper fscOrderRelationMapper) {
        this.fscOrderRelationMapper = fscOrderRelationMapper;
    }

    @Autowired
    public void setFileClient(final FileClient fileClient) {
        this.fileClient = fileClient;
    }
}
