/*
 * Builds the printable PDF for a settlement order's payment form, then either uploads it or hands
 * the bytes back for merging. purSettlementPrint loads the settlement, its finance record,
 * should-pay and pay-item rows, contract relations and amounts, attachments, invoices and
 * settlement items. The private build helpers turn these into one FscFinancePurSettlementPdfBO.
 * buildPdf renders that BO and the approval history as iText tables in a fixed order (header, body
 * sections, audit table), with an optional logo and ICP watermark. uploadFile stores the result on
 * OSS or FastDFS, chosen by configuration, and returns a download URL.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.bo.FscPushFinanceBankBO;
import com.zenronix.fsc.bo.FscPushFinancePayItemBO;
import com.zenronix.fsc.bo.FscPushSettlePayBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePurSettlementPrintAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementPdfBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementPrintRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleInvoiceBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemErpBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.PdfUtils;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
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
 * Serves one POST endpoint, purSettlementPrint, under this mapping path. Every field is injected,
 * a configuration value, or a static constant, so concurrent requests share no per-request state
 * in fields.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePurSettlementPrintAbilityService")
public class FscFinancePurSettlementPrintAbilityServiceImpl implements FscFinancePurSettlementPrintAbilityService  {
    
    private static final Logger log = LoggerFactory.getLogger(FscFinancePurSettlementPrintAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;
    /**
     * Dictionary lookups for pay method names, invoice type names, and the logo and watermark
     * entries used by the PDF.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Uploads the rendered PDF; uploadFile turns the returned path into a URL according to
     * fileType.
     */
    @Autowired
    private FileClient fileClient;
    /**
     * Supplies contract name, material category, contract amount and outer contract id, keyed by
     * contract id.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;
    /**
     * Supplies the sales orders whose push-to-ERP flag decides which detail table each settlement
     * item joins.
     */
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;

    @Autowired
    private FscDictionaryAbilityService fscDictionaryAbilityService;

    /**
     * Selects the storage branch in uploadFile; only the exact strings OSS and FASTDFS produce a
     * URL, and any other value raises an exception after the upload.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Prefix joined directly to the path returned for OSS uploads; it defaults to empty when the
     * property is absent, which leaves the bare path as the URL.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Base for FastDFS links, followed by a slash, the group name, another slash and the file
     * name.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Directory handed to the file client for every uploaded PDF.
     */
    private static final String PATH = "fsc/pdf";

    private static final String FILE_TYPE_OSS = "OSS";

    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    /**
     * Tab id sent with the sales-detail query; it is 30001 when the property is not set.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;


    @Override
    @PostMapping("purSettlementPrint")
    public FscFinancePurSettlementPrintRspBO purSettlementPrint(@RequestBody FscFinancePurSettlementPrintReqBO reqBO) {
        // Validation runs before any query, so a bad request touches no mapper; both input
        // failures use code 191000, while missing stored data later uses 198888.
        if(null==reqBO){
            throw new FscBusinessException("191000","入参对象为空");
        }
        if(StringUtils.isEmpty(reqBO.getFscOrderId())){
            throw new FscBusinessException("191000","入参OrderId为空");
        }
        FscFinancePurSettlementPdfBO pdfBO = new FscFinancePurSettlementPdfBO();
        FscFinancePurSettlementPrintRspBO rspBO = new FscFinancePurSettlementPrintRspBO();
        //查询结算单
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // The query object is replaced by the lookup result, a single settlement row matched by
        // its id.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", reqBO.getFscOrderId() + "未查询到结算单信息!");
        }
        //查询结算付款信息
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if (financePO == null) {
            throw new FscBusinessException("198888", "查询结算共享信息失败！");
        }

        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setObjectId(reqBO.getFscOrderId());
        // The should-pay row is found by storing the settlement id as its object id. Its id then
        // leads to the pay item, and its amount becomes the printed payment amount.
        fscShouldPayPO = fscShouldPayMapper.getModelBy(fscShouldPayPO);

        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setShouldPayId(fscShouldPayPO.getShouldPayId());
        fscOrderPayItemPO = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPO);


        // payFscOrderId is the order id on the pay item and can differ from the settlement id. Pay
        // items, bank statements and payment attachments are all read under it.
        Long payFscOrderId = fscOrderPayItemPO.getFscOrderId();

        //查询结算关联信息
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        // At least one relation row is required. The first row alone supplies contract code, name
        // and unpaid amount to the header, while all rows contribute contract ids here and order
        // ids for the sales query.
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByContractId(fscOrderRelationPO);
        if(CollectionUtils.isEmpty(fscOrderRelationPOList)){
            throw new FscBusinessException("198888", "查询结算关联信息失败！");
        }

        //查询合同金额信息
        FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
        fscFinanceSelectContractAmountReqBO.setContractIds(fscOrderRelationPOList.stream().map(FscOrderRelationPO::getContractId).collect(Collectors.toList()));
        FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
        // Only a non-null response whose code is not 0000 aborts here.
        if(Objects.nonNull(fscFinanceSelectContractAmountRspBo)&&!"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())){
            throw new FscBusinessException("198888", "查询合同服务异常！");
        }
        Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap;
        if(CollectionUtils.isEmpty( fscFinanceSelectContractAmountRspBo.getRows())){
            contractMap = new HashMap<>();
        }else {
            // Rows are keyed by contract id. When the service returns the same id twice, the merge
            // function keeps the first row, so toMap does not throw on duplicates.
            contractMap = fscFinanceSelectContractAmountRspBo.getRows().stream()   .collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(),(k1,k2)->k1));
        }
        // buildBaseInfo must run before the attachment count below, because that count is written
        // into this same baseInfo object, which the PDF reads later.
        FscPushSettlePayBaseBO  baseInfo = buildBaseInfo(financePO, orderPO,contractMap,fscOrderRelationPOList.get(0),fscShouldPayPO.getShouldPayAmount());
        pdfBO.setBaseInfo(baseInfo);

        List<FscPushFinancePayItemBO> itemList = new ArrayList<>();
        // Payment type 1 fills the finance pay-item list; any other value, including null, fills
        // the bank-statement list instead. The other list stays as an empty ArrayList rather than
        // null.
        List<FscPushFinanceBankBO> bankList = new ArrayList<>();
        //付款明细、银行流水信息
        if (financePO.getPaymentType() != null && financePO.getPaymentType() == 1) {
            FscFinancePayItemPO queryFinanceVo = new FscFinancePayItemPO();
            queryFinanceVo.setFscOrderId(payFscOrderId);
            List<FscFinancePayItemPO> poList = fscFinancePayItemMapper.getList(queryFinanceVo);
            itemList = buildPayItemInfo(poList,orderPO);
        } else  {
            bankList = buildBankInfo(payFscOrderId);
        }
        pdfBO.setBankList(bankList);
        pdfBO.setItemList(itemList);

        // Attachments are gathered for both the settlement and its payment order, across both the
        // settlement and payment attachment types, in one query.
        List<Long> objIds = new ArrayList<>();
        objIds.add(reqBO.getFscOrderId());
        objIds.add(payFscOrderId);
        FscAttachmentPO queryVo = new FscAttachmentPO();
        queryVo.setFscOrderIds(objIds);
        List<Integer> objTypes = new ArrayList<>();
        objTypes.add(FscConstants.AttachmentType.FSC_ORDER);
        objTypes.add(FscConstants.AttachmentType.PAYMENT);
        queryVo.setObjTypes(objTypes);
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(queryVo);
        FscInvoicePO fscInvoiceQryPO = new FscInvoicePO();
        fscInvoiceQryPO.setFscOrderId(orderPO.getFscOrderId());
        int invoiceNum =fscInvoiceMapper.getCount(fscInvoiceQryPO);
        // The printed count is attachments plus invoices. For example, 3 attachments and 2
        // invoices print 5; with no attachment rows only the invoice count, 2, is shown.
        baseInfo.setAttachmentNum(CollectionUtils.isEmpty(attachmentPOList)?invoiceNum:attachmentPOList.size()+invoiceNum);

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        // The invoice list is set only when invoices exist. buildInvoiceInfo aborts the whole
        // print if any invoice lacks a finance guid.
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            List<FscFinancePushSettleInvoiceBO> invoiceList = buildInvoiceInfo(fscInvoicePOList);
            pdfBO.setInvoiceList(invoiceList);
        }
        //构建结算明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        // An empty item list is rejected because both settlement-detail tables are built from it.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            throw new FscBusinessException("198888", "当前结算单未查询到结算明细，请核对后重试！");
        }

        List<Long> orderIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());

        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        saleDetailsReqBO.setOrderIdList(orderIds);
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        // A page size of 10000 asks for all related sales orders in a single page; after-sales
        // orders are excluded.
        saleDetailsReqBO.setPageSize(10000);
        saleDetailsReqBO.setIsAfterSales(false);

        log.debug("即挂即付推送财务共享查询销售单信息入参：{}", JSON.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        log.debug("即挂即付推送财务共享查询销售单信息出参：{}", JSON.toJSONString(saleDetailsRspBO));
        // Any response code other than 0000 is raised with the service's own code and description.
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单物料信息失败！失败原因：" + saleDetailsRspBO.getRespDesc());

        }

        // Only the first child order of each row is kept, keyed by its order id string, and
        // duplicates keep the first. Settlement items look themselves up with String.valueOf of
        // their numeric order id, so both key formats must match.
        Map<String, UocPebChildOrderAbilityBO> orderInfoMap = saleDetailsRspBO.getRows().stream()
                .map(e -> e.getChildOrderList().get(0))
                .collect(Collectors.toMap(UocPebChildOrderAbilityBO::getOrderId, Function.identity(), (k1, k2) -> k1));


        List<FscFinancePushSettleItemErpBO> settleEbdetailList = new ArrayList<>();
        List<FscFinancePushSettleItemBO>  settleNodetailList = new ArrayList<>();

        Integer orderFlow = orderPO.getOrderFlow();

        // Both builders walk the same item list and split it by the child order's push-to-ERP
        // flag, so in normal flows each item lands in exactly one list. In the engineering invoice
        // flow every item goes to the non-ERP list and the ERP list stays empty.
        buildErpItem(fscOrderItemPOList, orderInfoMap, settleEbdetailList,orderFlow);
        buildNotErpItem(fscOrderItemPOList, orderInfoMap, settleNodetailList,orderFlow);
        pdfBO.setSettleNodetailList(settleNodetailList);
        pdfBO.setSettleEbdetailList(settleEbdetailList);

        // Engineering invoice settlements read approvals recorded under a separate audit object
        // type; every other flow uses the order approval type.
        Integer objType = FscConstants.AuditObjType.ORDER_APPROVAL;
        if(FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(orderFlow)){
            objType = FscConstants.AuditObjType.ENGINEERING_INVOICE_APPLY_ORDER;
        }
        List<FscApprovalprocessListBO> approvalList = getFscApprovalprocessListBOS(reqBO.getFscOrderId(), objType);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // buildPdf closes the document before returning, so the stream holds the complete PDF once
        // this call returns.
        buildPdf(outputStream, approvalList, pdfBO);
        // 是否执行合并，不需要的话直接去上传文件
        if (reqBO.getMergerFlag()) {
            rspBO.setByteArrayOutputStream(outputStream);
            return rspBO;
        }
        // The stored file name is this prefix, then the current time in milliseconds, then .pdf.
        rspBO.setPrintUrl(uploadFile("即挂即付单", outputStream));
        rspBO.setOrderNo(pdfBO.getBaseInfo().getSrcBillCode());
        return rspBO;
    }

    /**
     * Fills the plain settlement-detail list, which is the caller's settleNodetailList. In the
     * engineering invoice flow the order lookup is skipped, so every item is included even without
     * a matching sales order. In other flows an item whose order id is missing from the map aborts
     * the print with that item's id.
     */
    private void buildNotErpItem(List<FscOrderItemPO> fscOrderItemPOList, Map<String, UocPebChildOrderAbilityBO> orderInfoMap, List<FscFinancePushSettleItemBO> settleEbdetailList,Integer orderFlow) {
        for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList) {
            //这里工程项目不需要走这个判断 跳过判断
            if(!FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(orderFlow)){
                if (!orderInfoMap.containsKey(String.valueOf(fscOrderItemPO.getOrderId()))) {
                    throw new FscBusinessException("198888", "封装结算明细打印数据|当前结算明细未匹配到订单信息|结算明细ID: " +fscOrderItemPO.getId());
                }
                UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = orderInfoMap.get(String.valueOf(fscOrderItemPO.getOrderId()));
                // Items whose order has push-to-ERP flag 1 belong to the ERP table and are skipped
                // here.
                if (uocPebChildOrderAbilityBO.getIsPushErp()==1) {
                    continue;
                }
            }
            FscFinancePushSettleItemBO printSettleItem = new FscFinancePushSettleItemBO();
            printSettleItem.setSettleItemName(fscOrderItemPO.getSettleItemName());
            printSettleItem.setAllTaxAmt(fscOrderItemPO.getAmt());
            printSettleItem.setAllAmt(fscOrderItemPO.getUntaxAmt());
            // A present tax rate is rounded half-up to two places, so 13 becomes 13.00 and 0.125
            // becomes 0.13; an absent one stays null.
            printSettleItem.setTaxRateVal(ObjectUtil.isNotEmpty(fscOrderItemPO.getTaxRate())?fscOrderItemPO.getTaxRate().setScale(2, RoundingMode.HALF_UP):null);
            printSettleItem.setTaxAmt(fscOrderItemPO.getTaxAmt());
            // The cost center name fills the last column of the plain settlement table.
            printSettleItem.setSegCalcCostName(fscOrderItemPO.getCostCenterName());
            settleEbdetailList.add(printSettleItem);
        }
    }

    /**
     * Fills the ERP-matched list with items whose sales order has push-to-ERP flag 1, using that
     * order's sale voucher number as the purchase order code. It returns at once for the
     * engineering invoice flow. Otherwise it aborts on the first item whose order id is missing
     * from the map.
     */
    private void buildErpItem(List<FscOrderItemPO> fscOrderItemPOList, Map<String, UocPebChildOrderAbilityBO> orderInfoMap, List<FscFinancePushSettleItemErpBO> settleEbdetailList,Integer orderFlow) {
        if(FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(orderFlow)){
            return;
        }
        for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList) {
            if (!orderInfoMap.containsKey(String.valueOf(fscOrderItemPO.getOrderId()))) {
                throw new FscBusinessException("198888", "封装结算明细ERP订单打印数据|当前结算明细未匹配到订单信息|结算明细ID: " +fscOrderItemPO.getId());
            }
            UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = orderInfoMap.get(String.valueOf(fscOrderItemPO.getOrderId()));
            if (!(uocPebChildOrderAbilityBO.getIsPushErp() == 1)) {
                continue;
            }
            FscFinancePushSettleItemErpBO printSettleItemErp = new FscFinancePushSettleItemErpBO();
            printSettleItemErp.setPurchaseBillCode(uocPebChildOrderAbilityBO.getSaleVoucherNo());
            // Match amount and untaxed total both take the item's untaxed amount; the taxed total
            // takes the item amount.
            printSettleItemErp.setMatchAmt(fscOrderItemPO.getUntaxAmt());
            printSettleItemErp.setAllTaxAmt(fscOrderItemPO.getAmt());
            printSettleItemErp.setAllAmt(fscOrderItemPO.getUntaxAmt());
            printSettleItemErp.setTaxRateVal(ObjectUtil.isNotEmpty(fscOrderItemPO.getTaxRate())?fscOrderItemPO.getTaxRate().setScale(2, RoundingMode.HALF_UP):null);
            printSettleItemErp.setTaxAmt(fscOrderItemPO.getTaxAmt());
            settleEbdetailList.add(printSettleItemErp);
        }
    }

    /**
     * Fetches approval rows for the given object id and audit type. Rows whose audit text equals
     * the submit marker get the submitter step name, changed in place. It returns the service's
     * own rows, or a new empty list when there are none.
     */
    @NotNull
    private List<FscApprovalprocessListBO> getFscApprovalprocessListBOS(Long objId,Integer objType) {
        // 查询审批信息
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = new FscComApprovalprocessListQryAbilityReqBO();
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(objId);
        fscComApprovalprocessListQryAbilityReqBO.setObjType(objType);
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        if (!CollectionUtils.isEmpty(fscApprovalList.getRows())) {
            for (FscApprovalprocessListBO approvalprocessListBO : fscApprovalList.getRows()) {
                // Only exact matches of the submit text are relabelled; every other row keeps its
                // step name.
                if ("提交".equals(approvalprocessListBO.getAudit())) {
                    approvalprocessListBO.setStepName("提交人");
                }
            }
            return fscApprovalList.getRows();
        }
        return new ArrayList<>();
    }

    /**
     * Maps each bank statement row of the payment order to a bank BO, keeping query order. With no
     * rows it returns a new empty list.
     */
    private List<FscPushFinanceBankBO> buildBankInfo(Long payFscOrderId) {
        FscFinanceBankStatementPO queryVo = new FscFinanceBankStatementPO();
        queryVo.setFscOrderId(payFscOrderId);
        List<FscFinanceBankStatementPO> bankPoList = fscFinanceBankStatementMapper.getList(queryVo);
        if(CollectionUtils.isEmpty(bankPoList)){
            return new ArrayList<FscPushFinanceBankBO>();
        }
        List<FscPushFinanceBankBO> bankList = new ArrayList<>(bankPoList.size());
        for (FscFinanceBankStatementPO po : bankPoList) {
            FscPushFinanceBankBO bankBO = new FscPushFinanceBankBO();
            // The statement id and the agent flag become strings by concatenation, so a null turns
            // into the text null.
            bankBO.setGuid(po.getStatementId() + "");
            bankBO.setFlowNo(po.getBankFlowNum());
            bankBO.setFlowDate(DateUtil.dateToStrYYYYMMdd(po.getBankFlowDate()));
            bankBO.setSummary(po.getExt1());
            bankBO.setCurrencyCode(po.getCurrencyCode());
            bankBO.setCurrencyName(po.getCurrencyName());

            // Our-side fields come from the oursid columns and counterparty fields from the oppsid
            // columns. The PDF later shows the our-side name, bank and account under the receiver
            // headings.
            bankBO.setOurAccountName(po.getOursidAccName());
            bankBO.setOurAccountNum(po.getOursidBankAcc());
            bankBO.setOurBankName(po.getOursidAccOpebnkName());
            bankBO.setOurOpeningBank(po.getOursidAccOpebnk());
            bankBO.setCounterpartyAccountNum(po.getOppsidBankAcc());
            bankBO.setCounterpartyAccountName(po.getOppsidAccName());
            bankBO.setCounterpartyOpeningBank(po.getOppsidAccOpebnk());
            bankBO.setCounterpartyBankName(po.getOppsidAccOpebnkName());

            bankBO.setBankFlowDirectionCode(po.getFlowDirFlag());
            bankBO.setBankFlowDirectionName(po.getFlowDirFlagName());
            bankBO.setTransactionAmt(po.getAmount());
            // Unclaimed amounts fill the claimable fields and occupied amounts fill the
            // current-claim fields, each in original and local currency.
            bankBO.setClaimableAmt(po.getAmountUnclaimed());
            bankBO.setClaimableLocalAmt(po.getAmountUnclaimedLocal());
            bankBO.setCurrentClaimOriginalAmt(po.getOccAmt());
            bankBO.setCurrentClaimOriginalLocalAmt(po.getOccAmtLocal());
            bankBO.setIsAgent(po.getIsAgent()+"");
            bankBO.setBankFlowGuid(po.getGuid());
            bankBO.setFinancialDetailGuid(po.getExtId());
            bankList.add(bankBO);
        }
        return bankList;
    }
    /**
     * Maps finance pay items to print BOs in query order. The pay method dictionary is read once
     * per call, and a code missing from it leaves the method name null. The receiver name comes
     * from the settlement's payee name, not from the item.
     */
    private List<FscPushFinancePayItemBO> buildPayItemInfo(List<FscFinancePayItemPO> poList,FscOrderPO orderPO) {
        List<FscPushFinancePayItemBO> itemList = new ArrayList<>(poList.size());
        Map<String, String> paymethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
        for (FscFinancePayItemPO po : poList) {
            FscPushFinancePayItemBO itemBO = new FscPushFinancePayItemBO();
            itemBO.setGuid(po.getFinancePayItemId()+"");
            itemBO.setReceiverAccountCode(po.getRecvBankAccountCode());
            itemBO.setReceiverBankAccountNum(po.getRecvBankAccount());
            itemBO.setReceiverAccountName(po.getRecvBankAccountName());
            itemBO.setReceiverLinkbankCode(po.getRecvBankLinkCode());
            itemBO.setReceiverBankName(po.getRecvBankName());
            itemBO.setReceiverBankCode(po.getRecvBankCode());
            itemBO.setReceiverName(orderPO.getPayeeName());
            itemBO.setPayMethodCode(po.getFinancePayMethod());
            itemBO.setPayMethodName(paymethodMap.get(po.getFinancePayMethod()));

            itemBO.setPayerAccountCode(po.getPayerAccountCode());
            itemBO.setPayerAccountName(po.getPayerAccountName());
            itemBO.setPayerBankCode(po.getPayerBankCode());
            itemBO.setPayerBankName(po.getPayerBankName());
            itemBO.setPayerLinkbankCode(po.getPayerLinkBankCode());
            itemBO.setPayerBankAccountNum(po.getPayerBankAccountNum());

            itemBO.setPayOriginAmt(po.getPayAmount());
            itemBO.setPayLocalAmt(po.getPayAmountLocal());
            itemBO.setAcceptBillTypeCode(po.getAcceptBillTypeCode());
            itemBO.setAcceptBillTypeName(po.getAcceptBillTypeName());
            itemBO.setAcceptBillOpenCode(po.getAcceptBillOpenCode());
            itemBO.setAcceptBillOpenName(po.getAcceptBillOpenName());
            itemBO.setAcceptBillPledgeCode(po.getPledgeNo());
            // Accept bill code and residue amount are set to null on purpose.
            itemBO.setAcceptBillCode(null);
            itemBO.setAcceptBillResidueAmt(null);
            itemBO.setSupplyChainFinancePlatformCode(po.getFinancePlatformCode());
            itemBO.setSupplyChainFinancePlatformName(po.getFinancePlatformName());
            itemBO.setBankNote(po.getBankRemark());
            itemList.add(itemBO);
        }
        return itemList;
    }
    /**
     * @param name    文件名前缀
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        // The buffered PDF bytes are copied into a fresh input stream for the file client.
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // 上传文件
        String fileName = name + System.currentTimeMillis() + ".pdf";
        // The upload runs before the storage type is checked. Both URL branches build on the path
        // it returns.
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String exportUrl;
        if (FILE_TYPE_OSS.equals(fileType)) {
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // The FastDFS path is parsed into group and file name, giving
            // downloadUrl/group/fileName.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // Any other configured type raises a business exception instead of returning a URL.
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }
    /**
     * Renders pdfBO and the approval rows into outputStream. The ICP and logo dictionary entries
     * are optional, and each step that needs one is skipped when its lookup returns null. Tables
     * are collected first and written in one pass after the logo. The watermark comes last, before
     * close() completes the file.
     */
    private void buildPdf(ByteArrayOutputStream outputStream, List<FscApprovalprocessListBO> approvalList, FscFinancePurSettlementPdfBO pdfBO) {
        FscDicDictionaryBO icpBoReq = new FscDicDictionaryBO();
        icpBoReq.setPCode("FSC_FINANCE_PRINT_ICP");
        FscDicDictionaryBO icpBo = fscDictionaryBusiService.getDictionaryByBO(icpBoReq);

        FscDicDictionaryBO logoBoReq = new FscDicDictionaryBO();
        logoBoReq.setPCode("FSC_FINANCE_PRINT_LOGO");
        FscDicDictionaryBO logoBo = fscDictionaryBusiService.getDictionaryByBO(logoBoReq);

        PdfWriter pdfWriter;
        Document document = PdfUtils.newDefaultDocument();
        try {
            // Binding the writer links the document to the caller's stream. A DocumentException
            // here is logged and rethrown as a business exception with code 198888.
            pdfWriter = PdfWriter.getInstance(document, outputStream);
        } catch (DocumentException e) {
            log.error("PDF内容写入输出流异常");
            throw new FscBusinessException("198888", e.getMessage());
        }

        // iText accepts content only after open(), which must follow the writer binding above.
        document.open();
        // 制作基本的PDF表格内容
        List<PdfPTable> tableList = new LinkedList<>();
        //构建文档head
        addHeadTable(tableList, pdfBO);
        //构建文档middle
        addMiddleTable(tableList, pdfBO);
        //构建文档审批流信息
        PdfUtils.addAuditTableShare(tableList, approvalList);

        // The logo entry's title holds the URL fetched by HTTP GET. The response is closed by
        // try-with-resources, and any failure, whether network or PDF, aborts the print.
        if (logoBo != null) {
            try (HttpResponse response = HttpUtil.createGet(logoBo.getTitle()).execute()) {
                // 添加PDF Logo
                PdfUtils.addLogo(document, response.bodyBytes(), 100f, 100f, 10f, 500f);
            } catch (Exception e) {
                throw new FscBusinessException("198888", "添加对接共享打印模板示例Logo失败", e);
            }
        }
        //pdf表格写入文档
        PdfUtils.addTableListToDoc(document, tableList);
        //附加文档水印
        if (icpBo != null) {
            // The ICP title text is drawn through the writer as a watermark, so this must run
            // while the document is still open.
            PdfUtils.addIcpTableShare(document, pdfWriter, icpBo.getTitle());
        }
        // close() flushes the remaining content into outputStream; callers read the bytes only
        // after this.
        document.close();
    }
    //制作基本的PDF表格内容title
    public void addHeadTable(List<PdfPTable> tableList, FscFinancePurSettlementPdfBO pdfBO) {
        //head
        String title = "即挂即付单\n";
        // Each row is its own table appended to tableList, so the order of additions is the
        // printed order.
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable1, title, PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50f, 24, PdfPCell.ALIGN_LEFT);
        tableList.add(titleTable1);

        //middle
        PdfPTable titleTable2 = PdfUtils.newPdfTable();
        String deptTitle = "经办单位:";
        // The unit, department and handler label/value pairs are appended to titleTable1, after
        // the title cell.
        PdfUtils.addCellToTable(titleTable1, deptTitle, PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, PdfPCell.ALIGN_LEFT);
        PdfUtils.addCellToTable(titleTable1, pdfBO.getBaseInfo().getOrgName(), PdfUtils.DEFAULT_CONTENT_FONT, PdfPCell.ALIGN_LEFT, 5, 15f, 4, PdfPCell.ALIGN_LEFT);
        String deptNameTitle = "经办部门:";
        PdfUtils.addCellToTable(titleTable1, deptNameTitle, PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, PdfPCell.ALIGN_LEFT);
        PdfUtils.addCellToTable(titleTable1, pdfBO.getBaseInfo().getDeptName(), PdfUtils.DEFAULT_CONTENT_FONT, PdfPCell.ALIGN_LEFT, 5, 15f, 4, PdfPCell.ALIGN_LEFT);

        String userTitle = "经办人:";
        PdfUtils.addCellToTable(titleTable1, userTitle, PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, PdfPCell.ALIGN_LEFT);
        PdfUtils.addCellToTable(titleTable1, pdfBO.getBaseInfo().getCreateUserName(), PdfUtils.DEFAULT_CONTENT_FONT, PdfPCell.ALIGN_LEFT, 5, 15f, 4, PdfPCell.ALIGN_LEFT);
        tableList.add(titleTable2);

        //middle
        PdfPTable titleTable3 = PdfUtils.newPdfTable();
        String billDateTitle = "单据日期:";
        PdfUtils.addCellToTable(titleTable3, billDateTitle, PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, PdfPCell.ALIGN_LEFT);
        PdfUtils.addCellToTable(titleTable3, pdfBO.getBaseInfo().getBillDate(), PdfUtils.DEFAULT_CONTENT_FONT, PdfPCell.ALIGN_LEFT, 5, 15f, 4, PdfPCell.ALIGN_LEFT);
        String billCodeTitle = "单据编号:";
        PdfUtils.addCellToTable(titleTable3, billCodeTitle, PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, PdfPCell.ALIGN_LEFT);
        PdfUtils.addCellToTable(titleTable3, pdfBO.getBaseInfo().getSrcBillCode(), PdfUtils.DEFAULT_CONTENT_FONT, PdfPCell.ALIGN_LEFT, 5, 15f, 4, PdfPCell.ALIGN_LEFT);

        // A null-content cell pads the row. In every row of this file the last integer arguments
        // sum to 24, here four 4s plus this 8, matching the full-width title cells, so keep that
        // sum when changing cells.
        PdfUtils.addCellToTable(titleTable3, null, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 15f, 8, PdfPCell.ALIGN_LEFT);
        tableList.add(titleTable3);

        PdfPTable titleTable4 = PdfUtils.newPdfTable();
        // A blank full-width row separates the header block from the body.
        PdfUtils.addCellToTable(titleTable4, null, PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 24, PdfPCell.ALIGN_LEFT);
        tableList.add(titleTable4);
    }

    /**
     * Lays out the body as label/value pairs for base data, then titled sections for invoices,
     * ERP-matched items, plain items and payment rows, with each data line as a separate table.
     * Amount cells pass through roundToTwoDecimalPlaces, so nulls and negatives print as 0.
     */
    private void addMiddleTable(List<PdfPTable> tableList, FscFinancePurSettlementPdfBO pdfBO) {
        PdfPTable table1 = PdfUtils.newPdfTable();
        String bizDateTitle = "业务日期：";
        PdfUtils.addCellToTable(table1, bizDateTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table1, pdfBO.getBaseInfo().getBizDate(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        String attachmentNumTitle = "附件张数：";
        PdfUtils.addCellToTable(table1, attachmentNumTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // The attachment count was set by purSettlementPrint after buildBaseInfo returned.
        PdfUtils.addCellToTable(table1, pdfBO.getBaseInfo().getAttachmentNum(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        String payAmtTitle = "付款金额：";
        PdfUtils.addCellToTable(table1, payAmtTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // The payment amount is the should-pay amount; for example, 1234.567 prints as 1234.57.
        PdfUtils.addCellToTable(table1, roundToTwoDecimalPlaces(pdfBO.getBaseInfo().getSettlePayAmt()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table1);

        PdfPTable table2 = PdfUtils.newPdfTable();
        String bizItemCodeTitle = "业务事项：";
        PdfUtils.addCellToTable(table2, bizItemCodeTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // This value cell takes 12 where the others take 4, which keeps the row total at 24.
        PdfUtils.addCellToTable(table2, pdfBO.getBaseInfo().getBizItemName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 12, null);
        String agentTitle = "是否代付";
        PdfUtils.addCellToTable(table2, agentTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // Only the string 1 prints yes; a null agent flag arrives as the text null and prints no.
        PdfUtils.addCellToTable(table2, "1".equals(pdfBO.getBaseInfo().getIsAgent()) ? "是" : "否", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table2);

        PdfPTable table3 = PdfUtils.newPdfTable();
        String supplierNameTitle = "供应商名称：";
        PdfUtils.addCellToTable(table3, supplierNameTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table3, pdfBO.getBaseInfo().getSupplierName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        String contractCodeTitle = "合同编号：";
        PdfUtils.addCellToTable(table3, contractCodeTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table3, pdfBO.getBaseInfo().getContractCode(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        String contractNameTitle = "合同名称：";
        PdfUtils.addCellToTable(table3, contractNameTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table3, pdfBO.getBaseInfo().getContractName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table3);

        PdfPTable table4 = PdfUtils.newPdfTable();
        String contractTypeTitle = "合同类型：";
        PdfUtils.addCellToTable(table4, contractTypeTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table4, pdfBO.getBaseInfo().getSegContractName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        String contractAmtTitle = "合同金额：";
        PdfUtils.addCellToTable(table4, contractAmtTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table4, roundToTwoDecimalPlaces(pdfBO.getBaseInfo().getContractAmt()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        String contractLeaveAmtTitle = "合同未付金额：";
        PdfUtils.addCellToTable(table4, contractLeaveAmtTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // The unpaid amount is null unless buildBaseInfo found should-pay rows and a contract
        // amount, and null prints as 0.
        PdfUtils.addCellToTable(table4, roundToTwoDecimalPlaces(pdfBO.getBaseInfo().getContractLeaveAmt()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table4);

        PdfPTable table5 = PdfUtils.newPdfTable();
        String paydateTitle = "预计付款日期：";
        PdfUtils.addCellToTable(table5, paydateTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table5, pdfBO.getBaseInfo().getPayDate(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        String payTypeTitle = "付款类型：";
        PdfUtils.addCellToTable(table5, payTypeTitle, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // Payment type 1 prints as active payment; any other text, including null, prints as
        // passive.
        PdfUtils.addCellToTable(table5, "1".equals(pdfBO.getBaseInfo().getPayType()) ? "主动付款" : "被动付款", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table5, null, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table5, null, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table5);

        PdfPTable table6 = PdfUtils.newPdfTable();
        String invoiceTitle = "发票明细";
        PdfUtils.addCellToTable(table6, invoiceTitle, PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30f, 24, null);
        tableList.add(table6);

        PdfPTable table7 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table7, "发票号码", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table7, "发票类型", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table7, "不含税金额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table7, "税额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table7, "含税金额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table7, "发票日期", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        tableList.add(table7);
        // Invoice rows print in the order buildInvoiceInfo produced them, with the dates already
        // trimmed there.
        for (FscFinancePushSettleInvoiceBO invoiceBO : pdfBO.getInvoiceList()) {
            PdfPTable table7list = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table7list, invoiceBO.getInvoiceNo(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table7list, invoiceBO.getInvoiceType(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table7list, roundToTwoDecimalPlaces(invoiceBO.getRmbAmount()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table7list, roundToTwoDecimalPlaces(invoiceBO.getRmbTax()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table7list, roundToTwoDecimalPlaces(invoiceBO.getRmbAmountTax()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table7list, invoiceBO.getInvoiceDate(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            tableList.add(table7list);
        }

        PdfPTable table8 = PdfUtils.newPdfTable();
        String erpItemTitle = "结算明细（匹配ERP订单）";
        PdfUtils.addCellToTable(table8, erpItemTitle, PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30f, 24, null);
        tableList.add(table8);

        PdfPTable table9 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table9, "采购订单编号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table9, "匹配金额（不含税）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table9, "含税总金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table9, "不含税总金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table9, "税率", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table9, "税额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        tableList.add(table9);
        // One row per ERP-matched item. The list is empty in the engineering invoice flow, so only
        // the section title and headings appear.
        for (FscFinancePushSettleItemErpBO erpBO : pdfBO.getSettleEbdetailList()) {
            PdfPTable table9list = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table9list, erpBO.getPurchaseBillCode(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table9list, roundToTwoDecimalPlaces(erpBO.getMatchAmt()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table9list, roundToTwoDecimalPlaces(erpBO.getAllTaxAmt()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table9list, roundToTwoDecimalPlaces(erpBO.getAllAmt()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            // The tax rate was already scaled by buildErpItem; a null rate prints as 0 here.
            PdfUtils.addCellToTable(table9list, roundToTwoDecimalPlaces(erpBO.getTaxRateVal()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table9list, roundToTwoDecimalPlaces(erpBO.getTaxAmt()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            tableList.add(table9list);
        }

        PdfPTable table10 = PdfUtils.newPdfTable();
        String sjItemTitle = "结算明细";
        PdfUtils.addCellToTable(table10, sjItemTitle, PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30f, 24, null);
        tableList.add(table10);

        PdfPTable table11 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table11, "结算事项", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table11, "含税总金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table11, "不含税总金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table11, "税率", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table11, "税额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table11, "成本中心", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        tableList.add(table11);
        // Plain settlement rows filled by buildNotErpItem, including every item in the engineering
        // invoice flow.
        for (FscFinancePushSettleItemBO itemBO : pdfBO.getSettleNodetailList()) {
            PdfPTable table11list = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table11list, itemBO.getSettleItemName(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table11list, roundToTwoDecimalPlaces(itemBO.getAllTaxAmt()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table11list, roundToTwoDecimalPlaces(itemBO.getAllAmt()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table11list, roundToTwoDecimalPlaces(itemBO.getTaxRateVal()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table11list, roundToTwoDecimalPlaces(itemBO.getTaxAmt()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table11list, itemBO.getSegCalcCostName(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
            tableList.add(table11list);
        }


        PdfPTable table12 = PdfUtils.newPdfTable();
        String payItemTitle = "收付款信息";
        PdfUtils.addCellToTable(table12, payItemTitle, PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30f, 24, null);
        tableList.add(table12);
        PdfPTable table13 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table13, "序号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table13, "收款方名称", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table13, "收款方开户行", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table13, "收款方银行账号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table13, "付款账号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table13, "支付金额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        tableList.add(table13);

        // Row numbers start at 1 and rise by one per printed payment row.
        int sortNum = 1;
        // Payment type 2 prints bank statement rows; any other value prints finance pay-item rows.
        if ("2".equals(pdfBO.getBaseInfo().getPayType())) {
            for (FscPushFinanceBankBO bankBO : pdfBO.getBankList()) {
                PdfPTable table13list = PdfUtils.newPdfTable();
                PdfUtils.addCellToTable(table13list, sortNum, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
                // For bank rows the receiver columns show our side's account name, bank and
                // number, and the payer column shows the counterparty account number.
                PdfUtils.addCellToTable(table13list, bankBO.getOurAccountName(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(table13list, bankBO.getOurBankName(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(table13list, bankBO.getOurAccountNum(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(table13list, bankBO.getCounterpartyAccountNum(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(table13list, roundToTwoDecimalPlaces(bankBO.getTransactionAmt()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
                tableList.add(table13list);
                sortNum++;
            }
        } else {
            for (FscPushFinancePayItemBO itemBO : pdfBO.getItemList()) {
                PdfPTable table13list = PdfUtils.newPdfTable();
                PdfUtils.addCellToTable(table13list, sortNum, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(table13list, itemBO.getReceiverName(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(table13list, itemBO.getReceiverBankName(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(table13list, itemBO.getReceiverBankAccountNum(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(table13list, itemBO.getPayerBankAccountNum(), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
                // The amount column uses the original-currency pay amount.
                PdfUtils.addCellToTable(table13list, roundToTwoDecimalPlaces(itemBO.getPayOriginAmt()), PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
                tableList.add(table13list);
                sortNum++;
            }
        }
    }

    /**
     * Assembles header data from the finance record, the settlement order and one relation row.
     * Contract details come from the service map when it holds the relation's contract id;
     * otherwise only the relation's own contract name is used. The unpaid contract amount comes
     * from should-pay rows, and the local payment amount from the exchange rate.
     */
    private FscPushSettlePayBaseBO buildBaseInfo(FscOrderFinancePO financePO, FscOrderPO orderPO, Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap, FscOrderRelationPO orderRelationPO, BigDecimal amount) {
        FscPushSettlePayBaseBO baseInfoBO = new FscPushSettlePayBaseBO();
        baseInfoBO.setSrcBillCode(orderPO.getOrderNo());//外部业务单号
        baseInfoBO.setCreateUserName(financePO.getFinanceUserName());//经办人
        baseInfoBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));//经办时间
        baseInfoBO.setDeptCode(financePO.getFinanceDeptId());//经办部门ID
        baseInfoBO.setDeptName(financePO.getFinanceDeptName());//经办部门名称
        baseInfoBO.setOrgId(financePO.getFinanceOrgId());//经办单位ID
        baseInfoBO.setOrgName(financePO.getFinanceOrgName());//经办单位名称
        baseInfoBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));//单据日期
        baseInfoBO.setBizDeptCode(financePO.getBizDeptCode());//业务部门ID
        baseInfoBO.setBizDeptName(financePO.getBizDeptName());//业务部门名称
        baseInfoBO.setBizTypeCode(financePO.getBizTypeCode());//业务类型编码
        baseInfoBO.setBizTypeName(financePO.getBizTypeName());//业务类型名称
        baseInfoBO.setBizItemCode(financePO.getBusinessItemCode());//业务事项
        baseInfoBO.setBizItemName(financePO.getBusinessItemName());//业务事项
        // The contract id starts as the relation's id in text form; a non-empty outer id from the
        // service replaces it below.
        baseInfoBO.setContractId(String.valueOf(orderRelationPO.getContractId()));//合同id
        baseInfoBO.setContractCode(orderRelationPO.getContractNo());//合同编号
        // Contract type, name and amount come only from the service row. Without one, the type and
        // amount stay null.
        if(contractMap.containsKey(orderRelationPO.getContractId())){
            baseInfoBO.setSegContractName(contractMap.get(orderRelationPO.getContractId()).getMaterialCategoryStr());//合同类型
            baseInfoBO.setContractName(contractMap.get(orderRelationPO.getContractId()).getContractName());//合同名称
            baseInfoBO.setContractAmt(contractMap.get(orderRelationPO.getContractId()).getContractAmount());//合同金额
            if(!StringUtils.isEmpty(contractMap.get(orderRelationPO.getContractId()).getOutContractId())){
                baseInfoBO.setContractId(contractMap.get(orderRelationPO.getContractId()).getOutContractId());
            }
        }else{
            baseInfoBO.setContractName(orderRelationPO.getContractName());//合同名称
        }
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        // Paid amounts are summed over every should-pay record of the relation's own contract id,
        // when it has one. Example: contract amount 1000.00 with payments 300.00 and
        // 200.00 leaves 500.00 unpaid.
        List<FscShouldPayPO> list = null;
        if (orderRelationPO.getContractId() != null) {
            fscShouldPayPo.setContractId(orderRelationPO.getContractId());
            list = fscShouldPayMapper.getList(fscShouldPayPo);
        }
        if(!CollectionUtils.isEmpty(list)){
            BigDecimal paidAmt = list.stream().map(FscShouldPayPO::getPaidAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            // A missing contract amount leaves the unpaid amount null even when paid amounts
            // exist.
            if(baseInfoBO.getContractAmt()!=null){
                baseInfoBO.setContractLeaveAmt(baseInfoBO.getContractAmt().subtract(paidAmt));
            }
        }
        baseInfoBO.setSupplierName(orderPO.getPayeeName());//供应商名称
        baseInfoBO.setRate(financePO.getExchangeRate());//汇率
        //结算付款金额
        if (amount != null) {
            baseInfoBO.setSettlePayAmt(amount);
            // The local amount is the settlement amount times the exchange rate, rounded half-up
            // to two places; for example, 100.00 at a rate of 7.1234 gives 712.34.
            baseInfoBO.setSettlePayLocalAmt(amount.multiply(financePO.getExchangeRate()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        baseInfoBO.setPayDate(DateUtil.dateToStrYYYYMMdd(financePO.getPayDate()));//预计付款日期
        // Stored as text, so the PDF compares it with the strings 1 and 2.
        baseInfoBO.setPayType(financePO.getPaymentType() + "");//付款类型-[1="主动付款",2="被动付款",]
        baseInfoBO.setIsAgent(financePO.getIsAgent() + "");//是否代付
        baseInfoBO.setBizDate(DateUtil.dateToStrYYYYMMdd(financePO.getBusinessDate()));//业务日期
        baseInfoBO.setBizAccountant(financePO.getFinanceAuditAccount());//业务审核会计
        baseInfoBO.setBizAccountantName(financePO.getFinanceAuditName());//业务审核会计名称
        return baseInfoBO;
    }

    /**
     * Applied to every printed amount and most invoice amounts. Null or negative input returns
     * BigDecimal.ZERO; other values are rounded half-up to two places, so 12.345 gives 12.35,
     * 12.344 gives 12.34, zero gives 0.00 and -5 gives 0.
     */
    private BigDecimal roundToTwoDecimalPlaces(BigDecimal value) {
        // 如果金额为空或者金额为负值，不做处理，直接推送0；
        if(null == value ||  value.compareTo(new BigDecimal("0")) < 0) {
            return BigDecimal.ZERO;
        }
        return value.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Converts each invoice to a print BO in list order. The first invoice without a finance guid
     * aborts the whole call, naming that invoice's id.
     */
    private List<FscFinancePushSettleInvoiceBO> buildInvoiceInfo(List<FscInvoicePO> fscInvoicePOList) {
        List<FscFinancePushSettleInvoiceBO> invoiceList = new ArrayList<>();
        fscInvoicePOList.forEach(invoice -> {
            if (Objects.isNull(invoice.getFinanceGuid())) {
                throw new FscBusinessException("198888", "存在发票未上传共享票夹，发票ID：" + invoice.getInvoiceId());
            }
            FscFinancePushSettleInvoiceBO fscFinancePushSettleInvoiceBO = new FscFinancePushSettleInvoiceBO();
            //发票唯一编号
            fscFinancePushSettleInvoiceBO.setOriginGuid(invoice.getFinanceGuid());
            fscFinancePushSettleInvoiceBO.setGuid(String.valueOf(invoice.getInvoiceId()));
            //设置发票类型
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
            fscFinancePushSettleInvoiceBO.setInvoiceType(invoiceTypeMap.get(invoice.getInvoiceType()));
            //如果是全电发票，发票号码取全电号码；如果是非全电发票，发票号码取发票号码
            if (Objects.nonNull(invoice.getFullElecNo()) && FscConstants.FscInvoiceCategory.FULL.equals(invoice.getInvoiceCategory())) {
                fscFinancePushSettleInvoiceBO.setInvoiceNo(invoice.getFullElecNo());
            } else {
                // This branch is also reached for a full-category invoice whose full electronic
                // number is null.
                fscFinancePushSettleInvoiceBO.setInvoiceNo(invoice.getInvoiceNo());
            }
            fscFinancePushSettleInvoiceBO.setInvoiceCode(invoice.getInvoiceCode());
            // Bill dates longer than 10 characters keep only their first 10; for example, a
            // 19-character date-time string is cut to its date part. Shorter, empty or null values
            // pass through unchanged.
            if (!StringUtils.isEmpty(invoice.getBillDate()) && invoice.getBillDate().length() > 10) {
                fscFinancePushSettleInvoiceBO.setInvoiceDate(invoice.getBillDate().substring(0, 10));
            } else {
                fscFinancePushSettleInvoiceBO.setInvoiceDate(invoice.getBillDate());
            }
            fscFinancePushSettleInvoiceBO.setInvoiceHeader(invoice.getBuyName());
            // The amount fields are rounded for printing, but the current tax field just below
            // takes the raw tax amount unrounded.
            fscFinancePushSettleInvoiceBO.setRmbAmount(roundToTwoDecimalPlaces(invoice.getUntaxAmt()));
            fscFinancePushSettleInvoiceBO.setRmbTax(roundToTwoDecimalPlaces(invoice.getTaxAmt()));
            fscFinancePushSettleInvoiceBO.setRmbAmountTax(roundToTwoDecimalPlaces(invoice.getAmt()));
            fscFinancePushSettleInvoiceBO.setCurrOccAmountTax(roundToTwoDecimalPlaces(invoice.getAmt()));
            fscFinancePushSettleInvoiceBO.setCurrOccAmount(roundToTwoDecimalPlaces(invoice.getUntaxAmt()));
            fscFinancePushSettleInvoiceBO.setCurrOccTax(invoice.getTaxAmt());
            fscFinancePushSettleInvoiceBO.setIsSimpleTax(invoice.getIsSimpleTax());
            fscFinancePushSettleInvoiceBO.setIsInputOut(invoice.getIsInputOut());
            // The input-out amount is rounded too, so a null becomes 0.
            fscFinancePushSettleInvoiceBO.setInputOutAmt(roundToTwoDecimalPlaces(invoice.getIsInputOutAmt()));
            fscFinancePushSettleInvoiceBO.setInputOutTypeCode(invoice.getInputOutTypeCode());
            fscFinancePushSettleInvoiceBO.setInputOutTypeName(invoice.getInputOutTypeName());
            invoiceList.add(fscFinancePushSettleInvoiceBO);
        });
        return invoiceList;
    }
}
