/*
 * Exposes two POST endpoints over the claim business service. One claims or returns a single
 * charge, and the other settles an org's overdraft bills once funds arrive. Each endpoint checks
 * its own two required fields and copies the request into the business type by a JSON round trip.
 * It then maps the business result back to a response code and description through toRspBO.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscAccountChargeClaimAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeClaimAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeClaimAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountChargeClaimBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeClaimBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeClaimBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账户充值认领：校验入参后交由 FscAccountChargeClaimBusiService 处理。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountChargeClaimAbilityService")
public class FscAccountChargeClaimAbilityServiceImpl implements FscAccountChargeClaimAbilityService {

    @Autowired
    private FscAccountChargeClaimBusiService fscAccountChargeClaimBusiService;

    /**
     * 充值单认领（或退回）
     */
    @PostMapping("dealAccountChargeClaim")
    @Override
    public FscAccountChargeClaimAbilityRspBO dealAccountChargeClaim(@RequestBody FscAccountChargeClaimAbilityReqBO reqBO) {
        // This endpoint needs only chargeId and operationType, and it does not check org or
        // amount. Both endpoints use code 191000 for a missing field.
        if (reqBO.getChargeId() == null) {
            throw new FscBusinessException("191000", "入参chargeId不能为空");
        }
        if (reqBO.getOperationType() == null) {
            throw new FscBusinessException("191000", "入参operationType不能为空");
        }
        FscAccountChargeClaimBusiRspBO busiRspBO = fscAccountChargeClaimBusiService.dealAccountChargeClaim(toBusiReqBO(reqBO));
        return toRspBO(busiRspBO);
    }

    /**
     * 充值到账后按机构偿还透支账单
     */
    @PostMapping("dealAccountChargeClaimed")
    @Override
    public FscAccountChargeClaimAbilityRspBO dealAccountChargeClaimed(@RequestBody FscAccountChargeClaimAbilityReqBO reqBO) {
        // This endpoint needs orgIdWeb and chargeAmount instead, so chargeId may be absent here.
        if (reqBO.getOrgIdWeb() == null) {
            throw new FscBusinessException("191000", "入参orgIdWeb不能为空");
        }
        if (reqBO.getChargeAmount() == null) {
            throw new FscBusinessException("191000", "入参chargeAmount不能为空");
        }
        FscAccountChargeClaimBusiRspBO busiRspBO = fscAccountChargeClaimBusiService.dealAccountChargeClaimed(toBusiReqBO(reqBO));
        return toRspBO(busiRspBO);
    }

    private FscAccountChargeClaimBusiReqBO toBusiReqBO(FscAccountChargeClaimAbilityReqBO reqBO) {
        // Serializing and parsing back copies each field whose name also exists in the business
        // type. Fields with no matching name are left out of the copy.
        return JSON.parseObject(JSON.toJSONString(reqBO), FscAccountChargeClaimBusiReqBO.class);
    }

    private FscAccountChargeClaimAbilityRspBO toRspBO(FscAccountChargeClaimBusiRspBO busiRspBO) {
        FscAccountChargeClaimAbilityRspBO rspBO = new FscAccountChargeClaimAbilityRspBO();
        // A null result or null respCode is reported as 0000 with a success description, so only
        // an explicit code from the business service can signal failure. Exceptions thrown by that
        // service pass through unchanged.
        if (busiRspBO == null || busiRspBO.getRespCode() == null) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            // Otherwise the code and description are passed through as is, even when the
            // description is null.
            rspBO.setRespCode(busiRspBO.getRespCode());
            rspBO.setRespDesc(busiRspBO.getRespDesc());
        }
        return rspBO;
    }
}
