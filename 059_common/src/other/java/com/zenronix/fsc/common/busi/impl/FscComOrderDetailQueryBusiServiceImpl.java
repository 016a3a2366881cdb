/*
 * Assembles the full detail view of one settlement order, keyed by the request's fscOrderId. The
 * order row is loaded and copied into the response, then enriched step by step: contract code,
 * invoice and payment-evidence attachment URLs, related order ids and numbers with an order count,
 * returned invoices with their total and mailing info, invoicing data, should-pay date range and
 * business objects, and inspection details chosen by order flow. Dictionary maps loaded midway
 * turn stored codes into display labels at the end. validateParams must run first, and
 * qryYearOrdInfo supplies counts for annual service-fee orders whose cycle window is built from
 * serviceFeeCycle.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.contract.ability.ContractAbatchQryCodeAbilityService;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityRspBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.common.busi.api.FscComOrderDetailQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscBusiObjectBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayAttachmentMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayAttachmentPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 查询结算单详情(结算单有关)
 */
@Service
public class FscComOrderDetailQueryBusiServiceImpl implements FscComOrderDetailQueryBusiService {

    /**
     * Used only to record a non-success reply from the contract code lookup; that failure is
     * logged rather than thrown.
     */
    private static final Logger log = LoggerFactory.getLogger(FscComOrderDetailQueryBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Supplies code-to-label maps via queryBypCodeBackMap; every *Str field filled near the end of
     * the detail query comes from one of these maps.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Resolves acceptance order ids into per-order info for flows other than the monthly and
     * yearly-acceptance service fees.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;
    @Autowired
    private FscPayAttachmentMapper fscPayAttachmentMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    /**
     * Queried only for the monthly service-fee flow, by acceptance order ids.
     */
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;
    /**
     * Called through qryYearOrdInfo to count orders in an annual service-fee window when the
     * settlement order has no relation rows.
     */
    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;
    /**
     * Batch lookup of contract codes; here always called with a single contract id.
     */
    @Autowired
    private ContractAbatchQryCodeAbilityService contractAbatchQryCodeAbilityService;
    /**
     * Queried only for the yearly acceptance service-fee flow, by supplier and inspection creation
     * time window.
     */
    @Autowired
    FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    /**
     * Later steps can overwrite earlier ones on the same response: orderNum is set from relation
     * rows or the annual statistic, then replaced by the pay item count for the PAY flow; orderNo
     * is first the relation order numbers, then replaced by inspection sale or purchase order
     * numbers when an inspection branch finds rows.
     */
    @Override
    public FscComOrderListDetailRspBO qryOrderDetailBusi(FscComOrderListQueryBusiReqBO reqBO) {
        //参数校验
        this.validateParams(reqBO);
        // Query by example: only the id is set, so getModelBy returns the single order row with
        // that id.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // Spring's isEmpty(Object) is true for null, so a missing row stops the query with a
        // business exception carrying the requested id.
        if (StringUtils.isEmpty(fscOrderPO)) {
            throw new FscBusinessException("193111", "该结算单id" + reqBO.getFscOrderId() + "无法查询到结算单");
        }
        // The JSON round trip copies every property whose name matches between the order row and
        // the response; the order number is stored under a different name, so it is set by hand on
        // the next line.
        FscComOrderListDetailRspBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscComOrderListDetailRspBO.class);
        fscComOrderListBO.setFscOrderNo(fscOrderPO.getOrderNo());

        // auditType becomes 0 for the PAY flow and 1 for the four service-fee flows; for any other
        // flow it keeps whatever the copy produced.
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            fscComOrderListBO.setAuditType(0);
        } else if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.ONCE_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            fscComOrderListBO.setAuditType(1);
        }
        Long contractId = fscOrderPO.getContractId();
        // The contract lookup is skipped entirely when the order has no contract id, leaving
        // contractNo as copied.
        if (ObjectUtil.isNotNull(contractId)) {
            ContractAbatchQryCodeAbilityReqBO contractAbatchQryCodeAbilityReqBO = new ContractAbatchQryCodeAbilityReqBO();
            List<Long> contractIdList = Collections.singletonList(contractId);
            contractAbatchQryCodeAbilityReqBO.setContractId(contractIdList);
            ContractAbatchQryCodeAbilityRspBO contractAbatchQryCodeAbilityRspBO = contractAbatchQryCodeAbilityService.qryContractCodeList(contractAbatchQryCodeAbilityReqBO);
            // A non-success reply is only logged; the rows, if any, are still used below.
            if (!"0000".equals(contractAbatchQryCodeAbilityRspBO.getRespCode())) {
                log.error("查询合同编号出错：{}", contractAbatchQryCodeAbilityRspBO.getRespDesc());
            }
            if (ObjectUtil.isNotNull(contractAbatchQryCodeAbilityRspBO) && !CollectionUtils.isEmpty(contractAbatchQryCodeAbilityRspBO.getRows())) {
                // Collectors.toMap throws IllegalStateException if the reply holds two rows with
                // the same contract id; a missing id simply yields a null contractNo.
                Map<Long, String> contractMap = contractAbatchQryCodeAbilityRspBO.getRows().stream().collect(Collectors.toMap(ContractAbatchQryCodeBO::getContractId, ContractAbatchQryCodeBO::getContractCode));
                fscComOrderListBO.setContractNo(contractMap.get(contractId));
            }
        }
        //查询附件
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        // Only attachments of the invoice object type are read here; their URLs become
        // attachmentList at the end.
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        fscAttachmentPo.setObjType(FscConstants.AttachmentType.INVOICE);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        // Both URL lists stay null, not empty, when nothing is found, and are passed to the
        // response as null.
        List<String> attPayUrls = null;
        List<String> attUrls = null;
        //查询凭证附件
        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
        // Looks up the pay item whose pay object is this settlement order and whose state is
        // PAYED; its attachments become the payment evidence URLs.
        fscPayOrderInfoItemPo.setPayObjectId(reqBO.getFscOrderId());
        fscPayOrderInfoItemPo.setPayItemState(FscConstants.NewPayState.PAYED);
        FscPayOrderInfoItemPO fscPayOrderInfoItemPO = fscPayOrderInfoItemMapper.getModelBy(fscPayOrderInfoItemPo);
        if (fscPayOrderInfoItemPO != null){
            FscPayAttachmentPO fscPayAttachmentPo = new FscPayAttachmentPO();
            // Evidence attachments hang off the pay order item id, not the settlement order id.
            fscPayAttachmentPo.setPayOrderItemId(fscPayOrderInfoItemPO.getPayOrderItemId());
            List<FscPayAttachmentPO> fscPayAttachmentPOS = fscPayAttachmentMapper.getList(fscPayAttachmentPo);
            if (!CollectionUtils.isEmpty(fscPayAttachmentPOS)) {
                attPayUrls = new ArrayList<>(fscPayAttachmentPOS.size());
                for (FscPayAttachmentPO fscAttachmentPO : fscPayAttachmentPOS) {
                    attPayUrls.add(fscAttachmentPO.getAttachmentUrl());
                }
            }
        }
        // One URL per attachment row, kept in the order the mapper returns them.
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            attUrls = new ArrayList<>(fscAttachmentPOS.size());
            for (FscAttachmentPO fscAttachmentPO : fscAttachmentPOS) {
                attUrls.add(fscAttachmentPO.getAttachmentUrl());
            }
        }
        //查询订单数量
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        // Relation rows link this settlement order to its orders and acceptance orders; their
        // count and ids drive the order count and the inspection lookups further down.
        fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getList(fscOrderRelationPo);
        // Both id lists stay null when there are no relation rows, and the null acceptance list is
        // still handed to the monthly service-fee query below.
        List<Long> orderIdList = null;
        List<Long> acceptOrderIdList = null;
        if(!CollectionUtils.isEmpty(fscOrderRelationCounts)){
            // For the PAY flow the count is not taken from relation rows; it is set later from pay
            // items.
            if (!FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
                fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
            }
            // The four number and id lists get one entry per relation row, nulls included, so they
            // stay index-aligned with each other.
            List<String> acceptOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
            orderIdList = new ArrayList<>(fscOrderRelationCounts.size());
            List<String> extOrderNoList =new ArrayList<>(fscOrderRelationCounts.size());
            List<String> orderNoList =new ArrayList<>(fscOrderRelationCounts.size());
            acceptOrderIdList=new ArrayList<>(fscOrderRelationCounts.size());
            for(FscOrderRelationPO fscOrderRelationCount:fscOrderRelationCounts){
                acceptOrderNoList.add(fscOrderRelationCount.getAcceptOrderNo());
                orderIdList.add(fscOrderRelationCount.getOrderId());
                extOrderNoList.add(fscOrderRelationCount.getExtOrderNo());
                orderNoList.add(fscOrderRelationCount.getOrderNo());
                // Acceptance ids skip nulls, so this list can be shorter than the relation rows
                // and is not index-aligned with them.
                if(ObjectUtil.isNotNull(fscOrderRelationCount.getAcceptOrderId())){
                    acceptOrderIdList.add(fscOrderRelationCount.getAcceptOrderId());
                }
            }
            fscComOrderListBO.setAcceptOrderNoList(acceptOrderNoList);
            fscComOrderListBO.setExtOrderNoList(extOrderNoList);
            fscComOrderListBO.setOrderIdList(orderIdList);
            fscComOrderListBO.setOrderNo(orderNoList);
        }else {
            //年度服务费按服务费周期查询订单数
            if(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())|| FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
                String serviceFeeCycle = fscOrderPO.getServiceFeeCycle();
                // serviceFeeCycle is read as at least four comma-separated parts: first month,
                // first day, last month, last day.
                String[] cycles = serviceFeeCycle.split(",");
                // The window ends in the year the order was created and starts a year earlier.
                Integer year = DateUtil.year(fscOrderPO.getCreateTime());
                Integer lastYear = year - 1;
                // Single-digit parts are zero-padded. For example, "1,1,12,31" on an order of 2024
                // gives firstDayStr "2024-01-01 00:00:00" and lastDayStr "2023-12-31 00:00:00".
                String firstCycleMonth = cycles[0].length() < 2 ? "0" + cycles[0] : cycles[0];
                String firstCycleDay = cycles[1].length() < 2 ? "0" + cycles[1] : cycles[1];
                String lastCycleMonth = cycles[2].length() < 2 ? "0" + cycles[2] : cycles[2];
                String lastCycleDay = cycles[3].length() < 2 ? "0" + cycles[3] : cycles[3];
                String firstDayStr = year + "-" + firstCycleMonth + "-" + firstCycleDay + " 00:00:00";
                String lastDayStr = lastYear + "-" + lastCycleMonth + "-" + lastCycleDay + " 00:00:00";
                // This branch is reached only for the two yearly flows, so the yearly acceptance
                // flow searches by acceptance and the yearly order flow by order.
                Integer searchType = FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())? FscConstants.SearchType.ACCEPT:FscConstants.SearchType.ORDER;
                // lastDayStr (previous year) is passed as the start and firstDayStr (the order's
                // year) as the end. The window therefore runs from the previous year's end date to
                // the order year's start date.
                FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(fscOrderPO.getSupplierId(), searchType, lastDayStr, firstDayStr);
                // The count is the statistic's totalCount; an unsuccessful statistic reply has
                // already thrown inside qryYearOrdInfo.
                fscComOrderListBO.setOrderNum(fscPebExtOrdStatisticRspBO.getTotalCount());
            }else {
                // Any other flow with no relation rows reports zero orders.
                fscComOrderListBO.setOrderNum(0);
            }
        }
        //汇单订单商品数量
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())){
            // For the PAY flow the count becomes the number of pay item rows; when there are none,
            // the value set above stays.
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                fscComOrderListBO.setOrderNum(fscOrderPayItemList.size());
            }
        }
        //查询回票
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // All returned invoices of this settlement order; they feed the charged total, the first
        // invoice number and code, and the mailing info.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        // 构建方式字典
        Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION");
        // 订单来源
        Map<String, String> orderSourceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE");
        // 发票 运单类型
        Map<String, String> fscTransOrderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_TRANS_ORDER_TYPE");
        // 应付单类型
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("SHOULD_PAY_TYPE");
        // 付款类型
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW");
        // 业务类型
        Map<String, String> busiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("BUSI_CATEGORY");
        //应付单成本状态
        Map<String, String> cstMap = fscDictionaryBusiService.queryBypCodeBackMap("COST_PAY_STATE");
        // Order state labels come from one of three dictionaries, chosen by order flow and make
        // type.
        Map<String, String> orderStateMap;
        //商品订单状态
        if (0 == fscOrderPO.getOrderFlow() && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            //商品订单 - 电商寻源
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PRO_TRADE_ECOM_SETTLE_ORDER_STATE");
        } else if (0 == fscOrderPO.getOrderFlow() && !FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            //商品订单 - 采购寻源
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE");
        } else {
            //服务订单状态
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
        }
        if (null != fscComOrderListBO.getPayChannel()) {
            // Loaded only when a pay channel is present; the channel value is used directly as the
            // key.
            Map<String, String> payChannelMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_PAY_CHANNEL");
            fscComOrderListBO.setPayChannelStr(payChannelMap.get(fscComOrderListBO.getPayChannel()));
        }
        // The charged total stays unset on the response when there are no invoices; otherwise it
        // is the sum of all invoice amounts, for example 100.00 and 50.50 give 150.50.
        BigDecimal totalChargeBill = new BigDecimal("0");
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            List<Long> mailIdList = new ArrayList<>(fscInvoicePOS.size());
            List<String> invoiceNoList = new ArrayList<>(fscInvoicePOS.size());
            List<String> invoiceCodeList = new ArrayList<>(fscInvoicePOS.size());
            List<String> billDate = new ArrayList<>(fscInvoicePOS.size());

            for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
                totalChargeBill = totalChargeBill.add(fscInvoicePO.getAmt());
                mailIdList.add(fscInvoicePO.getMailId());
                invoiceNoList.add(fscInvoicePO.getInvoiceNo());
                invoiceCodeList.add(fscInvoicePO.getInvoiceCode());
                // Only non-blank bill dates are kept, so the first bill date shown may come from a
                // different invoice than the first number and code.
                if(org.apache.commons.lang3.StringUtils.isNotBlank(fscInvoicePO.getBillDate())){
                    billDate.add(fscInvoicePO.getBillDate());
                }

            }
            fscComOrderListBO.setTotalChargeBill(totalChargeBill);
            // Only the first invoice, in the mapper's order, supplies the shown invoice number and
            // code; the other entries are collected but not used.
            fscComOrderListBO.setInvoiceNo(invoiceNoList.get(0));
            fscComOrderListBO.setInvoiceCode(invoiceCodeList.get(0));
            if (!billDate.isEmpty()) {
                fscComOrderListBO.setBillDate(billDate.get(0));
            }
            //查询寄件信息
            List<FscInvoicePostPO> InvoicePostPOList = fscInvoicePostMapper.getListByIds(mailIdList);
            if (!CollectionUtils.isEmpty(InvoicePostPOList)) {
                List<String> sendInfoStr = new ArrayList<>(InvoicePostPOList.size());
                for (FscInvoicePostPO fscInvoicePostPO : InvoicePostPOList) {
                    String sendCompany = fscInvoicePostPO.getSendCompany();
                    String sendOrder = fscInvoicePostPO.getSendOrder();
                    // A post is listed only when both company and tracking number are present,
                    // joined as "company,number".
                    if (!StringUtils.isEmpty(sendCompany) && !StringUtils.isEmpty(sendOrder)) {
                        sendInfoStr.add(sendCompany + "," + sendOrder);
                    }
                }
                fscComOrderListBO.setSendInfoStr(sendInfoStr);
            }
        }
        //查询开票信息
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        // The request object is replaced by the stored invoicing row, or null when none exists;
        // the later inspection lookup for other flows depends on this being non-null.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (!StringUtils.isEmpty(fscOrderInvoicePO)) {
            fscComOrderListBO.setAccountSetId(fscOrderInvoicePO.getAccountSetId());
            fscComOrderListBO.setBuyName(fscOrderInvoicePO.getBuyName());
            fscComOrderListBO.setSignTime(fscOrderInvoicePO.getSignTime());
            fscComOrderListBO.setBillTime(fscOrderInvoicePO.getBillTime());
            fscComOrderListBO.setSignOperName(fscOrderInvoicePO.getSignOperName());
            fscComOrderListBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
            fscComOrderListBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
            fscComOrderListBO.setAccountSetName(fscOrderInvoicePO.getAccountSetName());
            //发票开出性质
            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            //发票种类
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
            if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceCategory())) {
                // The category is turned into a string first because the dictionary is keyed by
                // strings.
                fscComOrderListBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscComOrderListBO.getInvoiceCategory())));
            }
            if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceType())) {
                fscComOrderListBO.setInvoiceTypeStr(invoiceTypeMap.get(fscComOrderListBO.getInvoiceType()));
            }

        }
        //查询支付信息, 应付单时间、对应应付单id
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(reqBO.getFscOrderId());
        if (!CollectionUtils.isEmpty(shouldPayList)) {
            List<Date> dateList = shouldPayList.stream().map(FscShouldPayPO::getShouldPayDate).collect(Collectors.toList());
            // Null due dates are dropped before sorting, so the range covers only rows that have a
            // date.
            dateList = dateList.stream().filter(Objects::nonNull).collect(Collectors.toList());

            List<String> objectNos = shouldPayList.stream().map(FscShouldPayPO::getObjectNo).filter(Objects::nonNull).collect(Collectors.toList());

            if (!CollectionUtils.isEmpty(dateList)) {
                // Sorted ascending, the earliest date becomes the start and the latest the end;
                // for dates 5 March and 20 January the range is 20 January to 5 March.
                dateList.sort(Date::compareTo);
                fscComOrderListBO.setShouldPayDateStart(dateList.get(0));
                fscComOrderListBO.setShouldPayDateEnd(dateList.get(dateList.size() - 1));
            }
            if (!CollectionUtils.isEmpty(objectNos)) {
                fscComOrderListBO.setBusiObjectNos(objectNos);
            }
            // One business object per should-pay row, including rows whose object number is null,
            // unlike busiObjectNos above.
            List<FscBusiObjectBO> fscBusiObjectBOS = shouldPayList.stream().map(fscShouldPayPO -> {
                FscBusiObjectBO fscBusiObjectBO = new FscBusiObjectBO();
                fscBusiObjectBO.setBusiObjectId(fscShouldPayPO.getObjectId());
                fscBusiObjectBO.setBusiObjectNo(fscShouldPayPO.getObjectNo());
                fscBusiObjectBO.setBusiObjectType(fscShouldPayPO.getObjectType());
                return fscBusiObjectBO;
            }).collect(Collectors.toList());
            fscComOrderListBO.setBusiObjectBOS(fscBusiObjectBOS);
        }
        //查询验收订单信息
        List<String> inspectionOper = new ArrayList<>();
        List<String> receiverName = new ArrayList<>();
        List<String> purPlaceOrderName = new ArrayList<>();
        List<String> orderNos = new ArrayList<>();

        // Monthly service fee: transaction service rows are fetched for the acceptance order ids
        // in a single page of up to 20000 rows.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
            fscUocProTransactionServiceListQueryReqBO.setInspOrderIdList(acceptOrderIdList);
            fscUocProTransactionServiceListQueryReqBO.setPageSize(20000);
            FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
            if (!CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())) {
                fscUocProTransactionServiceListQueryRspBO.getRows().forEach(fscUocInspectionDetailsListBO -> {
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getInspOper())) {
                        inspectionOper.add(fscUocInspectionDetailsListBO.getInspOper());
                    }
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getContactName())) {
                        receiverName.add(fscUocInspectionDetailsListBO.getContactName());
                    }
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getPurName())) {
                        purPlaceOrderName.add(fscUocInspectionDetailsListBO.getPurName());
                    }
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getSaleOrderNo())) {
                        orderNos.add(fscUocInspectionDetailsListBO.getSaleOrderNo());
                    }

                });
                fscComOrderListBO.setInspectionOper(inspectionOper);
                fscComOrderListBO.setReceiverName(receiverName);
                fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
                // These sale order numbers replace the relation order numbers set earlier.
                fscComOrderListBO.setOrderNo(orderNos);
                // The purchaser id is taken from the first returned row only, converted to Long by
                // Hutool's Convert.
                fscComOrderListBO.setPurchaserId(Convert.toLong(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getPurOrgId()));
            }
        } else if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            // Rebuilds the same cycle window as the count branch above, with the same four-part
            // cycle format and zero padding.
            String serviceFeeCycle = fscOrderPO.getServiceFeeCycle();
            String[] cycles = serviceFeeCycle.split(",");
            Integer year = DateUtil.year(fscOrderPO.getCreateTime());
            Integer lastYear = year - 1;
            String firstCycleMonth = cycles[0].length() < 2 ? "0" + cycles[0] : cycles[0];
            String firstCycleDay = cycles[1].length() < 2 ? "0" + cycles[1] : cycles[1];
            String lastCycleMonth = cycles[2].length() < 2 ? "0" + cycles[2] : cycles[2];
            String lastCycleDay = cycles[3].length() < 2 ? "0" + cycles[3] : cycles[3];
            String firstDayStr = year + "-" + firstCycleMonth + "-" + firstCycleDay + " 00:00:00";
            String lastDayStr = lastYear + "-" + lastCycleMonth + "-" + lastCycleDay + " 00:00:00";
            Integer searchType = FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ? FscConstants.SearchType.ACCEPT : FscConstants.SearchType.ORDER;
            FscUocInspectionDetailsListPageQueryReqBO fscAcceptOrderListQueryAtomReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
            // Inspection details are searched by supplier and creation time rather than by
            // acceptance order ids.
            fscAcceptOrderListQueryAtomReqBO.setSupNo(fscOrderPO.getSupplierId().toString());
            // The inspection window starts at the previous year's end date and ends at the order
            // year's start date.
            fscAcceptOrderListQueryAtomReqBO.setInspectionCreateTimeEff(DateUtil.parse(lastDayStr));
            fscAcceptOrderListQueryAtomReqBO.setInspectionCreateTimeExp(DateUtil.parse(firstDayStr));
            FscUocInspectionDetailsListPageQueryRspBO fscAcceptOrderListQueryAtomRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscAcceptOrderListQueryAtomReqBO);
            if (fscAcceptOrderListQueryAtomRspBO != null && !CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getRows())) {
                for (FscUocInspectionDetailsListBO fscUocInspectionDetailsListBO : fscAcceptOrderListQueryAtomRspBO.getRows()) {
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getInspOper())) {
                        inspectionOper.add(fscUocInspectionDetailsListBO.getInspOper());
                    }
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getContactName())) {
                        receiverName.add(fscUocInspectionDetailsListBO.getContactName());
                    }
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getSaleOrderNo())) {
                        orderNos.add(fscUocInspectionDetailsListBO.getSaleOrderNo());
                    }
                }
                fscComOrderListBO.setInspectionOper(inspectionOper);
                fscComOrderListBO.setReceiverName(receiverName);
                // No purchaser name is read from these rows, so purPlaceOrderName is set as an
                // empty list in this branch.
                fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
                fscComOrderListBO.setOrderNo(orderNos);
            }
        } else {
            // Other flows: acceptance info is fetched only when at least one acceptance order id
            // was collected from relation rows.
            if (!CollectionUtils.isEmpty(acceptOrderIdList)) {
                FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
                fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(acceptOrderIdList);
                FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
                // The inspection details are copied only when an invoicing row was found earlier.
                if (!StringUtils.isEmpty(fscOrderInvoicePO)) {
                    if (!StringUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
                        if (!CollectionUtils.isEmpty(fscOrderInfoBoMap)) {
                            // Walks the acceptance ids in relation order and looks each up in the
                            // returned map; one id can add both a sale and a purchase order number
                            // to orderNos.
                            acceptOrderIdList.forEach(acceptOrderId -> {
                                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptOrderId);
                                if (!StringUtils.isEmpty(fscOrderInfoBO.getInspectionOper())) {
                                    inspectionOper.add(fscOrderInfoBO.getInspectionOper());
                                }
                                if (!StringUtils.isEmpty(fscOrderInfoBO.getReceiverName())) {
                                    receiverName.add(fscOrderInfoBO.getReceiverName());
                                }
                                if (!StringUtils.isEmpty(fscOrderInfoBO.getPurPlaceOrderName())) {
                                    purPlaceOrderName.add(fscOrderInfoBO.getPurPlaceOrderName());
                                }
                                if (!StringUtils.isEmpty(fscOrderInfoBO.getSaleOrderNo())) {
                                    orderNos.add(fscOrderInfoBO.getSaleOrderNo());
                                }
                                if (!StringUtils.isEmpty(fscOrderInfoBO.getPurchaseOrderNo())) {
                                    orderNos.add(fscOrderInfoBO.getPurchaseOrderNo());
                                }
                            });
                        }
                        fscComOrderListBO.setInspectionOper(inspectionOper);
                        fscComOrderListBO.setReceiverName(receiverName);
                        fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
                        fscComOrderListBO.setOrderNo(orderNos);
                    }
                }
            }
        }
        if(fscComOrderListBO.getBillCycle()!=null){
            // The cycle count is suffixed with the natural-day unit, so 30 becomes "30个自然日".
            fscComOrderListBO.setBillCycleStr(fscComOrderListBO.getBillCycle() + "个自然日");
        }
        // Objects.requireNonNull throws NullPointerException when the order flow has no matching
        // enum entry.
        fscComOrderListBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(fscComOrderListBO.getOrderFlow())).getDescr());
        // Codes are turned into keys with + "", so a null code becomes the key "null" and a code
        // missing from a dictionary leaves its label null.
        fscComOrderListBO.setBusiCategoryStr(busiCategoryMap.get(fscComOrderListBO.getBusiCategory() + ""));
        fscComOrderListBO.setBuildActionStr(buildActionMap.get(fscComOrderListBO.getBuildAction() + ""));
        if(fscComOrderListBO.getCostPayState()!=null){
            fscComOrderListBO.setCostPayStateStr(cstMap.get(fscComOrderListBO.getCostPayState() + ""));
        }
        fscComOrderListBO.setOrderStateStr(orderStateMap.get(fscComOrderListBO.getOrderState() + ""));
        fscComOrderListBO.setShouldPayTypeStr(shouldPayTypeMap.get(fscComOrderListBO.getShouldPayType() + ""));
        fscComOrderListBO.setOrderSourceStr(orderSourceMap.get(fscComOrderListBO.getOrderSource() + ""));
        fscComOrderListBO.setPayTypeStr(payTypeMap.get(fscComOrderListBO.getPayType() + ""));
        fscComOrderListBO.setFscTransOrderTypeStr(fscTransOrderTypeMap.get(fscComOrderListBO.getFscTransOrderType() + ""));
        // Both URL lists may still be null here when no attachments were found.
        fscComOrderListBO.setAttachmentList(attUrls);
        fscComOrderListBO.setPayEvidenceUrls(attPayUrls);
        // Success code and description; every failure above leaves by exception instead.
        fscComOrderListBO.setRespCode("0000");
        fscComOrderListBO.setRespDesc("成功");
        return fscComOrderListBO;
    }

    /**
     * 查询年度服务费周期内的订单统计信息
     *
     * @param supId
     * @param searchType
     * @param effTime
     * @param expTime     格式统一为:yyyy-MM-dd HH:mm:ss
     * @return
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime) {
        // The supplier id is sent as its string form, with the window bounds passed through
        // unchanged as strings.
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        // Any reply code other than "0000" aborts the whole detail query, reusing the reply's
        // description as the error message.
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            throw new FscBusinessException("193111", fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }

    /**
     * 参数校验
     *
     * @param reqBO
     */
    private void validateParams(FscComOrderListQueryBusiReqBO reqBO) {
        // Rejects a null request, a null order id and an order id of 0, each with the same error
        // code and a message naming the field.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参【reqBO】不能为空");
        }
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为空");
        }
        if (0L == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为0");
        }
    }

}
