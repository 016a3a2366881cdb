/*
 * Builds the detail view of one settlement order, looked up by id. After the request is validated,
 * the order row is loaded and copied into the response through a fastjson round trip. The response
 * is then filled in from attachments, order relations, pay items, invoices and their posting
 * records, invoice-issuing data, item service fees and should-pay records. Inspection data comes
 * from either the external transaction service or the accept-order atom service, and dictionary
 * and payment-instrument lookups turn codes into display text. The order-id and accept-order-id
 * lists built from the relation rows feed the later inspection query, so the steps must keep their
 * order. Some response fields are written more than once, and the last write wins.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.convert.Convert;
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
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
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
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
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
 * 功能描述： 查询结算主单详情
 */
@Service
public class FscComOrderDetailQueryBusiServiceImpl implements FscComOrderDetailQueryBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderDetailQueryBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Returns code-to-text maps keyed by a parent dictionary code; used here to turn stored codes
     * into display strings.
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
     * Returns inspection (accept-order) details keyed by accept-order id; used only for flows
     * other than the service-fee ones.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Translates payment instrument ids into channel and method display text.
     */
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Queried for inspection rows only when the order flow is one of the three service-fee flows.
     */
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;

    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;

    /**
     * Resolves contract ids to contract codes for the contractNo field.
     */
    @Autowired
    private ContractAbatchQryCodeAbilityService contractAbatchQryCodeAbilityService;

    /**
     * Throws FscBusinessException with code 191000 when the request or its id is missing or zero,
     * and with code 193111 when no order row exists. Otherwise it returns the filled response with
     * respCode "0000".
     */
    @Override
    public FscComOrderListDetailRspBO qryOrderDetailBusi(FscComOrderListQueryBusiReqBO reqBO) {

        //校验入参
        validateParams(reqBO);

        //1、查询结算 主信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // With only the id set as the filter, this yields the single matching row, or null when
        // none exists.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // Spring's StringUtils.isEmpty(Object) is true for null, so this is the not-found check
        // for the order row.
        if (StringUtils.isEmpty(fscOrderPO)) {
            throw new FscBusinessException("193111", "该结算单id" + reqBO.getFscOrderId() + "无法查询到结算单");
        }
        // The JSON round trip copies every property whose name matches in both classes. orderNo
        // has no same-named target and is copied into fscOrderNo on the next line.
        FscComOrderListDetailRspBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscComOrderListDetailRspBO.class);
        fscComOrderListBO.setFscOrderNo(fscOrderPO.getOrderNo());
        // auditType is 0 for the pay flow and 1 for the three service-fee flows. Any other flow
        // keeps whatever the JSON copy produced.
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            fscComOrderListBO.setAuditType(0);
        } else if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            //服务费类结算单
            fscComOrderListBO.setAuditType(1);
        }

        Long contractId = fscOrderPO.getContractId();
        // Contract codes are looked up only when the order has a contract. A non-"0000" reply is
        // only logged, so the detail is still returned, just without contractNo.
        if (ObjectUtil.isNotNull(contractId)) {
            ContractAbatchQryCodeAbilityReqBO contractAbatchQryCodeAbilityReqBO = new ContractAbatchQryCodeAbilityReqBO();
            List<Long> contractIdList = Collections.singletonList(contractId);
            contractAbatchQryCodeAbilityReqBO.setContractId(contractIdList);
            ContractAbatchQryCodeAbilityRspBO contractAbatchQryCodeAbilityRspBO = contractAbatchQryCodeAbilityService.qryContractCodeList(contractAbatchQryCodeAbilityReqBO);
            if (!"0000".equals(contractAbatchQryCodeAbilityRspBO.getRespCode())) {
                log.error("查询合同编号出错：{}", contractAbatchQryCodeAbilityRspBO.getRespDesc());
            }

            if (ObjectUtil.isNotNull(contractAbatchQryCodeAbilityRspBO) && !CollectionUtils.isEmpty(contractAbatchQryCodeAbilityRspBO.getRows())) {
                // Collectors.toMap throws IllegalStateException if two returned rows share a
                // contractId.
                Map<Long, String> contractMap = contractAbatchQryCodeAbilityRspBO.getRows().stream().collect(Collectors.toMap(ContractAbatchQryCodeBO::getContractId, ContractAbatchQryCodeBO::getContractCode));
                fscComOrderListBO.setContractNo(contractMap.get(contractId));
            }
        }

        //2、查询结算单附件
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        // attUrls stays null when there are no attachments, and that null is what is finally set
        // on both attachment fields.
        List<String> attUrls = null;
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            attUrls = new ArrayList<String>(fscAttachmentPOS.size());
            for (FscAttachmentPO fscAttachmentPO : fscAttachmentPOS) {
                attUrls.add(fscAttachmentPO.getAttachmentUrl());
            }
        }

        //3、查询订单总数
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getList(fscOrderRelationPo);
        List<Long> orderIdList = null;
        List<Long> acceptOrderIdList = null;
        // The four per-row lists keep one entry per relation row, in row order, nulls included.
        // acceptOrderIdList skips rows without an accept-order id, so it can be shorter.
        if (!CollectionUtils.isEmpty(fscOrderRelationCounts)) {
            if (!FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
                // For non-pay flows the order count is the number of relation rows; for example, 3
                // relation rows give orderNum 3.
                fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
            }
            List<String> acceptOrderNoList = new ArrayList<String>(fscOrderRelationCounts.size());
            orderIdList = new ArrayList<Long>(fscOrderRelationCounts.size());
            List<String> extOrderNoList = new ArrayList<String>(fscOrderRelationCounts.size());
            List<String> orderNoList = new ArrayList<String>(fscOrderRelationCounts.size());
            acceptOrderIdList = new ArrayList<Long>(fscOrderRelationCounts.size());
            for (FscOrderRelationPO fscOrderRelationCount : fscOrderRelationCounts) {
                acceptOrderNoList.add(fscOrderRelationCount.getAcceptOrderNo());
                orderIdList.add(fscOrderRelationCount.getOrderId());
                extOrderNoList.add(fscOrderRelationCount.getExtOrderNo());
                orderNoList.add(fscOrderRelationCount.getOrderNo());
                if (ObjectUtil.isNotNull(fscOrderRelationCount.getAcceptOrderId())) {
                    acceptOrderIdList.add(fscOrderRelationCount.getAcceptOrderId());
                }
            }
            fscComOrderListBO.setAcceptOrderNoList(acceptOrderNoList);
            fscComOrderListBO.setExtOrderNoList(extOrderNoList);
            fscComOrderListBO.setOrderIdList(orderIdList);
            // This order-number list can be replaced later by the inspection-derived list when the
            // inspection query returns data.
            fscComOrderListBO.setOrderNo(orderNoList);
        }

        // Pay-flow orders are counted by their pay-item rows instead. With no pay items, orderNum
        // keeps the value from the JSON copy.
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            //付款类结算单按付款明细计数
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                fscComOrderListBO.setOrderNum(fscOrderPayItemList.size());
            }
        }

        //4、查询结算单发票信息
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);

        // 获取所有字典
        Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION"); //构建动作
        // Each dictionary is loaded up front whatever the flow. They are read at the end, when the
        // code fields are turned into display text.
        Map<String, String> orderSourceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE");  //结算单来源
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("SHOULD_PAY_TYPE"); //收支类型
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_PAY_TYPE");  //支付方式
        Map<String, String> busiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("BUSI_CATEGORY"); //业务类型
        Map<String, String> payDownType = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_PAY_DOWN_TYPE");  //支付方式
        Map<String, String> orderStateMap;
        // The state dictionary depends on flow and make type. Flow 0 with the e-commerce make type
        // uses the e-commerce settle state list, flow 0 with any other make type uses
        // FSC_ORDER_LIST_STATE, and every other flow uses the service list states.
        if (0 == fscOrderPO.getOrderFlow() && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE"); //状态
        } else if (0 == fscOrderPO.getOrderFlow() && !FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE"); //状态
        } else {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE"); //状态
        }
        //转换支付渠道、支付方式显示
        if (!StringUtils.isEmpty(fscComOrderListBO.getPayChannel()) && !StringUtils.isEmpty(fscComOrderListBO.getPayMethod()) && !"null".equals(fscComOrderListBO.getPayChannel())) {
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(fscComOrderListBO.getPayChannel())));
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)) {
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())) {
                    // The instrument map is keyed by string, so the raw payChannel text is used as
                    // the key.
                    fscComOrderListBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(fscComOrderListBO.getPayChannel()));
                }
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap())) {
                    fscComOrderListBO.setPayMethodStr(fscPayTransPayInsRspBo.getPayMethodMap().get(fscComOrderListBO.getPayMethod()));
                }
            }
        }
        // For pay type 3, the channel text comes from the MERCHANT_PAY_DOWN_TYPE dictionary and
        // overwrites any text set by the instrument lookup above.
        if (fscOrderPO.getPayType() != null && fscOrderPO.getPayType().toString().equals("3")) {
            if (!StringUtils.isEmpty(fscComOrderListBO.getPayChannel()) && !"null".equals(fscComOrderListBO.getPayChannel())) {
                if (payDownType != null) {
                    fscComOrderListBO.setPayChannelStr(payDownType.get(fscComOrderListBO.getPayChannel()));
                }
            }
            if (payTypeMap != null) {
                // The same payType lookup is repeated unconditionally near the end, so that later
                // assignment decides the final value.
                fscComOrderListBO.setPayTypeStr(payTypeMap.get(fscComOrderListBO.getPayType().toString()));
            }
        }

        // 收票总金额
        BigDecimal totalChargeBill = new BigDecimal("0");
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            List<Long> mailIdList = new ArrayList<Long>(fscInvoicePOS.size());
            List<String> invoiceNoList = new ArrayList<String>(fscInvoicePOS.size());
            List<String> invoiceCodeList = new ArrayList<String>(fscInvoicePOS.size());
            List<String> billDate = new ArrayList<String>(fscInvoicePOS.size());
            for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
                // Amounts are summed as BigDecimal; for example, invoices of 100.00 and 50.50 give
                // 150.50. Each amt must be non-null, because BigDecimal.add(null) throws
                // NullPointerException.
                totalChargeBill = totalChargeBill.add(fscInvoicePO.getAmt());
                mailIdList.add(fscInvoicePO.getMailId());
                invoiceNoList.add(fscInvoicePO.getInvoiceNo());
                invoiceCodeList.add(fscInvoicePO.getInvoiceCode());
                if (org.apache.commons.lang3.StringUtils.isNotBlank(fscInvoicePO.getBillDate())) {
                    billDate.add(fscInvoicePO.getBillDate());
                }
            }
            fscComOrderListBO.setTotalChargeBill(totalChargeBill);
            // get(0) is safe here because the branch requires at least one invoice and these lists
            // get one entry per invoice. Only the first invoice's number and code are shown, and
            // billDate is the first non-blank one, or null.
            fscComOrderListBO.setInvoiceNo(invoiceNoList.get(0));
            fscComOrderListBO.setInvoiceCode(invoiceCodeList.get(0));
            fscComOrderListBO.setBillDate(billDate.isEmpty() ? null : billDate.get(0));
            // 5、查询发送信息
            List<FscInvoicePostPO> InvoicePostPOList = fscInvoicePostMapper.getListByIds(mailIdList);
            if (!CollectionUtils.isEmpty(InvoicePostPOList)) {
                List<String> sendInfoStr = new ArrayList<String>(InvoicePostPOList.size());
                for (FscInvoicePostPO fscInvoicePostPO : InvoicePostPOList) {
                    String sendCompany = fscInvoicePostPO.getSendCompany();
                    String sendOrder = fscInvoicePostPO.getSendOrder();
                    // An entry is kept only when both company and tracking number are present,
                    // formatted as "company,order".
                    if (!StringUtils.isEmpty(sendCompany) && !StringUtils.isEmpty(sendOrder)) {
                        sendInfoStr.add(sendCompany + "," + sendOrder);
                    }
                }
                fscComOrderListBO.setSendInfoStr(sendInfoStr);
            }
        }

        //6、查询结算单开票信息
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        // Yields the single invoice-issuing row for the order, or null.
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


            // These three dictionaries are loaded only when an issuing row exists, so the related
            // display fields stay unset otherwise.
            Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");  //订单类型
            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");  //开票分类
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");  //发票类型
            if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceCategory())) {
                // Invoice category and order type are converted with String.valueOf before lookup,
                // while invoiceType is used directly as the key.
                fscComOrderListBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscComOrderListBO.getInvoiceCategory())));
            }
            if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceType())) {
                fscComOrderListBO.setInvoiceTypeStr(invoiceTypeMap.get(fscComOrderListBO.getInvoiceType()));
            }
            if (!StringUtils.isEmpty(fscComOrderListBO.getOrderType())) {
                fscComOrderListBO.setOrderTypeStr(orderTypeMap.get(String.valueOf(fscComOrderListBO.getOrderType())));
            }
        }

        //获取结算项明细金额
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());

        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        //按订单记录服务费
        if (!CollectionUtils.isEmpty(fscOrderItemPOS)) {
            Map<Long, BigDecimal> serMap = new HashMap<Long, BigDecimal>();

            // The map holds one entry per orderId. If two items share an orderId, the later one
            // wins; for example, items (7, 5.00) then (7, 3.00) give {7=3.00}.
            fscOrderItemPOS.forEach(fscOrderItemPoModel -> serMap.put(fscOrderItemPoModel.getOrderId(), fscOrderItemPoModel.getServiceFee()));
            fscComOrderListBO.setSerPriceMoney(serMap);
        }

        //根据结算单id查找费用池收支明细费用编号
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(reqBO.getFscOrderId());
        if (!CollectionUtils.isEmpty(shouldPayList)) {
            List<Date> dateList = shouldPayList.stream().map(FscShouldPayPO::getShouldPayDate).collect(Collectors.toList());
            // Null dates are removed before sorting, because Date::compareTo throws on null.
            dateList = dateList.stream().filter(Objects::nonNull).collect(Collectors.toList());
            List<String> objectNos = shouldPayList.stream().map(FscShouldPayPO::getObjectNo).filter(Objects::nonNull).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(dateList)) {
                // An ascending sort makes the first element the earliest date and the last element
                // the latest. For example, dates d3, d1, d2 with d1 earliest give start d1 and end
                // d3.
                dateList.sort(Date::compareTo);
                fscComOrderListBO.setShouldPayDateStart(dateList.get(0));
                fscComOrderListBO.setShouldPayDateEnd(dateList.get(dateList.size() - 1));
            }
            if (!CollectionUtils.isEmpty(objectNos)) {
                fscComOrderListBO.setBusiObjectNos(objectNos);
            }
            // One business object is built per should-pay record, including records whose objectNo
            // is null, which busiObjectNos leaves out.
            List<FscBusiObjectBO> fscBusiObjectBOS = shouldPayList.stream().map(fscShouldPayPO -> {
                FscBusiObjectBO fscBusiObjectBO = new FscBusiObjectBO();
                fscBusiObjectBO.setBusiObjectId(fscShouldPayPO.getObjectId());
                fscBusiObjectBO.setBusiObjectNo(fscShouldPayPO.getObjectNo());
                fscBusiObjectBO.setBusiObjectType(fscShouldPayPO.getObjectType());
                return fscBusiObjectBO;
            }).collect(Collectors.toList());
            fscComOrderListBO.setBusiObjectBOS(fscBusiObjectBOS);
        }

        //获取相关验收单（受理单）的验收人员（受理人）、订单编号、关联询报价协同单名称
        List<String> inspectionOper = new ArrayList<String>();
        List<String> receiverName = new ArrayList<String>();
        List<String> purPlaceOrderName = new ArrayList<String>();
        List<String> orderNos = new ArrayList<String>();
        // Service-fee flows query the external transaction service by order ids. Every other flow
        // queries the atom service by accept-order ids.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            // orderIdList is non-null only when relation rows exist, so without relations no
            // inspection data is fetched.
            if (!CollectionUtils.isEmpty(orderIdList)) {
                FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
                fscUocProTransactionServiceListQueryReqBO.setOrderIdList(orderIdList);
                fscUocProTransactionServiceListQueryReqBO.setInspectionVoucherIdList(acceptOrderIdList);
                // A single page of up to 20000 rows is requested, and rows beyond that page are
                // not read.
                fscUocProTransactionServiceListQueryReqBO.setPageSize(20000);
                FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
                //获取相关验收单（受理单）的验收人员（受理人）、订单编号、关联询报价协同单名称
                if (!CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())) {
                    fscUocProTransactionServiceListQueryRspBO.getRows().forEach(fscUocInspectionDetailsListBO -> {
                        if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getInspectionOper())) {
                            inspectionOper.add(fscUocInspectionDetailsListBO.getInspectionOper());
                        }
                        if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getReceiverName())) {
                            receiverName.add(fscUocInspectionDetailsListBO.getReceiverName());
                        }
                        if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getPurPlaceOrderName())) {
                            purPlaceOrderName.add(fscUocInspectionDetailsListBO.getPurPlaceOrderName());
                        }
                        if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getPurPlaceOrderName())) {
                            orderNos.add(fscUocInspectionDetailsListBO.getPurchaseVoucherNo());
                            orderNos.add(fscUocInspectionDetailsListBO.getSaleVoucherNo());
                        }
                    });
                    // These fields, and the replacement of orderNo, are set only when the service
                    // returned at least one row.
                    fscComOrderListBO.setInspectionOper(inspectionOper);
                    fscComOrderListBO.setReceiverName(receiverName);
                    fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
                    fscComOrderListBO.setOrderNo(orderNos);
                    // purchaserId comes from the first row's purNo. Hutool's Convert.toLong gives
                    // null when the value cannot be converted.
                    fscComOrderListBO.setPurchaserId(Convert.toLong(((FscUocInspectionDetailsListBO) fscUocProTransactionServiceListQueryRspBO.getRows().get(0)).getPurNo()));
                }
            }
        } else {
            // Only accept-order ids that were present on relation rows are sent to the atom
            // service.
            if (!CollectionUtils.isEmpty(acceptOrderIdList)) {
                FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
                fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(acceptOrderIdList);
                FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
                // Inspection data for these flows is written only when an invoice-issuing row was
                // found and the atom response carries a map.
                if (!StringUtils.isEmpty(fscOrderInvoicePO) && !StringUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                    //获取相关验收单（受理单）的验收人员（受理人）、订单编号、关联询报价协同单名称
                    Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
                    if (!CollectionUtils.isEmpty(fscOrderInfoBoMap)) {
                        // The loop walks the accept-order ids, so the output lists follow
                        // relation-row order rather than map order.
                        acceptOrderIdList.forEach(acceptOrderId -> {
                            // The entry can be missing for an accept-order id that the atom
                            // service did not return. Such ids are skipped.
                            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptOrderId);
                            if (fscOrderInfoBO == null) {
                                return;
                            }
                            if (!StringUtils.isEmpty(fscOrderInfoBO.getInspectionOper())) {
                                inspectionOper.add(fscOrderInfoBO.getInspectionOper());
                            }
                            if (!StringUtils.isEmpty(fscOrderInfoBO.getReceiverName())) {
                                receiverName.add(fscOrderInfoBO.getReceiverName());
                            }
                            if (!StringUtils.isEmpty(fscOrderInfoBO.getPurPlaceOrderName())) {
                                purPlaceOrderName.add(fscOrderInfoBO.getPurPlaceOrderName());
                            }
                            // For each accept order, the sale order number is added before the
                            // purchase order number.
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

        // For example, billCycle 30 becomes "30个自然日".
        if (fscComOrderListBO.getBillCycle() != null) {
            fscComOrderListBO.setBillCycleStr(fscComOrderListBO.getBillCycle() + "个自然日");
        }
        // requireNonNull throws NullPointerException when the enum lookup returns null for the
        // order's flow value.
        fscComOrderListBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(fscComOrderListBO.getOrderFlow())).getDescr());
        // Keys are built by string concatenation, so a null code becomes the key "null".
        fscComOrderListBO.setBusiCategoryStr(busiCategoryMap.get(fscComOrderListBO.getBusiCategory() + ""));
        fscComOrderListBO.setBuildActionStr(buildActionMap.get(fscComOrderListBO.getBuildAction() + ""));
        fscComOrderListBO.setOrderStateStr(orderStateMap.get(fscComOrderListBO.getOrderState() + ""));
        fscComOrderListBO.setShouldPayTypeStr(shouldPayTypeMap.get(fscComOrderListBO.getShouldPayType() + ""));
        fscComOrderListBO.setOrderSourceStr(orderSourceMap.get(fscComOrderListBO.getOrderSource() + ""));
        // This overwrites payTypeStr for every pay type, including the value set for pay type 3
        // above.
        fscComOrderListBO.setPayTypeStr(payTypeMap.get(fscComOrderListBO.getPayType() + ""));

        // Both fields receive the same list instance, or null when there are no attachments.
        fscComOrderListBO.setAttachmentList(attUrls);
        fscComOrderListBO.setPayEvidenceUrls(attUrls);
        fscComOrderListBO.setRespCode("0000");
        fscComOrderListBO.setRespDesc("成功");
        return fscComOrderListBO;
    }

    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime) {
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            throw new FscBusinessException("193111", fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }


    /**
     * 功能描述: 校验参数
     */
    private void validateParams(FscComOrderListQueryBusiReqBO reqBO) {
        // The null checks run first, so the unboxing comparison with 0L below never sees a null
        // id.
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
