/*
 * Creates e-commerce settlement invoice master orders from a request listing accepted orders.
 * dealOrderCreate forces the make and receive types, validates the request, and requires every
 * accepted order to have a matching reconciliation result. It then wraps all related orders into
 * one split whose amount is their sum. dealCreateOrder rejects orders that already have an invoice
 * order, loads the accepted-order details, checks the amounts against them, and passes a request
 * built by assembleParam to the business creation service. Only after creation returns "0000" does
 * sendMq publish the created ids and run the per-order sync and relation-update calls.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.dyc.umc.service.extension.api.BkUmcAccountingPeriodSettlementService;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcQueryAccountingPeriodSettlementDetailReqBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcQueryAccountingPeriodSettlementDetailRspBO;
import com.zenronix.fsc.bill.ability.extension.api.FscBillOrderSplitAbilityService;
import com.zenronix.fsc.bill.ability.extension.api.FscElecOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscSplitOrderBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkRelOrderBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderCreateAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderCreateAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.extension.api.FscOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.FscOrderCreateBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscOrderCreateBusiServiceRspBO;
import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscOrderInfoBO;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.extension.busibase.comb.api.BkFscUocOrderRelUpdateCombService;
import com.zenronix.fsc.extension.busibase.comb.bo.BkFscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscQryOrgInfoBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcOrgServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcOrgServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcOrgService;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcUserService;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscCheckResultMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.po.BkFscCheckResultPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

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
 * 电商结算开票主单创建能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscElecOrderCreateAbilityService")
public class FscElecOrderCreateAbilityServiceImpl implements FscElecOrderCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscElecOrderCreateAbilityServiceImpl.class);

    /**
     * Passed to setDealDesc on every business creation request built by assembleParam.
     */
    private final static String DEAL_DESC = "开票主单创建";

    /**
     * Producer that sendMq uses to publish one message carrying all created order ids, sent to the
     * topic and tag configured in the two properties below.
     */
    @Resource(name = "bkFscEcomApplyInvoiceMqServiceProvider")
    private ProxyMessageProducer bkFscEcomApplyInvoiceMqServiceProvider;

    @Value("${BK_FSC_INVOICE_APPLY_TOPIC}")
    private String bkFscEcomApplyInvoiceTopic;

    @Value("${BK_FSC_INVOICE_APPLY_TAG}")
    private String bkFscEcomApplyInvoiceTag;

    /**
     * Id of the accounting-period configuration read by qryDxBillDay to fill billDay; when the
     * property is absent the value falls back to 1115.
     */
    @Value("${BILL_ELEC_ORDER_SETTLE_ID:1115}")
    private Long billElecOrderSettleId;

    @Autowired
    private FscBillOrderSplitAbilityService fscBillOrderSplitAbilityService;

    @Autowired
    private FscOrderCreateBusiService fscOrderCreateBusiService;

    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;

    @Autowired
    private BkFscOrderRelationMapper bkFscOrderRelationMapper;

    /**
     * Used by checkResult to count the reconciliation rows whose status is EQUALS for the
     * requested accepted orders.
     */
    @Autowired
    private BkFscCheckResultMapper fscCheckResultMapper;

    /**
     * Used by getSerial to draw one order number per split.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private BkFscComOrderSyncAbilityService bkFscComOrderSyncAbilityService;

    /**
     * The plain relation-update service is called with an operation type (FSC_ORDER in sendMq,
     * ORDER in sendOrdMq), while the Bk variant below is called with a callback type.
     */
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;

    @Autowired
    private BkFscUocOrderRelUpdateCombService bkFscUocOrderRelUpdateCombService;

    /**
     * Loads accepted-order details keyed by accepted-order id; dealCreateOrder relies on that
     * keying when it compares the map size with the id count.
     */
    @Autowired
    private BkFscAcceptOrderListQueryAtomService bkFscAcceptOrderListQueryAtomService;

    @Autowired
    private BkFscUmcOrgService bkFscUmcOrgService;

    @Autowired
    private BkUmcAccountingPeriodSettlementService bkUmcAccountingPeriodSettlementService;

    @Autowired
    private BkFscUmcUserService bkFscUmcUserService;

    /**
     * Returns the ids of the created settlement orders; every failed check throws
     * FscBusinessException, so nothing is created or sent when validation fails.
     */
    @Override
    @PostMapping("dealOrderCreate")
    public FscOrderCreateAbilityServiceRspBO dealOrderCreate(@RequestBody FscOrderCreateAbilityServiceReqBO reqBO) {
        FscOrderCreateAbilityServiceRspBO rspBO = new FscOrderCreateAbilityServiceRspBO();
        // Whatever make and receive types the caller sent are replaced here, so checkResult always
        // takes its e-commerce branch and checkOrderBillStatus compares existing orders against
        // these two values.
        reqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
        reqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        this.validParam(reqBO);
        List<Long> fscOrderIds = new ArrayList<>();
        // Runs before any order query, so a request whose reconciliation count falls short fails
        // without touching the order services.
        this.checkResult(reqBO, reqBO.getRelOrderList().stream().map(BkRelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
        List<BkFscSplitOrderBO> bkFscSplitOrderBOS = new ArrayList<>();
        // All related orders go into a single split whose amount is the sum of the caller's
        // amounts. For example, 100.00 and 50.50 give 150.50, which checkOrderParam later compares
        // with the backend totals.
        BkFscSplitOrderBO bkFscSplitOrderBO = new BkFscSplitOrderBO();
        bkFscSplitOrderBO.setRelOrderList(reqBO.getRelOrderList());
        bkFscSplitOrderBO.setAmount(reqBO.getRelOrderList().stream().map(BkRelOrderBO::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add));
        bkFscSplitOrderBOS.add(bkFscSplitOrderBO);
        // The split list must be set before dealCreateOrder, because checkElecSplitOrderInfo,
        // checkOrderParam and assembleParam all read it; with one split, getSerial asks for one
        // order number.
        reqBO.setSplitOrderList(bkFscSplitOrderBOS);
        FscOrderCreateBusiServiceRspBO fscOrderCreateBusiServiceRspBO = this.dealCreateOrder(reqBO);
        // Only "0000" counts as success; any other code aborts here, before any message or sync
        // call in sendMq is made.
        if (!"0000".equals(fscOrderCreateBusiServiceRspBO.getRespCode())) {
            throw new FscBusinessException("191020", "电商结算发起拆分异常:" + fscOrderCreateBusiServiceRspBO.getRespDesc());
        }
        fscOrderIds.addAll(fscOrderCreateBusiServiceRspBO.getFscOrderIds());
        this.sendMq(fscOrderCreateBusiServiceRspBO);
        rspBO.setFscOrderIds(fscOrderIds);
        return rspBO;
    }

    /**
     * Sends one message for all created ids, then makes three separate passes over the ids: the
     * order sync call, the Bk relation update with the ORDER_CREATE callback type, and the plain
     * relation update with the FSC_ORDER operation type. The message goes out first, so an
     * exception thrown by a later call reaches the caller after the message has already been
     * published.
     */
    private void sendMq(FscOrderCreateBusiServiceRspBO rspBO) {
        // Payload keys are orderIds, userId and userName; the user fields are fixed literals, not
        // taken from the request.
        JSONObject fscOrderIdJson = new JSONObject();
        fscOrderIdJson.put("orderIds", rspBO.getFscOrderIds());
        fscOrderIdJson.put("userId", "9999");
        fscOrderIdJson.put("userName", "Auto");
        bkFscEcomApplyInvoiceMqServiceProvider.send(new ProxyMessage(bkFscEcomApplyInvoiceTopic, bkFscEcomApplyInvoiceTag, fscOrderIdJson.toJSONString()));

        // Each created order is synced by its own call; the calls are not batched.
        for (Long fscOrderId : rspBO.getFscOrderIds()) {
            BkFscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new BkFscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            bkFscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }

        for (Long fscOrderId : rspBO.getFscOrderIds()) {
            BkFscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new BkFscUocOrderRelUpdateCombReqBO();
            fscUocOrderRelUpdateCombReqBO.setCallBackType(FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_CREATE);
            fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
            bkFscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        }

        for (Long fscOrderId : rspBO.getFscOrderIds()) {
            FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
            fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
            //处理UOC订单服务类型
            fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        }
    }

    /**
     * Collects the accepted-order ids from the splits, queries their details, and returns the
     * business creation response; any mismatch between the requested ids and the returned details
     * throws instead of returning.
     */
    private FscOrderCreateBusiServiceRspBO dealCreateOrder(FscOrderCreateAbilityServiceReqBO reqBO) {
        List<Long> ordAcceptIdList = this.checkElecSplitOrderInfo(reqBO);
        BkFscAcceptOrderListQueryAtomReqBO bkFscAcceptOrderListQueryAtomReqBO = new BkFscAcceptOrderListQueryAtomReqBO();
        bkFscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(ordAcceptIdList);
        bkFscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
        // HAND selects OCCUPY relations and AUTO selects UNCOMMITTED ones; any other build action
        // leaves relState unset on the query.
        if (FscConstants.FscOrderBuildAction.HAND.equals(reqBO.getBuildAction())) {
            bkFscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.OCCUPY);
        } else if (FscConstants.FscOrderBuildAction.AUTO.equals(reqBO.getBuildAction())){
            bkFscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        }
        bkFscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
        // The query is restricted to the single order source "2".
        List<String> orderSourceList = new ArrayList<>();
        orderSourceList.add("2");
        bkFscAcceptOrderListQueryAtomReqBO.setOrderSourceList(orderSourceList);
        // Page size 10000 asks for the whole id list in one page.
        bkFscAcceptOrderListQueryAtomReqBO.setPageSize(10000);
        BkFscAcceptOrderListQueryAtomRspBO bkFscAcceptOrderListQueryAtomRspBO = bkFscAcceptOrderListQueryAtomService.query(bkFscAcceptOrderListQueryAtomReqBO);
        // Every requested id must come back. Because the map is keyed by accepted-order id, a
        // repeated id also fails this check: ids [5, 5] give a list size of 2 but at most one map
        // key.
        if (null != bkFscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() && 
        		bkFscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() == ordAcceptIdList.size()) {
        	BkFscOrderInfoBO bkFscOrderInfoBO = this.checkOrderParam(bkFscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);
        	FscOrderCreateBusiServiceReqBO fscOrderCreateBusiServiceReqBO = this.assembleParam(reqBO, bkFscOrderInfoBO);
            // The full detail map goes along with the request, not just the representative entry
            // chosen by checkOrderParam.
            fscOrderCreateBusiServiceReqBO.setFscOrdInfoMap(bkFscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
            fscOrderCreateBusiServiceReqBO.setCategoryCode("DS");
            return fscOrderCreateBusiService.dealOrderCreate(fscOrderCreateBusiServiceReqBO);
        } else {
        	// Thrown both when the map is null and when its size differs from the id count.
        	throw new FscBusinessException("191014", "调用订单中心查询验收单信息为空");
        }
    }

    /**
     * Builds one update per accepted order that resets its relation to UNCOMMITTED with the
     * MATCH_INVOICE type, then sends all of them in one ORDER-type relation update.
     */
    private void sendOrdMq(List<Long> ordAcceptIds) {
        List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS = new ArrayList<>();
        for (Long acceptId : ordAcceptIds) {
            FscOrderRelUpdateBO bo = new FscOrderRelUpdateBO();
            bo.setInspectionVoucherId(acceptId);
            bo.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            bo.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
            fscOrderRelUpdateBOS.add(bo);
        }
        FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
        fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.ORDER);
        fscUocOrderRelUpdateCombReqBO.setFscOrderRelUpdateBOS(fscOrderRelUpdateBOS);
        fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
    }

    /**
     * Returns the accepted-order ids of all splits in request order, keeping duplicates, after
     * checking that none of them already belongs to an invoice order of the same make and receive
     * type.
     */
    private List<Long> checkElecSplitOrderInfo(FscOrderCreateAbilityServiceReqBO reqBO) {
        List<Long> acceptIdList = new ArrayList<>();
        for (BkFscSplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            if (null == splitOrderBO.getAmount()) {
                throw new FscBusinessException("191014", "拆分订单金额为空");
            }
            // compareTo(...) >= 0 rejects zero and negative amounts: 0.00 and -1 throw, while 0.01
            // passes.
            if (BigDecimal.ZERO.compareTo(splitOrderBO.getAmount()) >= 0) {
                throw new FscBusinessException("191014", "拆分订单金额必须大于0");
            }
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("191014", "待结算验收单ID为空");
                }
                acceptIdList.add(relOrderBO.getAcceptOrderId());
            });
        }
        this.checkOrderBillStatus(reqBO.getMakeType(), reqBO.getReceiveType(), acceptIdList);
        return acceptIdList;
    }

    /**
     * Returns the detail of the first related order of the first split; assembleParam takes the
     * supplier, procurement org, fee bearer and purchaser name from it. The error text names that
     * order's orderItemId, not its accepted-order id.
     */
    private BkFscOrderInfoBO checkOrderParam(Map<Long, BkFscOrderInfoBO> fscOrdInfoMap, FscOrderCreateAbilityServiceReqBO reqBO) {
        BkFscOrderInfoBO bkFscOrderInfoBO = fscOrdInfoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
        if (null == bkFscOrderInfoBO) {
            throw new FscBusinessException("191014", "查询订单明细[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getOrderItemId() + "]信息为空");
        }
        // A one-element array lets the lambda update the running total, since a lambda may only
        // capture effectively final locals.
        BigDecimal[] totalCharge = {BigDecimal.ZERO};
        fscOrdInfoMap.forEach((acceptId, fscOrdInfo) -> {
            // Each returned accepted order must have a positive inspection total; an entry of 0
            // stops the whole request.
            if (BigDecimal.ZERO.compareTo(fscOrdInfo.getInspTotalMoney()) >= 0) {
                throw new FscBusinessException("191014", "查询订单明细[" + fscOrdInfo.getAcceptOrderId() + "]金额为0，无需结算");
            }
            totalCharge[0] = totalCharge[0].add(fscOrdInfo.getInspTotalMoney());
        });
        // For each split, the backend inspection totals of its orders are summed and compared with
        // the submitted amount, both rounded half-up to two places. For example, 100.005 + 50 =
        // 150.005 rounds to 150.01 and matches a submitted 150.01, while a submitted 150.00
        // throws.
        reqBO.getSplitOrderList().forEach(splitOrderBO -> {
            BigDecimal[] amount = {BigDecimal.ZERO};
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                amount[0] = amount[0].add(fscOrdInfoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalMoney());
            });
            if (amount[0].setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) != 0) {
                throw new FscBusinessException("191014", "提交订单金额与后端不一致");
            }
        });
        return bkFscOrderInfoBO;
    }

    /**
     * Requires a build action, an order type, a non-empty order source (null and "" both fail) and
     * at least one related order.
     */
    private void validParam(FscOrderCreateAbilityServiceReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getBuildAction()) {
            throw new FscBusinessException("191000", "入参结算方式为空");
        }
        if (null == reqBO.getOrderType()) {
            throw new FscBusinessException("191000", "入参结算类型为空");
        }
        if (StringUtils.isEmpty(reqBO.getOrderSource())) {
            throw new FscBusinessException("191000", "入参结算来源为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getRelOrderList())) {
            throw new FscBusinessException("191000", "入参订单信息为空");
        }
    }


    /**
     * Rejects the request when any accepted order is already linked to an invoice-flow settlement
     * order with the same receive and make type. It first loads the relation rows for the ids,
     * then queries their settlement orders. The cancellation status code is passed as the
     * remove-state filter and INVOICE as the order flow.
     */
    private void checkOrderBillStatus(Integer makeType, Integer receiveType, List<Long> acceptIdList) {
        BkFscOrderRelationPO fscOrderRelationPO = new BkFscOrderRelationPO();
        if (!CollectionUtils.isEmpty(acceptIdList)){
            fscOrderRelationPO.setAcceptOrderIds(acceptIdList);
        }
        List<BkFscOrderRelationPO> fscOrderRelationPOS = bkFscOrderRelationMapper.getList(fscOrderRelationPO);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            List<Long> fscOrderIds = fscOrderRelationPOS.stream().map(BkFscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                BkFscOrderPO fscOrderPO = new BkFscOrderPO();
                fscOrderPO.setFscOrderIds(fscOrderIds);
                fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
                fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                List<BkFscOrderPO> fscOrderPOS = bkFscOrderMapper.getList(fscOrderPO);
                if (!CollectionUtils.isEmpty(fscOrderPOS)) {
                    fscOrderPOS.forEach(fscOrder -> {
                        // receiveType and makeType are compared with Integer.equals, so the values
                        // are compared, not the boxed references.
                        if (receiveType.equals(fscOrder.getReceiveType()) && makeType.equals(fscOrder.getMakeType())) {
                            throw new FscBusinessException("191014", "存在订单已发起结算单，不能重复发起订单结算");
                        }

                    });
                }
            }
        }
    }

    /**
     * Applies to e-commerce requests and to operation make type with purchase receive type. The
     * number of EQUALS reconciliation rows for the ids must equal the id count: with 3 ids and 2
     * matching rows, 2 ≠ 3 and the request fails.
     */
    private void checkResult(FscOrderCreateAbilityServiceReqBO reqBO, List<Long> inspectionVoucherIdList) {
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) || (
            FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()))) {
            BkFscCheckResultPO fscCheckResultPO = new BkFscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
            fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
            log.info("对账一致数量:{}", checkCount);
            if (!checkCount.equals(inspectionVoucherIdList.size())) {
                // 对账结果
                throw new FscBusinessException("191014", "对账数量不一致，无法开票");
            }
        }
    }

    /**
     * A fastjson round trip copies every same-named property of the ability request into the
     * business request. The fields that follow then override or add supplier, org, path, bill-day,
     * flow, serial and payment data. Steps that read fields set earlier (org lookup, setPayInfo)
     * come after them.
     */
    private FscOrderCreateBusiServiceReqBO assembleParam(FscOrderCreateAbilityServiceReqBO reqBO,
                                                         BkFscOrderInfoBO bkFscOrderInfoBO) {
        FscOrderCreateBusiServiceReqBO fscOrderCreateBusiServiceReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderCreateBusiServiceReqBO.class);
        // 设置主体企业
        fscOrderCreateBusiServiceReqBO.setSupplierId(Long.parseLong(bkFscOrderInfoBO.getSupplierId()));
        fscOrderCreateBusiServiceReqBO.setSupplierName(bkFscOrderInfoBO.getSupplierName());
        // 采购单位
        fscOrderCreateBusiServiceReqBO.setProOrgId(Long.parseLong(bkFscOrderInfoBO.getProOrgId()));
        fscOrderCreateBusiServiceReqBO.setProOrgName(bkFscOrderInfoBO.getProOrgName());
        // The business request gets the same split list instance as the ability request.
        fscOrderCreateBusiServiceReqBO.setSplitOrderList(reqBO.getSplitOrderList());
        fscOrderCreateBusiServiceReqBO.setStage("3");

        //设置默认下单人-查询用户信息
        if(fscOrderCreateBusiServiceReqBO.getCompanyId() == null){
            BkFscUmcUserServiceReqBO bkFscUmcUserServiceReqBO = new BkFscUmcUserServiceReqBO();
            bkFscUmcUserServiceReqBO.setUserId(fscOrderCreateBusiServiceReqBO.getUserId());
            BkFscUmcUserServiceRspBO bkFscUmcUserServiceRspBO = bkFscUmcUserService.qryUserInfo(bkFscUmcUserServiceReqBO);
            if("0000".equals(bkFscUmcUserServiceRspBO.getRespCode())){
                if(bkFscUmcUserServiceRspBO != null){
                    fscOrderCreateBusiServiceReqBO.setCompanyId(bkFscUmcUserServiceRspBO.getCustInfoBo().getCompanyId());
                    fscOrderCreateBusiServiceReqBO.setOrgId(bkFscUmcUserServiceRspBO.getOrgId());
                    fscOrderCreateBusiServiceReqBO.setOrgName(bkFscUmcUserServiceRspBO.getOrgName());
                    fscOrderCreateBusiServiceReqBO.setCompanyName(reqBO.getPurchaserName());
                }
            }
        }
        fscOrderCreateBusiServiceReqBO.setFeeBearId(Long.parseLong(bkFscOrderInfoBO.getFeeBearId()));
        fscOrderCreateBusiServiceReqBO.setFeeBearName(bkFscOrderInfoBO.getFeeBearName());

        // 查询机构资金划拨标识 开票默认不行权
        List<Long> orgIds = new ArrayList<>();
        // The purchaser, supplier and procurement org are looked up in one call; the returned map
        // is keyed by orgId.
        orgIds.add(fscOrderCreateBusiServiceReqBO.getPurchaserId());
        orgIds.add(fscOrderCreateBusiServiceReqBO.getSupplierId());
        orgIds.add(fscOrderCreateBusiServiceReqBO.getProOrgId());
        Map<Long, BkFscQryOrgInfoBO> map = this.qryOrgInfo(orgIds);
        fscOrderCreateBusiServiceReqBO.setEftFlag("0");

        // Each path and the purchaser type come from the org map by id, so each of the three orgs
        // needs an entry in the lookup result.
        fscOrderCreateBusiServiceReqBO.setPurchasePath(map.get(fscOrderCreateBusiServiceReqBO.getPurchaserId()).getOrgTreePath());
        fscOrderCreateBusiServiceReqBO.setProPath(map.get(fscOrderCreateBusiServiceReqBO.getProOrgId()).getOrgTreePath());
        fscOrderCreateBusiServiceReqBO.setSupplierPath(map.get(fscOrderCreateBusiServiceReqBO.getSupplierId()).getOrgTreePath());
        // 组织类型
        fscOrderCreateBusiServiceReqBO.setPurchaserType(map.get(fscOrderCreateBusiServiceReqBO.getPurchaserId()).getOrgClass());
        // 组装单据相关信息
        fscOrderCreateBusiServiceReqBO.setBillDay(this.qryDxBillDay(billElecOrderSettleId));
        fscOrderCreateBusiServiceReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscOrderCreateBusiServiceReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
        fscOrderCreateBusiServiceReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
        fscOrderCreateBusiServiceReqBO.setDealDesc(DEAL_DESC);

        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("supplierFlag", FscExtConstants.BillOrderSupplieFlag.PURCHASE_START_ELEC_BILL);
        fscOrderCreateBusiServiceReqBO.setParamMap(paramMap);

        //生成单据编号
        StringBuffer keySb = new StringBuffer();
        keySb.append(reqBO.getReceiveType());
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        } else {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }
        keySb.append(reqBO.getOrderSource());
        // One order number is requested for each split.
        fscOrderCreateBusiServiceReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
        // The purchaser name is replaced by the value from the representative order, after
        // companyName was already taken from the request's purchaserName.
        fscOrderCreateBusiServiceReqBO.setPurchaserName(bkFscOrderInfoBO.getPurchaserName());
        // Called last because it copies the supplier and org fields filled in above.
        this.setPayInfo(fscOrderCreateBusiServiceReqBO);
        return fscOrderCreateBusiServiceReqBO;

    }

    /**
     * Asks the encoding service for num serials under the FSC center, with org type "-1" and the
     * rule code that FscBillInvoiceSerial gives for the key. It throws when the response is null,
     * the list is empty, or the first serial is blank; only the first entry is checked.
     */
    private List<String> getSerial(String key, Integer num) {
        // 调用编码规则获取流水号
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || org.apache.commons.lang3.StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取电商结算单配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList();
    }


    /**
     * The supplier is the payee and the org is the payer; both pairs must already be set on the
     * request.
     */
    private void setPayInfo(FscOrderCreateBusiServiceReqBO fscBillOrderCreateBusiReqBO) {
        // 设置收款方/付款方
        fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
        fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getOrgId());
        fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getOrgName());
    }


    /**
     * Any response code other than "0000" and an empty org list both throw, so callers always get
     * a non-empty map keyed by orgId.
     */
    private Map<Long, BkFscQryOrgInfoBO> qryOrgInfo(List<Long> orgIdList) {
        // 查询机构信息划拨标识
        BkFscUmcOrgServiceReqBO bkFscUmcOrgServiceReqBO = new BkFscUmcOrgServiceReqBO();
        bkFscUmcOrgServiceReqBO.setOrgIds(orgIdList);
        BkFscUmcOrgServiceRspBO bkFscUmcOrgServiceRspBO = bkFscUmcOrgService.qryOrgInfo(bkFscUmcOrgServiceReqBO);
        if (!"0000".equals(bkFscUmcOrgServiceRspBO.getRespCode())) {
            throw new FscBusinessException("191014", "电商结算单创建查询机构资金划拨标识异常");
        }
        if (CollectionUtils.isEmpty(bkFscUmcOrgServiceRspBO.getOrgInfos())) {
            throw new FscBusinessException("191014", "电商结算单创建查询机构资金划拨标识为空");
        }
        // Collectors.toMap throws IllegalStateException if the response holds two entries with the
        // same orgId.
        Map<Long, BkFscQryOrgInfoBO> map = bkFscUmcOrgServiceRspBO.getOrgInfos().stream().collect(Collectors.toMap(BkFscQryOrgInfoBO::getOrgId, o -> o));
        return map;
    }

    /**
     * Sets org tree paths by make and receive type: supplier with purchase sets all three paths,
     * supplier with operation sets procurement and supplier, and operation with purchase sets
     * purchaser and procurement. Any other combination leaves the paths unchanged.
     */
    private void setThreePath(FscOrderCreateBusiServiceReqBO fscOrderCreateBusiServiceReqBO, Map<Long, BkFscQryOrgInfoBO> map) {
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderCreateBusiServiceReqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderCreateBusiServiceReqBO.getReceiveType())) {
            // 设置三个path路径
            fscOrderCreateBusiServiceReqBO.setPurchasePath(map.get(fscOrderCreateBusiServiceReqBO.getPurchaserId()).getOrgTreePath());
            fscOrderCreateBusiServiceReqBO.setProPath(map.get(fscOrderCreateBusiServiceReqBO.getProOrgId()).getOrgTreePath());
            fscOrderCreateBusiServiceReqBO.setSupplierPath(map.get(fscOrderCreateBusiServiceReqBO.getSupplierId()).getOrgTreePath());
        } else if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderCreateBusiServiceReqBO.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderCreateBusiServiceReqBO.getReceiveType())) {
            fscOrderCreateBusiServiceReqBO.setProPath(map.get(fscOrderCreateBusiServiceReqBO.getProOrgId()).getOrgTreePath());
            fscOrderCreateBusiServiceReqBO.setSupplierPath(map.get(fscOrderCreateBusiServiceReqBO.getSupplierId()).getOrgTreePath());
        } else if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderCreateBusiServiceReqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderCreateBusiServiceReqBO.getReceiveType())) {
            fscOrderCreateBusiServiceReqBO.setPurchasePath(map.get(fscOrderCreateBusiServiceReqBO.getPurchaserId()).getOrgTreePath());
            fscOrderCreateBusiServiceReqBO.setProPath(map.get(fscOrderCreateBusiServiceReqBO.getProOrgId()).getOrgTreePath());
        }
    }

    /**
     * 查询电商账期日配置
     */
    private Integer qryDxBillDay(Long id) {
        // Reads the accounting-period detail by id. A code other than "0000" throws, and the
        // accountingPeriod string is parsed with Integer.parseInt, which throws
        // NumberFormatException when it is not numeric.
        BkUmcQueryAccountingPeriodSettlementDetailReqBO umcQueryAccountingPeriodSettlementDetailReqBO = new BkUmcQueryAccountingPeriodSettlementDetailReqBO();
        umcQueryAccountingPeriodSettlementDetailReqBO.setId(id);
        BkUmcQueryAccountingPeriodSettlementDetailRspBO umcQueryAccountingPeriodSettlementDetailRspBO =
                bkUmcAccountingPeriodSettlementService.queryAccountingDetail(umcQueryAccountingPeriodSettlementDetailReqBO);
        if (!"0000".equals(umcQueryAccountingPeriodSettlementDetailRspBO.getRespCode())) {
            throw new FscBusinessException("191014", "电商结算单创建查询账期配置异常");
        }
        return Integer.parseInt(umcQueryAccountingPeriodSettlementDetailRspBO.getAccountingPeriod());
    }
}
