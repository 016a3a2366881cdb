/*
 * Confirms a settlement order over REST. dealOrderConfirm first checks the id, loads the stored
 * order, and rejects it unless it is waiting for confirmation. For the three service-fee flows it
 * also rejects a confirmation made after the due date. It then copies the request into a business
 * request, adds one payable entry built from the stored order, and hands it to the business
 * service. Only when that service answers "0000" does it resync the order to ES and send a
 * supplier-confirmed notification. The remaining private helpers build similar requests for breach
 * rules, supplier breach pushes and purchase-order relation updates.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderConfirmAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderConfirmBusiService;
import com.zenronix.fsc.common.busi.api.FscDefaultPushUccBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscUccDefaultRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombRspBO;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
import com.zenronix.fsc.busibase.comb.api.FscPayShouldPayCreateTodoAbilityService;
import java.util.Date;
/**
 * 结算单确认Rest服务实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderConfirmAbilityService")
public class FscComOrderConfirmAbilityServiceImpl implements FscComOrderConfirmAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderConfirmAbilityServiceImpl.class);
    @Autowired
    private FscComOrderConfirmBusiService fscComOrderConfirmBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    //收款方orgId
    @Value("${MERCHANT_ORG_ID}")
    private Long                               merchantOrgId;
    @Autowired
    private FscUccDefaultRecordMapper fscUccDefaultRecordMapper;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscDefaultPushUccBusiService fscDefaultPushUccBusiService;
    @Autowired
    private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;
    @PostMapping("dealOrderConfirm")
    public FscComOrderConfirmAbilityRspBO dealOrderConfirm(@RequestBody FscComOrderConfirmAbilityReqBO reqBO) {
        // The id must be checked first because it is the only lookup key for the query below.
        validateReqBO(reqBO);
        // 查询结算单，非待确认状态不能确认
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // Runs a query-by-example in which only fscOrderId is set.
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        // equals is called on the constant code, so a null orderState also fails the check and is
        // rejected.
        if (!FscBillStatus.TO_BE_CONFIRM.getCode().equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("191126", "当前结算单状态不能确认");
        }
        //校验对账期间是否已经超过确认时限
        verifyServiceFeeConfirmTime(fscOrder);
        // 参数转换
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // Every field whose name matches in the business request class is copied over; other
        // fields are dropped.
        FscComOrderConfirmBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscComOrderConfirmBusiReqBO.class);

        // 计算应付信息
        calShouldPayInfo(fscOrder, busiReqBO);

        // 调用业务层
        FscComOrderConfirmBusiRspBO busiRspBO = fscComOrderConfirmBusiService.dealOrderConfirm(busiReqBO);
        // 对业务层返回结果做校验
        if (!"0000".equals(busiRspBO.getRespCode())) {
            // The business layer's own description becomes the error message, and nothing after
            // this point runs.
            throw new FscBusinessException("191126", busiRspBO.getRespDesc());
        }
        // 同步结算单数据
        sendMq(reqBO);
        // Control reaches here only after the check above. The notification therefore goes out for
        // each successful confirmation, as a one-element id list.
        if ("0000".equals(busiRspBO.getRespCode())) {
            sendMessageMq(Collections.singletonList(reqBO.getOrderId()));
        }
        FscComOrderConfirmAbilityRspBO rspBO = new FscComOrderConfirmAbilityRspBO();
        // Success is reported only after the sync and notification calls return without throwing.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    /**
     * 校验对账期间是否已经超过确认时限
     */
    private void verifyServiceFeeConfirmTime(FscOrderPO fscOrderPo){
        // Only the monthly, yearly-order and yearly-accept service-fee flows have a confirmation
        // deadline; every other flow skips the check.
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPo.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPo.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())){
            // A null due date means no limit. The comparison is strict, so a confirmation at
            // exactly the due instant still passes.
            if(fscOrderPo.getCreditConfirmDueDate() != null
                    && System.currentTimeMillis()>fscOrderPo.getCreditConfirmDueDate().getTime()){
                throw new FscBusinessException("191126","超过确认时限时限");
            }
        }
    }
    /**
     * Only orderId is required here; every other request field is left to later layers.
     */
    private void validateReqBO(FscComOrderConfirmAbilityReqBO reqBO) {
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }

    }

    /**
     * 同步结算单数据到ES
     */
    private void sendMq(FscComOrderConfirmAbilityReqBO reqBO) {
        // The ES sync needs only the order id, so the stored data is resynced rather than the
        // request contents.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 推送供应商违约信息到ucc
     */
    private void sendUccMq(Long supplierId) {
        // qryType is fixed at 1 for every push from this helper.
        FscPayServiceBreakContractQryAbilityReqBO fscPayServiceBreakContractQryAbilityReqBO = new FscPayServiceBreakContractQryAbilityReqBO();
        fscPayServiceBreakContractQryAbilityReqBO.setSupplierId(supplierId);
        fscPayServiceBreakContractQryAbilityReqBO.setQryType(1);
        fscDefaultPushUccBusiService.dealDefaultPushUcc(fscPayServiceBreakContractQryAbilityReqBO);
    }
    /**
     * 计算应付信息
     */
    private void calShouldPayInfo(FscOrderPO fscOrderPO, FscComOrderConfirmBusiReqBO fscComOrderConfirmBusiReqBO) {
        // The list always holds exactly one payable entry for the order.
        List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        // The platform-service-fee flow is recorded as a prepaid platform-usage charge on a user
        // order. Every other flow is a deal payment on a settlement order with period payment.
        if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            //设置业务标签 平台使用费
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PALATFORM_USE_PAY);

            //设置对象类型
            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.USR_ORDER);

            //设置账期为预付
            fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP);
        }else{
            //设置业务标签
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY);

            //设置对象类型为结算单
            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.DEAL_ORDER);

            //设置账期为账期支付
            fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
        }
        //设置对象id
        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());

        //设置单据编号
        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
        // Uses actualAmount unless it is null or zero. compareTo ignores scale, so 0.00 also
        // counts as zero. For example, actualAmount 120.50 gives 120.50, while actualAmount 0.00
        // with totalCharge 300 gives 300.
        if (fscOrderPO.getActualAmount() != null && BigDecimal.ZERO.compareTo(fscOrderPO.getActualAmount()) != 0) {
            //设置应支付金额
            fscShouldPayBO.setShouldPayAmount(fscOrderPO.getActualAmount());
        } else {
            fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
        }


        //设置收款单位id
        fscShouldPayBO.setPayeeId(merchantOrgId);
        //设置收款单位name
        fscShouldPayBO.setPayeeName("示例平台");

        //设置付款单位id
        fscShouldPayBO.setPayerId(fscOrderPO.getSupplierId());
        //设置付款单位name
        fscShouldPayBO.setPayerName(fscOrderPO.getSupplierName());
        fscShouldPayBOS.add(fscShouldPayBO);
        // Replaces any payable list copied from the request by the JSON conversion.
        fscComOrderConfirmBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
        // The order flow is taken from the stored order, not from the request.
        fscComOrderConfirmBusiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
    }


    /**
     * 查询违约支付规则的违约额度
     */
    private BigDecimal checkDealBreach( Long supplierId) {
        // Passing MONTH_SERVICE_FEE makes queryRule ask for the "deal_breach" parameter for this
        // supplier.
        FscCfcUniteParamQryListDetailExternalRspBO rule = queryRule(FscConstants.OrderFlow.MONTH_SERVICE_FEE,supplierId);
        BigDecimal breachQuota =  new BigDecimal(rule.getBreachQuota());
        return breachQuota;
    }


    /**
     * Looks up a unified parameter for one supplier and turns any non-"0000" answer into error
     * 191135 carrying the service's description.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryRule(Integer olderFlow,Long supplierId){
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The param code is set only for the monthly service-fee flow; for any other flow the
        // request carries just the supplier id.
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(olderFlow)){
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("deal_breach");
        }
        // supplierId must not be null, since toString is called on it directly.
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if(!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw  new FscBusinessException("191135",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }
    /**
     * 发送mq信息 结算单通知供应商已确认
     */
    private void sendMessageMq(List<Long> fscOrderIds){
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo =  new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        // The send type marks the message as a supplier confirmation of a service-fee settlement.
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.SERVICE_SUPPLIER_CONFIRM);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }

    /**
     * Performs the same orderId check as validateReqBO, with the same error code.
     */
    private void val(FscComOrderConfirmAbilityReqBO reqBO) {
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
    }

    @Autowired
    private FscSyncSendTodoAbilityService fscSyncSendTodoAbilityService;

    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;

    /**
     * 同步更新履约采购单
     *
     * @param fscOrderId
     */
    private void syncOrderStatus(Long fscOrderId, FscComOrderConfirmAbilityReqBO fscComOrderConfirmAbilityReqBO){
        // Resets the relation between this settlement order and its purchase orders to the
        // uncommitted state. Tenant id and name come from the request; the order id is passed
        // separately.
        FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
        fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateCombReqBO.setSysTenantId(fscComOrderConfirmAbilityReqBO.getSysTenantId());
        fscUocOrderRelUpdateCombReqBO.setSysTenantName(fscComOrderConfirmAbilityReqBO.getSysTenantName());
        FscUocOrderRelUpdateCombRspBO fscUocOrderRelUpdateCombRspBO = fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        if(!"0000".equals(fscUocOrderRelUpdateCombRspBO.getRespCode())) {
            // A failed update becomes error 193207 with the downstream description formatted into
            // the message.
            throw new FscBusinessException("193207", StrUtil.format("同步更新订单出错：{}", fscUocOrderRelUpdateCombRspBO.getRespDesc()));
        }
    }

    /**
     * Injected service for creating payable to-do items.
     */
    @Autowired
    private FscPayShouldPayCreateTodoAbilityService fscPayShouldPayCreateTodoAbilityService;
}
