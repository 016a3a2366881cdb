/*
 * Builds a purchase settlement statement as a PDF for one settlement order, then either uploads it
 * or hands back the raw bytes. The POST endpoint checks the order ID and opens an iText document
 * over an in-memory stream. addPdfTable then gathers order detail, item lines, payables, related
 * orders, invoices and approval history through the injected services and mappers. It passes that
 * data to four builders in a fixed order (head, middle, foot, audit), each appending rows to one
 * shared list that is written to the document at the end. The invoice-type flag is computed once
 * and shared by the middle and foot builders, so both sections show the same untaxed/tax split.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.zenronix.agreement.ability.api.AgrQryAgreementSubjectDetailsAbilityService;
import com.zenronix.agreement.ability.bo.AgrAgreementBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityRspBO;
import com.zenronix.authority.busi.api.DycStationSelectService;
import com.zenronix.fsc.bill.ability.api.FscBillPurchaseListPrintAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPurchaseListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPurchaseListPrintRspBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscOrderItemDetailBO;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderItemDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPaymentWriteOffPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.CheckUtils;
import com.zenronix.fsc.util.FscStringUtils;
import com.zenronix.fsc.util.PdfUtils;
import com.zenronix.uoc.common.ability.api.PebExtMainOrderDetailQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocMainOrderDetailQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocMainOrderDetailQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算单PDF导出服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPurchaseListPrintAbilityService")
public class FscBillPurchaseListPrintAbilityServiceImpl implements FscBillPurchaseListPrintAbilityService {
    /**
     * Traces the order-service requests in addMiddleTable and records their failure responses;
     * those failures are logged but do not stop the export.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBillPurchaseListPrintAbilityServiceImpl.class);

    /**
     * Supplies the settlement header data: order number, supplier, types, remark, attachments and
     * write-off amount. Its response code must be 0000, or addPdfTable throws.
     */
    private FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService;

    /**
     * Used only on the upload path of the endpoint, to store the finished PDF and get back its
     * URL.
     */
    private FscBillListPrintServiceImpl fscBillListPrintServiceImpl;

    /**
     * Returns the approval history rows that end up in the signing table at the bottom of the PDF.
     */
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;

    private DycStationSelectService dycStationSelectService;

    private PebExtMainOrderDetailQueryAbilityService pebExtMainOrderDetailQueryAbilityService;

    /**
     * Gives the item lines of the settlement order, from which the distinct acceptance order IDs
     * for the first payable query are drawn.
     */
    private FscOrderItemDetailQueryAbilityService fscOrderItemDetailQueryAbilityService;

    /**
     * Links the settlement order to its business orders; the first link drives the sales-order and
     * agreement lookups in addMiddleTable.
     */
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Queried twice in addPdfTable: once by acceptance order IDs with two exclusions, and once by
     * the settlement order ID as object ID.
     */
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Loads the invoices of the settlement order, which feed the invoice amounts, the settlement
     * rows and the invoice-type flag.
     */
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Source of the FSC_TYPE dictionary that turns the order type code into the business type
     * label.
     */
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;
    /**
     * Loads the order in the endpoint for its order number, and in both table builders loads the
     * summed advance-payment write-off records.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Queried only when the main order carries a non-blank agreement ID, to fetch the category
     * shown in the 品类 cell.
     */
    @Autowired
    private AgrQryAgreementSubjectDetailsAbilityService agrQryAgreementSubjectDetailsAbilityService;
    /**
     * Queried for the first related order with a query level list of [3], to reach its agreement
     * data.
     */
    @Autowired
    private UocMainOrderDetailQueryAbilityService uocMainOrderDetailQueryAbilityService;
    /**
     * Returns sales order rows; the first child order of the first row supplies the purchase
     * contract number and name.
     */
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    /**
     * Read by dealColor to choose between the plain title and the red preview-only title.
     */
    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    /**
     * Payee ID excluded from the first payable query; read from OPERATION_ORG_ID, with a built-in
     * default when the property is absent.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * Tab ID sent with the sales order detail query; read from saleOrderTabId, with a built-in
     * default when absent.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer TAB_ID;

    /**
     * Rejects a blank order ID with code 191000, then renders the whole PDF in memory before
     * deciding what to return. With the merger flag set, the caller receives the byte stream
     * itself and nothing is uploaded. Otherwise the bytes are uploaded and the response carries
     * the URL and the order number.
     */
    @PostMapping("billPurchaseListPrintAbilityService")
    @Override
    public FscPurchaseListPrintRspBO billPurchaseListPrintAbilityService(@RequestBody FscPurchaseListPrintReqBO reqBO) {
        FscOrderPO fscOrderPo;
        // 参数校验
        if (CheckUtils.isBlank(reqBO.getOrderId())) {
            throw new FscBusinessException("191000", "导出PDF失败，结算单ID为空");
        }
        fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The mapper result replaces the probe object. Only its order number is read, and only on
        // the upload path.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        // 转换pdf流
        Document document = PdfUtils.newDefaultDocument();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The writer must be bound to the stream before open(), or iText has nowhere to write
            // the pages. A DocumentException here is printed and the method carries on.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        document.open();
        this.addPdfTable(document, reqBO);
        // Closing flushes the remaining content into the byte stream, so the bytes are complete
        // only after this call; both return paths rely on that.
        document.close();
        if (reqBO.getMergerFlag()) {
            FscPurchaseListPrintRspBO rspBO = new FscPurchaseListPrintRspBO();
            rspBO.setByteArrayOutputStream(byteArrayOutputStream);
            return rspBO;
        } else {
            // 转换完毕，上传pdf,和获取文件地址
            String url = fscBillListPrintServiceImpl.uploadFile("采购结算单", byteArrayOutputStream);
            return new FscPurchaseListPrintRspBO(url, fscOrderPo.getOrderNo(), null);
        }
    }

    /**
     * Collects every data source for the statement first, then appends the sections head, middle,
     * foot and audit, so the list order is the page order. A non-0000 answer from the settlement
     * detail query aborts with code 193005 and that service's own message.
     */
    private void addPdfTable(Document document, FscPurchaseListPrintReqBO reqBO) {

        List<PdfPTable> list = new ArrayList<>();
        FscComOrderDetailQueryAbilityReqBO orderDetailBo = new FscComOrderDetailQueryAbilityReqBO();
        orderDetailBo.setOrderId(reqBO.getOrderId());
        FscComOrderDetailQueryAbilityRspBO orderDetail = fscComOrderDetailQueryAbilityService.qryOrderDetail(orderDetailBo);
        if (!"0000".equals(orderDetail.getRespCode())) {
            throw new FscBusinessException("193005", orderDetail.getRespDesc());
        }
        FscOrderItemDetailQueryAbilityReqBO orderItemDetailBO = new FscOrderItemDetailQueryAbilityReqBO();
        orderItemDetailBO.setFscOrderIdList(Stream.of(reqBO.getOrderId()).collect(Collectors.toList()));
        FscOrderItemDetailQueryAbilityRspBO orderItem = fscOrderItemDetailQueryAbilityService.queryOrderItemDetail(orderItemDetailBO);
        // Distinct keeps each acceptance order once even when several item lines share it; for
        // example, items on acceptance orders 11, 11 and 12 give [11, 12].
        List<Long> acceptOrderIdList = orderItem.getFscOrderItemDetailBOS().stream().map(FscOrderItemDetailBO::getAcceptOrderId).distinct().collect(Collectors.toList());
        // 应付
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setAcceptOrderIds(acceptOrderIdList);
        // This first payable list leaves out payables paid to the configured organisation and
        // payables of the advance-pay type.
        fscShouldPayPo.setPayeeIdNot(operationOrgId);
        fscShouldPayPo.setShouldPayTypeNot(FscConstants.ShouldPayType.PAYMENT_ADVANCE_PAY);
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getList(fscShouldPayPo);
        FscShouldPayPO fscShouldPay = new FscShouldPayPO();
        fscShouldPay.setObjectId(reqBO.getOrderId());
        // A second payable list keyed only by the settlement order ID, without the exclusions
        // above.
        List<FscShouldPayPO> orderShouldPayList = fscShouldPayMapper.getList(fscShouldPay);
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        List<FscOrderRelationPO> orderRelationList = fscOrderRelationMapper.getList(fscOrderRelationPo);
        //销项发票
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getOrderId());
        List<FscInvoicePO> fscInvoiceList = fscInvoiceMapper.getList(fscInvoicePo);
        //根据发票类型标记金额
        Boolean invoiceTypeFlag = false;
        // The flag can be set only when invoices exist and the order has receive type 2, order
        // source "1", settle type 2 and order type 4 or 5. Then only the first invoice's type is
        // compared with "01". When true, the middle and foot sections show the full amount as the
        // untaxed amount and zero tax.
        if (!CollectionUtils.isEmpty(fscInvoiceList)
                && orderDetail.getReceiveType()== 2 && "1".equals(orderDetail.getOrderSource()) && 2 == orderDetail.getSettleType() &&
                (orderDetail.getOrderType() == 4 || orderDetail.getOrderType() == 5)) {
            invoiceTypeFlag = "01".equals(fscInvoiceList.get(0).getInvoiceType());
        }
        // Copies same-named properties from the request, then sets the order ID and an object type
        // that depends only on whether the receive type is 1 (object type 7) or anything else
        // (object type 6).
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = BeanUtil.copyProperties(reqBO, FscComApprovalprocessListQryAbilityReqBO.class);
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        if (orderDetail.getReceiveType() == 1) {
            fscComApprovalprocessListQryAbilityReqBO.setObjType(7);
        } else {
            fscComApprovalprocessListQryAbilityReqBO.setObjType(6);
        }
        List<FscApprovalprocessListBO> approvalList = new ArrayList<>();
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        // Station names are filled in only when rows come back. An empty result leaves
        // approvalList empty, so the audit table gets its headers and no rows.
        if (!CollectionUtils.isEmpty(fscApprovalList.getRows())) {
            approvalList = fscApprovalList.getRows();
            this.dealStationInfo(approvalList);
        }
        this.addHeadTable(list, orderDetail);
        this.addMiddleTable(list, orderDetail, orderRelationList, orderItem, shouldPayList, orderShouldPayList, fscInvoiceList, invoiceTypeFlag);
        this.addFootTable(list, orderDetail, fscInvoiceList, shouldPayList, invoiceTypeFlag);
        this.addAuditTable(list, approvalList);
        // Every table reaches the document here in one pass, after all four builders have run; an
        // exception in any builder ends the export before anything is added.
        PdfUtils.addTableListToDoc(document, list);
    }

    /**
     * Builds the settlement-information section: a title row, a header row, one row per invoice
     * and a total row. A write-off section follows only when write-off records exist. Judging by
     * the explicit cell in dealColor, the last two numbers passed to addCellToTable are the row
     * height and column span, and each row's spans add up to 24.
     */
    private void addFootTable(List<PdfPTable> list, FscComOrderDetailQueryAbilityRspBO orderDetail, List<FscInvoicePO> fscInvoiceList, List<FscShouldPayPO> shouldPayList, Boolean invoiceTypeFlag) {
        // 结算信息
        PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTableAuditTitle, "结算信息", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35f, 24, null);
        list.add(pageTableAuditTitle);
        PdfPTable pageTable14 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable14, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 2, null);
        PdfUtils.addCellToTable(pageTable14, "费用类型", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 3, null);
        PdfUtils.addCellToTable(pageTable14, "开票编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 3, null);
        PdfUtils.addCellToTable(pageTable14, "开票日期", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable14, "不含税金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable14, "税额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable14, "含税金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        list.add(pageTable14);
        // With no invoices, a single placeholder row numbered 1 with empty cells is added, so the
        // section is never only a header.
        if (fscInvoiceList.isEmpty()) {
            PdfPTable pageTable15 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable15, "1", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 2, null);
            PdfUtils.addCellToTable(pageTable15, "", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 3, null);
            PdfUtils.addCellToTable(pageTable15, "", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 3, null);
            PdfUtils.addCellToTable(pageTable15, "", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable15, " ", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable15, " ", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable15, " ", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            list.add(pageTable15);
        } else {
            for (int i = 0; i < fscInvoiceList.size(); i++) {
                PdfPTable pageTable15 = PdfUtils.newPdfTable();
                // Row numbers start at 1, and every invoice row carries the same fixed fee type
                // text.
                PdfUtils.addCellToTable(pageTable15, i + 1, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 2, null);
                PdfUtils.addCellToTable(pageTable15, "项目-贷款", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 3, null);
                PdfUtils.addCellToTable(pageTable15, FscStringUtils.convertValueCopy(fscInvoiceList.get(i).getInvoiceNo()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 3, null);
                PdfUtils.addCellToTable(pageTable15, FscStringUtils.convertValueCopy(fscInvoiceList.get(i).getBillDate()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                // Each amount is rounded half-up to 2 places before formatting. With the flag
                // false, an invoice with untaxAmt 100.00, taxAmt 13.00 and amt 113.00 shows 100.00
                // | 13.00 | 113.00; with the flag true it shows 113.00 | 0.00 | 113.00.
                PdfUtils.addCellToTable(pageTable15, AmountUtils.formatWithThousandSeparator(invoiceTypeFlag ? fscInvoiceList.get(i).getAmt().setScale(2, BigDecimal.ROUND_HALF_UP) : fscInvoiceList.get(i).getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(pageTable15, AmountUtils.formatWithThousandSeparator(invoiceTypeFlag ? BigDecimal.ZERO : fscInvoiceList.get(i).getTaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(pageTable15, AmountUtils.formatWithThousandSeparator(fscInvoiceList.get(i).getAmt().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                list.add(pageTable15);
            }
        }
        PdfPTable pageTable16 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable16, "合计", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 12, null);
        // Totals round each invoice to 2 places first and then add, so they match the rows shown.
        // Two untaxed amounts of 10.005 each become 10.01 and total 20.02, whereas rounding after
        // summing would give 20.01.
        BigDecimal reduce = fscInvoiceList.stream().map(FscInvoicePO::getUntaxAmt).map(e -> e.setScale(2, BigDecimal.ROUND_HALF_UP)).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal reduce2 = fscInvoiceList.stream().map(FscInvoicePO::getAmt).map(e -> e.setScale(2, BigDecimal.ROUND_HALF_UP)).reduce(BigDecimal.ZERO, BigDecimal::add);
        PdfUtils.addCellToTable(pageTable16, AmountUtils.formatWithThousandSeparator(invoiceTypeFlag ? reduce2 : reduce), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        BigDecimal reduce1 = fscInvoiceList.stream().map(FscInvoicePO::getTaxAmt).map(e -> e.setScale(2, BigDecimal.ROUND_HALF_UP)).reduce(BigDecimal.ZERO, BigDecimal::add);
        PdfUtils.addCellToTable(pageTable16, AmountUtils.formatWithThousandSeparator(invoiceTypeFlag ? BigDecimal.ZERO : reduce1), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        // The tax-inclusive total is always the summed amt, whatever the flag.
        PdfUtils.addCellToTable(pageTable16, AmountUtils.formatWithThousandSeparator(reduce2), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        list.add(pageTable16);

        // Fetched again by settlement order ID; addMiddleTable also fetches this list, to show the
        // advance amount.
        List<FscPaymentWriteOffPO> paymentWriteOffList = fscOrderMapper.getPaymentSumWriteOffList(orderDetail.getFscOrderId());
        // 核销信息
        if (!CollectionUtils.isEmpty(paymentWriteOffList)) {
            PdfPTable pageTablewaiteTitle = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTablewaiteTitle, "核销信息", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35f, 24, null);
            list.add(pageTablewaiteTitle);
            PdfPTable pageTable17 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable17, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 2, null);
            PdfUtils.addCellToTable(pageTable17, "预付款编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 3, null);
            PdfUtils.addCellToTable(pageTable17, "预付款名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 3, null);
            PdfUtils.addCellToTable(pageTable17, "预付款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable17, "已核销金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable17, "未核销金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable17, "本次核销金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            list.add(pageTable17);
            // Each record shows the paid advance, the written-off amount, the remaining amount
            // and, in the last column, the written-off amount again, each rounded to 2 places.
            for (int i = 0; i < paymentWriteOffList.size(); i++) {
                PdfPTable pageTable18 = PdfUtils.newPdfTable();
                PdfUtils.addCellToTable(pageTable18, i + 1, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 2, null);
                PdfUtils.addCellToTable(pageTable18, FscStringUtils.convertValueCopy(paymentWriteOffList.get(i).getFscOrderNo()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 3, null);
                PdfUtils.addCellToTable(pageTable18, FscStringUtils.convertValueCopy(paymentWriteOffList.get(i).getFscOrderName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 3, null);
                PdfUtils.addCellToTable(pageTable18, AmountUtils.formatWithThousandSeparator(paymentWriteOffList.get(i).getOrderPaidAmount().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(pageTable18, AmountUtils.formatWithThousandSeparator(paymentWriteOffList.get(i).getWriteOffAmount().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(pageTable18, AmountUtils.formatWithThousandSeparator(paymentWriteOffList.get(i).getSurplusWriteOffAmount().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(pageTable18, AmountUtils.formatWithThousandSeparator(paymentWriteOffList.get(i).getWriteOffAmount().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                list.add(pageTable18);
            }
            PdfPTable pageTable19 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable19, "合计", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable19, "", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 16, null);
            // The label and the blank cell together span 20, which places the single total under
            // the last column. That total sums the write-off amounts after rounding each one.
            PdfUtils.addCellToTable(pageTable19, AmountUtils.formatWithThousandSeparator(paymentWriteOffList.stream().map(FscPaymentWriteOffPO::getWriteOffAmount).map(e -> e.setScale(2, BigDecimal.ROUND_HALF_UP)).reduce(BigDecimal.ZERO, BigDecimal::add)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            list.add(pageTable19);
        }
    }

    /**
     * Builds the order-information rows: settlement code, supplier and business type; order
     * numbers and category; contract and advance amount; currency and invoice amounts; and the
     * remark. Several lookups read only the first related order, so orderRelationList must hold at
     * least one entry.
     */
    private void addMiddleTable(List<PdfPTable> list, FscComOrderDetailQueryAbilityRspBO orderDetail, List<FscOrderRelationPO> orderRelationList, FscOrderItemDetailQueryAbilityRspBO orderItem, List<FscShouldPayPO> shouldPayList, List<FscShouldPayPO> orderShouldPayList, List<FscInvoicePO> fscInvoiceList, Boolean invoiceTypeFlag) {
        PdfPTable pageTable4 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable4, "采购结算编码", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, FscStringUtils.convertValueCopy(orderDetail.getOrderNo()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, "供应商名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, FscStringUtils.convertValueCopy(orderDetail.getSupplierName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, "业务类型", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        String fscTypeStr = "-";
        // The business type label is looked up in the FSC_TYPE dictionary by the type code as
        // text. A null type keeps "-", and a code with no entry yields null.
        if (orderDetail.getOrderType() != null) {
            // 查询枚举明细
            Map<String, Map<String, String>> dicMap = this.getDicMap();
            fscTypeStr = dicMap.get("FSC_TYPE").get(orderDetail.getOrderType().toString());
        }
        PdfUtils.addCellToTable(pageTable4, fscTypeStr, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        list.add(pageTable4);

        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        saleDetailsReqBO.setPageSize(1000);
        // Only the first related order is queried, with page size 1000 and the configured tab ID.
        saleDetailsReqBO.setOrderIdList(Collections.singletonList(orderRelationList.get(0).getOrderId()));
        saleDetailsReqBO.setTabId(TAB_ID);
        saleDetailsReqBO.setIndividually("1");
        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        // A failed response is only logged; the code below still reads its rows.
        if (!"0000".equals(saleDetailsRspBO.getRespCode())) {
            log.error("查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        UocMainOrderDetailQueryReqBO uocMainOrderDetailQueryReqBO = new UocMainOrderDetailQueryReqBO();
        uocMainOrderDetailQueryReqBO.setOrderId(orderRelationList.get(0).getOrderId());
        uocMainOrderDetailQueryReqBO.setQueryLevelList(Collections.singletonList(3));
        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(uocMainOrderDetailQueryReqBO));
        UocMainOrderDetailQueryRspBO uocMainOrderDetailQuery = uocMainOrderDetailQueryAbilityService.getUocMainOrderDetailQuery(uocMainOrderDetailQueryReqBO);
        if (!"0000".equals(uocMainOrderDetailQuery.getRespCode())) {
            log.error("查询订单信息失败:" + uocMainOrderDetailQuery.getRespDesc());
        }
        String catt = "-";
        // The category stays "-" unless the main order has a non-blank agreement ID and the lookup
        // returns a non-blank category. The ID string is parsed with Long.valueOf, which throws
        // NumberFormatException on non-numeric text.
        if (uocMainOrderDetailQuery.getOrdAgreementRspBO() != null && StringUtils.isNotBlank(uocMainOrderDetailQuery.getOrdAgreementRspBO().getAgreementId())) {
            AgrQryAgreementSubjectDetailsAbilityReqBO agrQryAgreementSubjectDetailsAbilityReqBO = new AgrQryAgreementSubjectDetailsAbilityReqBO();
            agrQryAgreementSubjectDetailsAbilityReqBO.setAgreementId(Long.valueOf(uocMainOrderDetailQuery.getOrdAgreementRspBO().getAgreementId()));
            agrQryAgreementSubjectDetailsAbilityReqBO.setTranslateFlag(false);
            agrQryAgreementSubjectDetailsAbilityReqBO.setQueryAttachmentFlag(false);
            agrQryAgreementSubjectDetailsAbilityReqBO.setQueryScopeFlag(false);
            AgrQryAgreementSubjectDetailsAbilityRspBO agrQryAgreementSubjectDetailsAbilityRspBO = agrQryAgreementSubjectDetailsAbilityService.qryAgreementSubjectDetails(agrQryAgreementSubjectDetailsAbilityReqBO);
            if (agrQryAgreementSubjectDetailsAbilityRspBO != null && agrQryAgreementSubjectDetailsAbilityRspBO.getAgrAgreementBO() != null) {
                AgrAgreementBO agrAgreementBO = agrQryAgreementSubjectDetailsAbilityRspBO.getAgrAgreementBO();
                if (StringUtils.isNotBlank(agrAgreementBO.getCategory())) {
                    catt = agrAgreementBO.getCategory();
                }
            }
        }
        PdfPTable pageTable5 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable5, "订单编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // All related order numbers are shown joined by commas, for example A1,A2, although the
        // lookups above used only the first.
        PdfUtils.addCellToTable(pageTable5, orderRelationList.stream().map(FscOrderRelationPO::getOrderNo).collect(Collectors.joining(",")), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 12, null);
        PdfUtils.addCellToTable(pageTable5, "品类", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable5, catt, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        list.add(pageTable5);

        PdfPTable pageTable6 = PdfUtils.newPdfTable();
        // Contract number and name come from the first child order of the first sales row; a null
        // value is shown as "-".
        String proModelContractNoTemp = (saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProModelContractNo());
        String proModelContractNo = proModelContractNoTemp == null ? "-" : proModelContractNoTemp;
        String proModelContractNameTemp = (saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProModelContractName());
        String proModelContractName = proModelContractNameTemp == null ? "-" : proModelContractNameTemp;
        PdfUtils.addCellToTable(pageTable6, "采购合同编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, proModelContractNo, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, "采购合同名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, proModelContractName, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, "预付款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        List<FscPaymentWriteOffPO> paymentWriteOffList = fscOrderMapper.getPaymentSumWriteOffList(orderDetail.getFscOrderId());
        // The advance amount is the sum of paid amounts over the non-null write-off records,
        // rounded once after summing. An empty or null list shows zero.
        PdfUtils.addCellToTable(pageTable6, AmountUtils.formatWithThousandSeparator(CollectionUtils.isEmpty(paymentWriteOffList) ? BigDecimal.ZERO : paymentWriteOffList.stream().filter(Objects::nonNull).map(FscPaymentWriteOffPO::getOrderPaidAmount).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        list.add(pageTable6);
        PdfPTable pageTable7 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable7, "币种", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // Currency and exchange rate are fixed texts, not read from the order.
        PdfUtils.addCellToTable(pageTable7, "人民币", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable7, "汇率", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable7, "1", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        BigDecimal amt = new BigDecimal("0.00");
        BigDecimal taxAmt = new BigDecimal("0.00");
        if (!CollectionUtils.isEmpty(fscInvoiceList)) {
            // Here amounts are summed first and rounded once, unlike the per-row rounding in
            // addFootTable. The two sections can therefore differ by a cent when amounts carry
            // more than two decimals.
            taxAmt = fscInvoiceList.stream().map(FscInvoicePO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, RoundingMode.HALF_UP);
            amt = fscInvoiceList.stream().map(FscInvoicePO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, RoundingMode.HALF_UP);
        }
        PdfUtils.addCellToTable(pageTable7, "本次发票金额(含税)", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable7, AmountUtils.formatWithThousandSeparator(amt), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        list.add(pageTable7);
        PdfPTable pageTable8 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable8, "本次发票金额(不含税)", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // The untaxed amount is amt minus taxAmt rather than the untaxAmt field: 113.00 - 13.00 =
        // 100.00 with the flag false. With the flag true it is 113.00 and the tax cell shows 0.
        PdfUtils.addCellToTable(pageTable8, AmountUtils.formatWithThousandSeparator(invoiceTypeFlag ? amt : amt.subtract(taxAmt)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable8, "本次发票税额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable8, AmountUtils.formatWithThousandSeparator(invoiceTypeFlag ? BigDecimal.ZERO : taxAmt), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable8, "本次核销预付款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // The write-off amount comes straight from the settlement detail and is not rescaled here.
        PdfUtils.addCellToTable(pageTable8, AmountUtils.formatWithThousandSeparator(orderDetail.getWriteOffAmount()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        list.add(pageTable8);
        PdfPTable pageTable10 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable10, "单据备注", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable10, FscStringUtils.convertValueCopy(orderDetail.getRemark()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 20, null);
        list.add(pageTable10);
    }

    /**
     * Rewrites station names in place so that addAuditTable can print them. The first row always
     * gets the initiating-step label; later rows take their step name, or the same label when the
     * step name is blank. The list must not be empty, and addPdfTable calls this only when rows
     * were returned.
     */
    public void dealStationInfo(List<FscApprovalprocessListBO> approvalList) {
        approvalList.get(0).setStationName("发起审批");
        for (int i = 1; i < approvalList.size(); i++) {
            if (StringUtils.isNotBlank(approvalList.get(i).getStepName())) {
                approvalList.get(i).setStationName(approvalList.get(i).getStepName());
            } else {
                approvalList.get(i).setStationName("发起审批");
            }
        }
    }


    /**
     * Builds the top of the page: a heading row with the attachment count, the title row from
     * dealColor, then the handling department and operator, each shown as "-" when null.
     */
    private void addHeadTable(List<PdfPTable> tableList, FscComOrderDetailQueryAbilityRspBO orderDetail) {
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable1, "示例集团", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50f, 23, null);
        // The attachment count is the list size, or 0 when the list is null; three attachments
        // print 附件3张.
        PdfUtils.addCellToTable(titleTable1, "附件"
                + (orderDetail.getAttachmentList() == null ? 0 : orderDetail.getAttachmentList().size())
                + "张", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 1, null);
        tableList.add(titleTable1);

        tableList.add(dealColor(orderDetail));

        PdfPTable pageTable3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable3, "经办部门", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable3, orderDetail.getOperationName() == null ? "-" : orderDetail.getOperationName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 8, null);
        PdfUtils.addCellToTable(pageTable3, "经办人", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable3, orderDetail.getOperatorName() == null ? "-" : orderDetail.getOperatorName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 8, null);
        tableList.add(pageTable3);
    }

    /**
     * Always emits the section title and the six header columns. One row per approval entry
     * follows, numbered from 1, with station names already set by dealStationInfo.
     */
    public void addAuditTable(List<PdfPTable> tableList, List<FscApprovalprocessListBO> auditList) {
        PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTableAuditTitle, "签字审批", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35f, 24, null);
        tableList.add(pageTableAuditTitle);

        PdfPTable pageTableAudit = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTableAudit, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批时间", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批节点", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批人", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批状态", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批意见", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTableAudit);
        if (!CollectionUtils.isEmpty(auditList)) {
            for (int i = 0; i < auditList.size(); i++) {
                PdfPTable auditTable = PdfUtils.newPdfTable();
                PdfUtils.addCellToTable(auditTable, String.valueOf(i + 1), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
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
     * Subtracts the second value from the first, treating null as zero, and rounds half-up to 2
     * places. For example, 10.005 and null give 10.01, and null and 2 give -2.00.
     */
    private BigDecimal dealDecimal(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        if (bigDecimal1 == null) {
            bigDecimal1 = BigDecimal.ZERO;
        }
        if (bigDecimal2 == null) {
            bigDecimal2 = BigDecimal.ZERO;
        }
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Returns the enum description for a known code, and the code itself as text otherwise.
     */
    private String dealOrderTypeEnum(Integer code) {
        FscOrderTypeEnum instance = FscOrderTypeEnum.getInstance(code);
        if (instance != null) {
            return instance.getCodeDesc();
        }
        return code.toString();
    }

    /**
     * Builds a map from each parent code to its code-to-title entries, read under system code FSC.
     * Only FSC_TYPE is loaded, and the map is rebuilt on every call. Collectors.toMap throws
     * IllegalStateException when a code repeats and NullPointerException on a null title.
     */
    private Map<String, Map<String, String>> getDicMap() {
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("FSC_TYPE");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(
                    FscDicDictionaryPO::getCode,
                    fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()
            ));
            dicMap.put(pCode, map);
        }
        return dicMap;
    }

    /**
     * Chooses the statement title from the latest push log of this settlement order, queried with
     * type 2 and status 1. A status of 1 gives the plain title. No log, or any other status, gives
     * the title plus a red note that the process has not ended and the copy is for preview only.
     */
    private PdfPTable dealColor(FscComOrderDetailQueryAbilityRspBO abilityRspBO) {
        PdfPTable pageTable2 = PdfUtils.newPdfTable();
        Integer pushResult = 0;
        FscPushLogPO pushLogPO = new FscPushLogPO();
        pushLogPO.setObjectId(abilityRspBO.getFscOrderId());
        pushLogPO.setType(2);
        pushLogPO.setStatus(1);
        FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLog(pushLogPO);
        if (lastPushLog != null && lastPushLog.getStatus() != null) {
            pushResult = lastPushLog.getStatus();
        }
        if (pushResult == 1) {
            //通过审批
            PdfUtils.addCellToTable(pageTable2, "采购结算单", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 40f, 24, null);
        } else {
            //未通过
            PdfPCell cell1 = new PdfPCell();
            // The title is assembled by hand because its two parts need different fonts in one
            // cell. Span 24, height 40 and centring match the single-font branch, so both titles
            // occupy the same row.
            Paragraph paragraph = new Paragraph();
            paragraph.add(new Chunk("采购结算单", PdfUtils.DEFAULT_TITLE_FONT));
            paragraph.add(new Chunk("(流程未结束，仅供预览使用)", PdfUtils.DEFAULT_TITLE_FONT_RED));
            paragraph.setAlignment(Element.ALIGN_CENTER);
            cell1.addElement(paragraph);
            cell1.setColspan(24);
            cell1.setFixedHeight(40f);
            cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            pageTable2.addCell(cell1);
        }
        return pageTable2;
    }

    /**
     * The dependencies below are injected through setters, while the remaining ones are
     * field-injected above; each setter only stores its argument.
     */
    @Autowired
    public void setFscComOrderDetailQueryAbilityService(final FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService) {
        this.fscComOrderDetailQueryAbilityService = fscComOrderDetailQueryAbilityService;
    }


    @Autowired
    public void setFscBillListPrintServiceImpl(final FscBillListPrintServiceImpl fscBillListPrintServiceImpl) {
        this.fscBillListPrintServiceImpl = fscBillListPrintServiceImpl;
    }

    @Autowired
    public void setFscComApprovalprocessListQryAbilityService(final FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService) {
        this.fscComApprovalprocessListQryAbilityService = fscComApprovalprocessListQryAbilityService;
    }

    @Autowired
    public void setDycStationSelectService(final DycStationSelectService dycStationSelectService) {
        this.dycStationSelectService = dycStationSelectService;
    }

    @Autowired
    public void setPebExtMainOrderDetailQueryAbilityService(final PebExtMainOrderDetailQueryAbilityService pebExtMainOrderDetailQueryAbilityService) {
        this.pebExtMainOrderDetailQueryAbilityService = pebExtMainOrderDetailQueryAbilityService;
    }

    @Autowired
    public void setFscOrderItemDetailQueryAbilityService(final FscOrderItemDetailQueryAbilityService fscOrderItemDetailQueryAbilityService) {
        this.fscOrderItemDetailQueryAbilityService = fscOrderItemDetailQueryAbilityService;
    }

    @Autowired
    public void setFscOrderRelationMapper(final FscOrderRelationMapper fscOrderRelationMapper) {
        this.fscOrderRelationMapper = fscOrderRelationMapper;
    }

    @Autowired
    public void setFscShouldPayMapper(final FscShouldPayMapper fscShouldPayMapper) {
        this.fscShouldPayMapper = fscShouldPayMapper;
    }

    @Autowired
    public void setFscInvoiceMapper(final FscInvoiceMapper fscInvoiceMapper) {
        this.fscInvoiceMapper = fscInvoiceMapper;
    }

}
