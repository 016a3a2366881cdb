/*
 * Payment reversal endpoint. It checks four required fields, copies the request into a business
 * request through JSON, calls the business reversal service and copies its response back. The
 * response is returned whatever code the business call gives.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscPayReverseAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPayReverseAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayReverseAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayReverseBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayReverseBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayReverseBusiRspBO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付冲正
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayReverseAbilityService")
public class FscPayReverseAbilityServiceImpl implements FscPayReverseAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayReverseAbilityServiceImpl.class);

    @Autowired
    private FscPayReverseBusiService fscPayReverseBusiService;

    @PostMapping("payReverse")
    public FscPayReverseAbilityRspBO payReverse(@RequestBody FscPayReverseAbilityReqBO reqBO) {
        // Runs before any conversion, so a blank required field throws 191000 without reaching the
        // business service.
        validParam(reqBO);
        // The JSON round trip copies every same-named field from the ability request into the
        // business request.
        FscPayReverseBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayReverseBusiReqBO.class);
        FscPayReverseBusiRspBO busiRspBO = fscPayReverseBusiService.payReverse(busiReqBO);
        if ("0000".equals(busiRspBO.getRespCode())) {
        }
        // The business response is copied field by field into the ability response and returned
        // whatever its respCode.
        FscPayReverseAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayReverseAbilityRspBO.class);
        return abilityRspBO;
    }

    /**
     * Requires sourceType, sourceNo, claimNo and sourceStatus to be non-blank. StringUtils.isBlank
     * treats null, empty and whitespace-only strings as blank. The first failing field in this
     * order decides the message thrown.
     */
    private void validParam(FscPayReverseAbilityReqBO reqBO) {
        if (StringUtils.isBlank(reqBO.getSourceType())) {
            throw new FscBusinessException("191000", "源单据类型不能为空！");
        }
        if (StringUtils.isBlank(reqBO.getSourceNo())) {
            throw new FscBusinessException("191000", "源单据号不能为空！");
        }
        if (StringUtils.isBlank(reqBO.getClaimNo())) {
            throw new FscBusinessException("191000", "报账单号不能为空！");
        }
        if (StringUtils.isBlank(reqBO.getSourceStatus())) {
            throw new FscBusinessException("191000", "源单据状态不能为空！");
        }
    }

}
