/*
 * Validates a pay-bill request and maps it onto the business-layer request by a JSON round trip,
 * so fields are matched by name. It then hands the request to the business service. Only when that
 * service answers "0000" does it push each order ID to the ES sync service, one call per ID. The
 * business response is copied into the ability response whatever its code.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscPayBillAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillAbilityRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillBusiService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 功能描述:<br>
 * 付款工作台能力层实现
 *
 *
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayBillAbilityService.class)
public class FscPayBillAbilityServiceImpl implements FscPayBillAbilityService {


    @Autowired
    private FscPayBillBusiService fscPayBillBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @FscDuplicateCommitLimit
    @Override
    public FscPayBillAbilityRspBO dealPayBill(FscPayBillAbilityReqBO abilityReqBO) {
        // 参数校验
        validParam(abilityReqBO);
        // Fields the business request class lacks are dropped in the round trip rather than
        // failing.
        FscPayBillBusiReqBO fscPayBillBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO),FscPayBillBusiReqBO.class);

        FscPayBillBusiRspBO busiRspBO = fscPayBillBusiService.dealPayBill(fscPayBillBusiReqBO);

        // 同步es
        if("0000".equals(busiRspBO.getRespCode())){
            // Any code other than "0000" skips the sync but still returns the response. An
            // exception from one sync call propagates and stops the remaining IDs, after the
            // payment call has already run.
            abilityReqBO.getFscOrderIds().forEach(fscOrderId ->{
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }
        FscPayBillAbilityRspBO abilityRspBO=new FscPayBillAbilityRspBO();
        // Properties are copied by matching name and type, so respCode and its message carry over
        // when the two classes declare them alike.
        BeanUtils.copyProperties(busiRspBO,abilityRspBO);
        return abilityRspBO;
    }

    /**
     * Checks run in order, and the first failure throws code "184000". Order IDs, pay channel,
     * confirm flag and detail name are required.
     */
    private void validParam(FscPayBillAbilityReqBO abilityReqBO) {
        if(CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())){
            throw new FscBusinessException("184000","主单ID集合不能为空！");
        }
        if(null == abilityReqBO.getPayChannel()){
            throw new FscBusinessException("184000","支付渠道不能为空！");
        }
        if(null == abilityReqBO.getPayConfirmFlag()){
            throw new FscBusinessException("184000","是否需要确认不能为空！");
        }
        if (StringUtils.isEmpty(abilityReqBO.getDetailName())) {
            throw new FscBusinessException("184000","支付请求描述不能为空！");
        }
        // A null or empty attachment list passes. Otherwise every attachment needs a type, a
        // non-empty name and a non-empty URL.
        if(!CollectionUtils.isEmpty(abilityReqBO.getFscAttachmentBOS())){
            abilityReqBO.getFscAttachmentBOS().forEach(attachmentBO -> {
                if (null == attachmentBO.getAttachmentType()) {
                    throw new FscBusinessException("184000","附件类型不能为空！");
                }
                if (StringUtils.isEmpty(attachmentBO.getAttachmentName())) {
                    throw new FscBusinessException("184000","附件名称不能为空！");
                }
                if (StringUtils.isEmpty(attachmentBO.getAttachmentUrl())) {
                    throw new FscBusinessException("184000","附件地址不能为空！");
                }
            });
        }
    }

}
