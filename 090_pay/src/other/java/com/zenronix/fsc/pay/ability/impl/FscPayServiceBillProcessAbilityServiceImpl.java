/*
 * Handles a request to reduce the transaction service fee on a settlement order. The order is
 * loaded by id, and the supplier's fee rule is fetched from a parameter service and checked by
 * queryConfig. verifyIsCanExemption then refuses the request if the rule forbids a reduction for
 * the order's fee type, or if the order's reduction deadline has passed. A JSON copy of the
 * request, with the loaded order attached, goes to the business service. Only on response code
 * "0000" is the order re-synced to es and a to-do sent. The returned response is copied from the
 * business response in every case.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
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

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 成交服务费减免处理
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillProcessAbilityService")
public class FscPayServiceBillProcessAbilityServiceImpl implements FscPayServiceBillProcessAbilityService {

    /**
     * Business service that performs the reduction; it receives the request copy together with the
     * order loaded here.
     */
    @Autowired
    private FscPayServiceBillProcessBusiService fscPayServiceBillProcessBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    /**
     * Used once per call to load the main order by its id.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscSyncSendTodoAbilityService fscSyncSendTodoAbilityService;

    /**
     * Compared with the rule's isAllowReduce value; when they are equal, a reduction for a
     * matching fee type is refused.
     */
    private static final String NO_EXEMPTION = "2";
    /**
     * Fee-type codes searched for inside the rule's dealFeeBusiType. A monthly-fee order flow maps
     * to "1", and either yearly order flow maps to "2".
     */
    private static final String CFC_MONTH_FEE = "1";
    private static final String CFC_YEAR_FEE = "2";

    @BigDecimalConvert
    @PostMapping("dealPayServiceBillProcess")
    public FscPayServiceBillProcessAbilityRspBO dealPayServiceBillProcess(@RequestBody FscPayServiceBillProcessAbilityReqBO abilityReqBO) {
        //查询主单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        // Lookup by id only; a null result throws before any configuration query is made.
        fscOrderPO.setFscOrderId(abilityReqBO.getFscOrderId());
        FscOrderPO rspPo = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == rspPo) {
            throw new FscBusinessException("191000", "查询主单为空！");
        }
        // queryConfig throws on a failed or incomplete rule, so the check below only ever receives
        // a validated rule.
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryConfig(rspPo);
        //判断当前供应商是否可减免
        verifyIsCanExemption(fscCfcUniteParamQryListDetailExternalRspBO,rspPo,abilityReqBO);
        if (null == abilityReqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "结算单id不能为空！");
        }
        if (null == abilityReqBO.getCreditAmount()){
            throw new FscBusinessException("191000", "减免金额不能为空！");
        }
        // The JSON round trip copies every same-named field from the ability request into the
        // business request.
        FscPayServiceBillProcessBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayServiceBillProcessBusiReqBO.class);
        // Hands over the order already loaded above along with the request.
        busiReqBO.setFscOrderPO(rspPo);
        FscPayServiceBillProcessBusiRspBO busiRspBO = fscPayServiceBillProcessBusiService.dealPayServiceBillProcess(busiReqBO);
        // Syncing and the to-do run only when the business call answers "0000"; any other code is
        // returned without them.
        if ("0000".equals(busiRspBO.getRespCode())) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(busiReqBO.getFscOrderId());
            //同步订单数据至es
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            //同步发送待办
            FscSyncSendTodoAbilityReqBO fscSendTodoBusiReqBO = new FscSyncSendTodoAbilityReqBO();
            // The to-do records the requesting user as creator and is tagged with the
            // reduction-service-fee source type and the WAIT object type.
            fscSendTodoBusiReqBO.setFscOrderId(abilityReqBO.getFscOrderId());
            fscSendTodoBusiReqBO.setCreateUserId(abilityReqBO.getUserId());
            fscSendTodoBusiReqBO.setCreateUserName(abilityReqBO.getUserName());
            fscSendTodoBusiReqBO.setSourceType(FscConstants.SOURCE_TYPE.REDUCTION_SERVICE_FEE);
            fscSendTodoBusiReqBO.setObjType(FscConstants.TODO_OBJ_TYPE.WAIT);
            fscSyncSendTodoAbilityService.syncSendTodo(fscSendTodoBusiReqBO);
        }
        // Built by copying the business response field by field, so its code and description pass
        // through unchanged.
        FscPayServiceBillProcessAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayServiceBillProcessAbilityRspBO.class);
        return abilityRspBO;
    }

    /**
     * Runs two independent checks, and each one throws code 191205 when it fails.
     */
    private void verifyIsCanExemption(FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO, FscOrderPO fscOrderPO,FscPayServiceBillProcessAbilityReqBO abilityReqBO) {

        // Stays null for any other order flow, which skips the rule check so that only the
        // deadline check applies.
        String serviceFeeType = null;
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            serviceFeeType = CFC_MONTH_FEE;
        }else if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                ||FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            serviceFeeType = CFC_YEAR_FEE;
        }
        // Example: a monthly-fee order, a rule with dealFeeBusiType "1,2" and isAllowReduce "2",
        // and a credit amount present, so the request is refused. StringUtils.contains is false
        // for a null dealFeeBusiType, so no refusal happens then.
        if (null != serviceFeeType && StringUtils.contains(fscCfcUniteParamQryListDetailExternalRspBO.getDealFeeBusiType(), serviceFeeType) &&
                NO_EXEMPTION.equals(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())
                && abilityReqBO.getCreditAmount() != null) {
            throw new FscBusinessException("191205", "不允许减免成交服务费");
        }
        // A null due date skips the deadline check. Otherwise, any current time past the due date,
        // in milliseconds, refuses the request.
        if(null != fscOrderPO.getCreditDealDueDate() && System.currentTimeMillis() > fscOrderPO.getCreditDealDueDate().getTime()){
            throw new FscBusinessException("191205", "超过减免时限，不允许减免成交服务费");
        }
    }


    /**
     * Queries the "transaction_service_fee_rules" parameter for the order's supplier, passing the
     * supplier id as a string relId.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryConfig(FscOrderPO fscOrderPO) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("transaction_service_fee_rules");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(fscOrderPO.getSupplierId().toString());
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);

        // A non-"0000" reply is rethrown with the parameter service's own description.
        if(!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw new FscBusinessException("191205", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // A blank isAllowReduce is treated as a rule that has not been configured.
        if(StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())){
            throw new FscBusinessException("191205", "请配置成交服务费规则");
        }
        // Rejects a maximum processing day count written with a decimal point, so "3.5" is refused
        // while "3" passes; only the dot is looked for.
        if(fscCfcUniteParamQryListDetailExternalRspBO.getMaxDealTime().contains(".")){
            throw new FscBusinessException("191205", "减免成交服务费最大处理时限 单位（自然日），请配置正整数");
        }
        // Applies the same dot check to the supplier confirmation day count.
        if(fscCfcUniteParamQryListDetailExternalRspBO.getSupConfirmationTime().contains(".")){
            throw new FscBusinessException("191205", "减免后供应商确认时限 单位（自然日），请配置正整数");
        }

        return  fscCfcUniteParamQryListDetailExternalRspBO;
    }
}
