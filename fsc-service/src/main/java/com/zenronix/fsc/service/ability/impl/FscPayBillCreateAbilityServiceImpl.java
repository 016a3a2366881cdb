/*
 * Creates payment bills. The request is first validated and normalized in place, then converted to
 * a business request by a JSON round trip. That business request is passed to
 * FscPayBillCreateBusiService, and on a "0000" result the created order is synced to ES.
 * Validation has two modes: one driven by order pay items, and one driven by should-pay records,
 * which inherit payee, payer and type fields from the request header. A separate permission check
 * reads the bill_auth parameter from the config center and compares it with the request's orgId.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscPayBillCreateAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillCreateAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiRspBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 功能描述:<br>
 * 生成应付单能力层实现
 *
 *
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayBillCreateAbilityService.class)
public class FscPayBillCreateAbilityServiceImpl implements FscPayBillCreateAbilityService {
    @Autowired
    private FscPayBillCreateBusiService fscPayBillCreateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    /**
     * validParam must run first: it clears or fills the request's lists, and the business layer
     * receives the request in that changed form.
     */
    @Override
    public FscPayBillCreateAbilityRspBO dealPayBillCreate(FscPayBillCreateAbilityReqBO abilityReqBO) {
        //参数校验
        validParam(abilityReqBO);
        // JSON round trip: only same-named fields reach the business request, including the lists
        // as validParam left them.
        FscPayBillCreateBusiReqBO fscPayBillCreateBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO),FscPayBillCreateBusiReqBO.class);
        FscPayBillCreateBusiRspBO busiRspBO =fscPayBillCreateBusiService.dealPayBillCreate(fscPayBillCreateBusiReqBO);
        // Only one order, the fscOrderId of the business response, is synced, and only on "0000";
        // the sync result is not checked.
        if("0000".equals(busiRspBO.getRespCode())){
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        FscPayBillCreateAbilityRspBO abilityRspBO = new FscPayBillCreateAbilityRspBO();
        // Properties are copied by name, so respCode and respDesc pass through unchanged from the
        // business layer.
        BeanUtils.copyProperties(busiRspBO,abilityRspBO);
        return abilityRspBO;
    }

    /**
     * A value of "1" allows every organization. Any other value is parsed as an org ID, and a
     * non-numeric value throws NumberFormatException. With config 1001, orgId 1001 passes and
     * orgId 1002 throws 188694. The comparison does not depend on the entry, so it throws at the
     * first entry, and an empty list raises nothing.
     */
    private void verifyPayAuth(FscPayBillCreateAbilityReqBO abilityReqBO) {
        String payApplyPay;
        //校验请款权限
        payApplyPay = getPaymentAuth(abilityReqBO, "bill_auth");
        //如果为1  则各组织都有权限  不为1，则在配置中心有值，此时为orgId
        if(!"1".equals(payApplyPay)){
            List<FscShouldPayBO> fscShouldPayBos = abilityReqBO.getFscShouldPayBOS();
            Long orgId=Long.valueOf(payApplyPay);
            fscShouldPayBos.forEach(fscShouldPayBO ->{
                if(!orgId.equals(abilityReqBO.getOrgId())){
                    throw new FscBusinessException("188694", "无付款权限");
                }
            });
        }
    }

    /**
     * Queries the config center with the given parameter code and the request's orgId as relId. A
     * non-"0000" reply throws 188888 carrying the remote description, and an empty payApplyPay
     * throws 188694, so the caller always receives a non-empty string.
     */
    private String getPaymentAuth(FscPayBillCreateAbilityReqBO abilityReqBO, String cfcParamCode) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO =new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCode);
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(abilityReqBO.getOrgId()));

        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);

        if(!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw new FscBusinessException("188888", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if(StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyPay())){
            throw new FscBusinessException("188694","查询配置中心[payApplyPay]返回为空");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyPay();
    }

    /**
     * Pay items take precedence when both lists are given; only when they are empty are the header
     * and should-pay checks applied.
     */
    private void validParam(FscPayBillCreateAbilityReqBO abilityReqBO) {
        if(CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())&&CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())){
            throw new FscBusinessException("184000","主单应付明细和应付记录不能同时为空");
        }
        if(!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())){//不为空 则说明是付款单  依据付款单生成付款记录
            // Dropping the should-pay list means the business layer sees only the pay items in
            // this mode.
            abilityReqBO.setFscShouldPayBOS(null);
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                if(fscOrderPayItemBO.getPayAmount()==null){
                    throw new FscBusinessException("184000","付款金额为空");
                }
                if(fscOrderPayItemBO.getShouldPayId()==null){
                    throw new FscBusinessException("184000","应付ID为空");
                }
                // Rejects amounts of zero or below, such as 0 or -5, while 0.01 passes.
                if(BigDecimal.ZERO.compareTo(fscOrderPayItemBO.getPayAmount()) >= 0 ){
                    throw new FscBusinessException("184000","付款金额必须大于O!");
                }
            });
        }else{//否则依据应付生成付款记录
            // Header fields are required only in should-pay mode, since they are copied onto every
            // entry.
            if(abilityReqBO.getPayType()==null){
                throw new FscBusinessException("184000","付款方式不能为空");
            }
            if(abilityReqBO.getShouldPayType()==null){
                throw new FscBusinessException("184000","应付类型不能为空");
            }
            if(abilityReqBO.getPayeeId()==null){
                throw new FscBusinessException("184000","收款方ID不能为空");
            }
            if(abilityReqBO.getPayerId()==null){
                throw new FscBusinessException("184000","付款方ID不能为空");
            }
            abilityReqBO.getFscShouldPayBOS().forEach(fscShouldPayBO -> {
                if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                    throw new FscBusinessException("184000","入参单据编码为空！");
                }
                if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                    throw new FscBusinessException("184000","入参应付金额为空！");
                }
                if (null==(fscShouldPayBO.getObjectId())) {
                    throw new FscBusinessException("184000","单据ID为空！");
                }
                if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                    throw new FscBusinessException("184000","入参单据类型为空！");
                }
                // Header values overwrite any per-entry payee, payer, contract and type values.
                // Entries are checked and filled one at a time, so a failure partway leaves the
                // earlier entries already filled.
                fscShouldPayBO.setPayeeId(abilityReqBO.getPayeeId());
                fscShouldPayBO.setPayeeName(abilityReqBO.getPayeeName());
                fscShouldPayBO.setPayerId(abilityReqBO.getPayerId());
                fscShouldPayBO.setPayerName(abilityReqBO.getPayerName());
                fscShouldPayBO.setContractNo(abilityReqBO.getContractNo());
                fscShouldPayBO.setPayType(abilityReqBO.getPayType());
                fscShouldPayBO.setShouldPayType(abilityReqBO.getShouldPayType());
            });
        }
    }
}
