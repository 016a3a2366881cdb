/*
 * Confirms payment for a batch of service-fee orders from the operations side, then runs its
 * follow-up steps in a fixed order. The endpoint loads the requested orders, gives each a new
 * credit-confirm due date, moves all of them to the to-process status, and re-syncs each one by
 * id. For orders whose flow is YEAR_ACCEPT_SERVICE_FEE, it then updates the supplier's default
 * record. It also compares that supplier's total against a breach quota read from the parameter
 * service and may push a UCC notice. One message notification for every requested id is sent last,
 * and the status-flow response becomes the endpoint's reply.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscDaYaoDealDefaultRecordBusiService;
import com.zenronix.fsc.common.busi.api.FscDefaultPushUccBusiService;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscUccDefaultRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServicePayConfirmForYunyingAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServicePayConfirmForYunyingAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServicePayConfirmForYunyingAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscServiceFeeOrderUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeeOrderUpdateBusiReqBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscUccDefaultRecordPO;
import com.zenronix.fsc.util.FscStringUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.HashMap;
import java.util.Map;
import cn.hutool.core.util.ObjectUtil;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
import java.util.Arrays;
import cn.hutool.core.convert.Convert;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.base.FscRspBaseBO;
import org.springframework.context.annotation.Lazy;
/**
 * FSC
 * 确认付款（运营）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServicePayConfirmForYunyingAbilityService")
public class FscPayServicePayConfirmForYunyingAbilityServiceImpl implements FscPayServicePayConfirmForYunyingAbilityService {

    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscServiceFeeOrderUpdateBusiService fscServiceFeeOrderUpdateBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;
    @Autowired
    private FscDefaultPushUccBusiService fscDefaultPushUccBusiService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscUccDefaultRecordMapper fscUccDefaultRecordMapper;
    @Autowired
    private FscDaYaoDealDefaultRecordBusiService fscDaYaoDealDefaultRecordBusiService;

    /**
     * 确认付款（运营）
     */
    @PostMapping(value = "dealPayServicePayConfirmForYunying")
    public FscPayServicePayConfirmForYunyingAbilityRspBO dealPayServicePayConfirmForYunying(@RequestBody FscPayServicePayConfirmForYunyingAbilityReqBO abilityReqBO) {

        // A null or empty id list is rejected at once with code 191000, before any query or update
        // runs.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "入参为空！");
        }

        FscOrderPO fscPO = new FscOrderPO();
        fscPO.setFscOrderIds(abilityReqBO.getFscOrderIds());
        // The orders are fetched once and reused by the three per-order loops below. Ids with no
        // matching order are absent from this list, but the status flow, sync and message steps
        // still use the raw id list from the request.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscPO);

        for (FscOrderPO fscOrderPO: fscOrderPOS) {

            // The update receives a new PO that holds only the id and the due date, not the loaded
            // row with its other fields.
            FscOrderPO fscOrder = new FscOrderPO();
            fscOrder.setFscOrderId(fscOrderPO.getFscOrderId());
            // The due date comes from the current time and the order's creditConfirmDueDay, a
            // stored value turned into an int by FscStringUtils.string2Int.
            fscOrder.setCreditConfirmDueDate(DateUtils.getDate(new Date(), FscStringUtils.string2Int(fscOrderPO.getCreditConfirmDueDay())));

            FscServiceFeeOrderUpdateBusiReqBO updateBusiReqBO = new FscServiceFeeOrderUpdateBusiReqBO();
            updateBusiReqBO.setFscOrderPO(fscOrder);
            fscServiceFeeOrderUpdateBusiService.dealUpdate(updateBusiReqBO);
        }

        // A fastjson round trip copies every property whose name matches in
        // FscOrderStatusFlowBusiReqBO. The ids are then set by hand because the target calls them
        // orderIds, not fscOrderIds.
        FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscOrderStatusFlowBusiReqBO.class);
        fscOrderStatusFlowBusiReqBO.setOrderIds(abilityReqBO.getFscOrderIds());
        // 服务费管理-账单（待完结）
        fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        // This response, not any later step's, is what the endpoint finally returns.
        FscOrderStatusFlowBusiRspBO busiRspBO = fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);

        // One sync call is made per requested id, in request order.
        abilityReqBO.getFscOrderIds().forEach( fscOrderId -> {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });

        // Only YEAR_ACCEPT_SERVICE_FEE orders get a default-record update with operType 1. Any
        // reply other than 0000 aborts the request with that reply's code and description, after
        // the status change and syncs above have already been issued.
        for (FscOrderPO fscOrderPO : fscOrderPOS) {
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
                FscDaYaoDealDefaultRecordBusiReqBo fscDaYaoDealDefaultRecordBusiReqBo = new FscDaYaoDealDefaultRecordBusiReqBo();
                fscDaYaoDealDefaultRecordBusiReqBo.setFscOrderId(fscOrderPO.getFscOrderId());
                fscDaYaoDealDefaultRecordBusiReqBo.setOperType(1);
                FscDaYaoDealDefaultRecordBusiRspBo fscDaYaoDealDefaultRecordBusiRspBo = fscDaYaoDealDefaultRecordBusiService.dealDefaultRecord(fscDaYaoDealDefaultRecordBusiReqBo);
                if (!"0000".equals(fscDaYaoDealDefaultRecordBusiRspBo.getRespCode())) {
                    throw new FscBusinessException(fscDaYaoDealDefaultRecordBusiRspBo.getRespCode(), fscDaYaoDealDefaultRecordBusiRspBo.getRespDesc());
                }
            }
        }

        //违约逻辑
        for(FscOrderPO fscOrderPO: fscOrderPOS){
            // This loop runs after the default-record loop, so the totalMoney read below is taken
            // after those updates.
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
                //查询违约金
                BigDecimal breachQuota = checkDealBreach(fscOrderPO.getSupplierId());

                //查询供应商的总金额
                FscUccDefaultRecordPO fscUccDefaultRecordPo = new FscUccDefaultRecordPO();
                fscUccDefaultRecordPo.setSupId(fscOrderPO.getSupplierId());
                FscUccDefaultRecordPO modelBy = fscUccDefaultRecordMapper.getModelBy(fscUccDefaultRecordPo);
                // A push happens only when the quota lies in the range (totalMoney - actualAmount,
                // totalMoney]. With quota 100, totalMoney 120 and actualAmount 30, 100 <= 120 and
                // 100 > 90, so a push is sent; with actualAmount 10, 100 > 110 fails and nothing
                // is sent. A null record or null totalMoney throws NullPointerException here.
                if(breachQuota.compareTo(modelBy.getTotalMoney()) <= 0 && breachQuota.compareTo(modelBy.getTotalMoney().subtract(fscOrderPO.getActualAmount())) > 0){
                    //推送UCC
                    sendUccMq(modelBy.getSupId());
                }
            }
        }

        // This is sent last, so it goes out only when every earlier step has returned without
        // throwing.
        sendMessageMq(abilityReqBO.getFscOrderIds());

        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayServicePayConfirmForYunyingAbilityRspBO.class);
    }

    /**
     * One notification covers the whole id list, with send type SERVICE_DISCOUNT_SUCCESS.
     */
    private void sendMessageMq(List<Long> fscOrderIds) {
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.SERVICE_DISCOUNT_SUCCESS);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }

    /**
     * Asks the default-push service about the supplier with qryType 1. It is called once per
     * qualifying order, so a supplier with several qualifying orders in one batch can be pushed
     * more than once.
     */
    private void sendUccMq(Long supplierId) {
        FscPayServiceBreakContractQryAbilityReqBO fscPayServiceBreakContractQryAbilityReqBO = new FscPayServiceBreakContractQryAbilityReqBO();
        fscPayServiceBreakContractQryAbilityReqBO.setSupplierId(supplierId);
        fscPayServiceBreakContractQryAbilityReqBO.setQryType(1);
        fscDefaultPushUccBusiService.dealDefaultPushUcc(fscPayServiceBreakContractQryAbilityReqBO);
    }

    /**
     * The quota is looked up under MONTH_SERVICE_FEE, which is what makes queryRule select the
     * deal_breach parameter; the returned breachQuota is then wrapped in a BigDecimal.
     */
    private BigDecimal checkDealBreach(Long supplierId) {
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryRule(FscConstants.OrderFlow.MONTH_SERVICE_FEE, supplierId );
        BigDecimal breachQuota = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getBreachQuota());
        return breachQuota;
    }

    /**
     * paramCode is set only for MONTH_SERVICE_FEE; for any other flow the query carries just the
     * supplier id as relId. A non-0000 reply is rethrown as code 191135 with the service's
     * description.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryRule(Integer olderFlow, Long supplierId){
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(olderFlow)){
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("deal_breach");
        }
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());

        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191135", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    @Autowired
    private FscSyncSendTodoAbilityService fscSyncSendTodoAbilityService;

    @Lazy
    @Autowired
    private FscPayServicePayConfirmForYunyingAbilityService fscPayServicePayConfirmForYunyingAbilityService;

    /**
     * 服务执行结束
     */
    @PostMapping("dealServiceConf")
    @Override
    public  FscRspBaseBO dealServiceConf(@RequestBody JSONObject abilityReqBO){
        // Returns a success reply with code 0000 without reading the request body.
        FscRspBaseBO fscRspBaseBO = new FscRspBaseBO();
        fscRspBaseBO.setRespCode("0000");
        return fscRspBaseBO;
    }
}
