/*
 * Handles a service fee bill reduction request. It loads the settlement order and asks the
 * parameter service for the supplier's transaction service fee rule. It refuses the reduction when
 * that rule covers the order's fee type and forbids reducing. The request is then checked for an
 * order id and a reduction amount, copied into the business service's request with the loaded
 * order attached, and processed there. Only when that returns code 0000 does it trigger the order
 * sync service and then send a service discount notification for the order.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillProcessAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillProcessAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillProcessAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillProcessBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 服务费账单处理
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillProcessAbilityService")
public class FscPayServiceBillProcessAbilityServiceImpl implements FscPayServiceBillProcessAbilityService {

    @Autowired
    private FscPayServiceBillProcessBusiService fscPayServiceBillProcessBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;

    /**
     * 不减免
     */
    private static final String NO_EXEMPTION = "2";

    /**
     * 月度服务费
     */
    private static final String CFC_MONTH_FEE = "1";

    /**
     * 年度服务费
     */
    private static final String CFC_YEAR_FEE = "2";

    @Override
    @BigDecimalConvert
    @PostMapping("dealPayServiceBillProcess")
    public FscPayServiceBillProcessAbilityRspBO dealPayServiceBillProcess(@RequestBody FscPayServiceBillProcessAbilityReqBO abilityReqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(abilityReqBO.getFscOrderId());
        // The lookup uses the request's order id as the only criterion set on the probe object. No
        // match ends the request with code 191000.
        FscOrderPO rspPo = fscOrderMapper.getModelBy(fscOrderPO);
        if(null == rspPo){
            throw new FscBusinessException("191000", "查询主单为空！");
        }
        // The rule must be fetched before the check below, which reads its fee types and reduce
        // flag.
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryConfig(rspPo);
        verifyIsCanExemption(fscCfcUniteParamQryListDetailExternalRspBO,rspPo,abilityReqBO);
        if(null == abilityReqBO.getFscOrderId()){
            throw new FscBusinessException("191000", "结算单id不能为空！");
        }
        // A missing amount passes the rule check above but is rejected here, so every accepted
        // request carries an amount.
        if(null == abilityReqBO.getCreditAmount()){
            throw new FscBusinessException("191000", "减免金额不能为空！");
        }
        // Fields are copied by name through JSON, and then the order already loaded is attached,
        // so the business service works on that same record.
        FscPayServiceBillProcessBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayServiceBillProcessBusiReqBO.class);
        busiReqBO.setFscOrderPO(rspPo);
        FscPayServiceBillProcessBusiRspBO busiRspBO = fscPayServiceBillProcessBusiService.dealPayServiceBillProcess(busiReqBO);
        // The sync runs before the notification, so an exception from the sync means no message is
        // sent.
        if ("0000".equals(busiRspBO.getRespCode())) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(busiReqBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        if ("0000".equals(busiRspBO.getRespCode())) {
            sendMessageMq(Collections.singletonList(abilityReqBO.getFscOrderId()));
        }
        // The business response, including any non-0000 code, is copied field by field into the
        // ability response.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayServiceBillProcessAbilityRspBO.class);
    }

    /**
     * Decides the fee type from the order flow and rejects a reduction when the rule forbids it.
     * For example, a monthly service fee order maps to type 1. If the rule's fee types contain 1,
     * its reduce flag is 2 and an amount is present, the request fails with 191205. Orders of any
     * other flow get no type and skip both checks.
     */
    private void verifyIsCanExemption(FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO,FscOrderPO fscOrderPO,FscPayServiceBillProcessAbilityReqBO abilityReqBO){
        //按单据流程确定服务费类型：月服务费对应月度规则，年度下单或验收服务费对应年度规则
        String serviceFeeType = null;
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            serviceFeeType = CFC_MONTH_FEE;
        } else if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            serviceFeeType = CFC_YEAR_FEE;
        }
        // A rule with no fee types cannot be matched, so for the three fee order flows it is
        // treated as missing configuration.
        if(null != serviceFeeType && null == fscCfcUniteParamQryListDetailExternalRspBO.getDealFeeBusiType()){
            throw new FscBusinessException("191205", "请配置成交服务费规则");
        }
        if(null != serviceFeeType && fscCfcUniteParamQryListDetailExternalRspBO.getDealFeeBusiType().contains(serviceFeeType)
                && NO_EXEMPTION.equals(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce()) && (abilityReqBO.getCreditAmount() != null)){
            throw new FscBusinessException("191205", "不允许减免成交服务费");
        }
    }
    /**
     * 根据供应商查询交易服务费规则配置
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryConfig(FscOrderPO fscOrderPO){
        // The rule is looked up by the parameter code and the supplier id as text. A null supplier
        // id throws before any remote call.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("transaction_service_fee_rules");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(fscOrderPO.getSupplierId().toString());
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A non-0000 reply is rethrown with the remote description, and a blank reduce flag counts
        // as an unconfigured rule, so callers only receive a rule whose reduce flag is set.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191205", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if(StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())){
            throw new FscBusinessException("191205", "请配置成交服务费规则");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * Sends one notify request for all given ids with the service discount creation send type. The
     * caller passes a single-element list.
     */
    private void sendMessageMq(List<Long> fscOrderIds) {
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.CREATE_SERVICE_DISCOUNT);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }
}
