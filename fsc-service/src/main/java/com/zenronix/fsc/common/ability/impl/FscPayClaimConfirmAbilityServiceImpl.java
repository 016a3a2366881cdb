/*
 * Confirms a claim against a received payment through a POST endpoint. valid checks the request
 * first and throws a business exception with code 190000 at the first rule that fails. A request
 * that passes is converted to the business-layer request by a JSON round trip, and the business
 * response is converted back the same way. Fields therefore carry over only where their JSON names
 * match.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscPayClaimConfirmAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayClaimConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimConfirmAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPayClaimConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayClaimConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayClaimConfirmBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算认领确认服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimConfirmAbilityService")
public class FscPayClaimConfirmAbilityServiceImpl implements FscPayClaimConfirmAbilityService {

    @Autowired
    private FscPayClaimConfirmBusiService fscPayClaimConfirmBusiService;

    @FscDuplicateCommitLimit
    @PostMapping(value = "dealPayClaimConfirm")
    public FscPayClaimConfirmAbilityRspBO dealPayClaimConfirm(@RequestBody FscPayClaimConfirmAbilityReqBO reqBO){
        // Validation runs before any conversion, so a rejected request never reaches the business
        // service.
        valid(reqBO);
        String reqString = JSONObject.toJSONString(reqBO);
        FscPayClaimConfirmBusiReqBO busiReqBO = JSONObject.parseObject(reqString,FscPayClaimConfirmBusiReqBO.class);
        FscPayClaimConfirmBusiRspBO busiRspBO = fscPayClaimConfirmBusiService.dealPayClaimConfirm(busiReqBO);
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscPayClaimConfirmAbilityRspBO.class);
    }

    private void valid(FscPayClaimConfirmAbilityReqBO reqBO){
        if (reqBO.getClaimId() == null) {
            throw new FscBusinessException("190000", "入参[claimId]不能为空！");
        }
        if (reqBO.getPayAmt() == null) {
            throw new FscBusinessException("190000", "入参收款金额[recvAmt]不能为空！");
        }

        if (reqBO.getNoClaimAmt() == null) {
            throw new FscBusinessException("190000", "入参未认领金额[noClaimAmt]不能为空！");
        }

        // At least one claim detail is required; a null or empty list is rejected.
        if (CollectionUtils.isEmpty(reqBO.getClaimDetailList())) {
            throw new FscBusinessException("190000", "入参认领信息[claimDetailList]不能为空！");
        }

        // The unclaimed amount must lie between zero and the paid amount inclusive: with payAmt
        // 100, a noClaimAmt of 120 fails here and -5 fails below, while 0 or 100 both pass.
        if(reqBO.getNoClaimAmt().compareTo(reqBO.getPayAmt()) > 0){
            throw new FscBusinessException("190000", "入参未认领金额[noClaimAmt]不能大于收款金额[recvAmt]！");
        }
        if(reqBO.getNoClaimAmt().compareTo(BigDecimal.ZERO) < 0){
            throw new FscBusinessException("190000", "入参未认领金额不能小于零！");
        }
    }
}
