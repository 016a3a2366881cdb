/*
 * Handles an HTTP POST that applies a credit (reduction) amount to a payable service-fee order. It
 * loads the order by id, fetches the supplier's fee-rule configuration, checks that a reduction is
 * allowed for this order's flow and is still within its deadline, then passes the request and the
 * loaded order to the business service. When that service answers with code 0000, the order is
 * resynced through the common order sync service. The business response is copied into the ability
 * response whatever its code. The config query must run before the reduction check, because the
 * check reads the rule it returns.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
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

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 处理付款资金服务单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillProcessAbilityService")
public class FscPayServiceBillProcessAbilityServiceImpl implements FscPayServiceBillProcessAbilityService {

    /**
     * Does the actual processing, and receives the request together with the order loaded here.
     */
    @Autowired
    private FscPayServiceBillProcessBusiService fscPayServiceBillProcessBusiService;

    /**
     * Called only after a successful business call, to resync the order by its id.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Source of the supplier's fee rules, queried by parameter code and supplier id.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    /**
     * Loads the main order; when none is found, the request ends with code 191000.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;


    //不允许优惠减免
    private static final String NO_EXEMPTION = "2";

    /**
     * Fee-type codes matched against the config's dealFeeBusiType string: the month-fee order flow
     * maps to 1, and both year-fee flows map to 2.
     */
    private static final String CFC_MONTH_FEE = "1";
    private static final String CFC_YEAR_FEE = "2";
    @BigDecimalConvert
    @PostMapping("dealPayServiceBillProcess")
    @Override
    public FscPayServiceBillProcessAbilityRspBO dealPayServiceBillProcess(@RequestBody FscPayServiceBillProcessAbilityReqBO abilityReqBO) {
        //查询主单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(abilityReqBO.getFscOrderId());
        FscOrderPO rspPo = fscOrderMapper.getModelBy(fscOrderPO);
        if(null == rspPo){
            throw new FscBusinessException("191000","查询主单为空！");
        }

        // The config is fetched first because verifyIsCanExemption reads its dealFeeBusiType and
        // isAllowReduce values.
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryConfig(rspPo);

        //参数校验
        verifyIsCanExemption(fscCfcUniteParamQryListDetailExternalRspBO, rspPo, abilityReqBO);

        if(null == abilityReqBO.getFscOrderId()){
            throw new FscBusinessException("191000","结算单id不能为空！");
        }
        // A null credit amount is rejected here, although the reduction check above skips the fee
        // rule when the amount is null.
        if(null == abilityReqBO.getCreditAmount()){
            throw new FscBusinessException("191000","减免金额不能为空！");
        }

        // Copies same-named properties from the ability request to the business request through a
        // JSON round trip, then attaches the order as loaded here.
        FscPayServiceBillProcessBusiReqBO  busiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayServiceBillProcessBusiReqBO.class);
        busiReqBO.setFscOrderPO(rspPo);
        FscPayServiceBillProcessBusiRspBO busiRspBO = fscPayServiceBillProcessBusiService.dealPayServiceBillProcess(busiReqBO);
        // The sync runs only on 0000; any other code is returned to the caller without a resync.
        if("0000".equals(busiRspBO.getRespCode())){
            //单据同步es
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(busiReqBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }

        // Response fields are copied by name through JSON, whatever the result code.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayServiceBillProcessAbilityRspBO.class);
    }

    /**
     * Applies two independent rules. First, the request fails with 191205 when all of these hold:
     * the order flow maps to a fee type, that type appears in dealFeeBusiType (a substring match),
     * isAllowReduce equals NO_EXEMPTION and the credit is non-zero. For example, a month-fee order
     * with dealFeeBusiType "1,2", isAllowReduce "2" and credit 50 throws, while credit 0 passes.
     * Second, once creditDealDueDate is earlier than the current system time, the request fails
     * whatever the amount; a null due date means there is no deadline.
     */
    private void verifyIsCanExemption(FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO, FscOrderPO fscOrderPO, FscPayServiceBillProcessAbilityReqBO abilityReqBO) {
        //检验是否可以优惠减免
        String serviceFeeType=null;
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            serviceFeeType=CFC_MONTH_FEE;
        }else if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            serviceFeeType=CFC_YEAR_FEE;
        }
        // compareTo is used rather than equals, so 0.00 counts as zero just as 0 does.
        if(null!=serviceFeeType && fscCfcUniteParamQryListDetailExternalRspBO.getDealFeeBusiType().contains(serviceFeeType)
                && NO_EXEMPTION.equals(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())
                && null != abilityReqBO.getCreditAmount()
                && BigDecimal.ZERO.compareTo(abilityReqBO.getCreditAmount())!=0){
            throw new FscBusinessException("191205","不允许减免成交服务费");
        }
        //超过减免时限 不允许减免
        if (null != fscOrderPO.getCreditDealDueDate() && System.currentTimeMillis() > fscOrderPO.getCreditDealDueDate().getTime()) {
            throw new FscBusinessException("191205","超过减免时限，不允许减免成交服务费");
        }
    }

    /**
     * Queries the transaction_service_fee_rules parameter for the order's supplier and rejects
     * unusable results: a non-0000 code (reported with the service's own description), a blank
     * isAllowReduce, and time limits containing a decimal point.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryConfig(FscOrderPO fscOrderPO) {
        //查询配置，是否可优惠减免是配置的
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("transaction_service_fee_rules");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(fscOrderPO.getSupplierId().toString());
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO); //c端参数配置服务
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191205",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())) {
            throw new FscBusinessException("191205","请配置成交服务费规则");
        }
        // Both limits are counts of natural days, and only text containing a dot is rejected; for
        // example, 7.5 fails and 7 passes.
        if (fscCfcUniteParamQryListDetailExternalRspBO.getMaxDealTime().contains(".")) {
            throw new FscBusinessException("191205","减免成交服务费最大处理时限 单位（自然日），请配置正整数");
        }
        if (fscCfcUniteParamQryListDetailExternalRspBO.getSupConfirmationTime().contains(".")) {
            throw new FscBusinessException("191205","减免后供应商确认时限 单位（自然日），请配置正整数");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }
}
