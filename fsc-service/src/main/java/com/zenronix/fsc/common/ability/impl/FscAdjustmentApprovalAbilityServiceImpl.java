/*
 * Checks an adjustment approval request, passes a property copy of it to the busi service, and
 * returns the busi response converted to the ability type. val must pass before any copy or call
 * happens.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.common.ability.api.FscAdjustmentApprovalAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAdjustmentApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAdjustmentApprovalAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAdjustmentApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscAdjustmentApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAdjustmentApprovalBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscAdjustmentApprovalAbilityService")
public class FscAdjustmentApprovalAbilityServiceImpl implements FscAdjustmentApprovalAbilityService {

    @Autowired
    private FscAdjustmentApprovalBusiService fscAdjustmentApprovalBusiService;

    @PostMapping("adjustmentApproval")
    public FscAdjustmentApprovalAbilityRspBO adjustmentApproval(@RequestBody FscAdjustmentApprovalAbilityReqBO reqBo) {
        val(reqBo);
        FscAdjustmentApprovalBusiReqBO busireqBo = new FscAdjustmentApprovalBusiReqBO();
        BeanUtils.copyProperties(reqBo, busireqBo);
        FscAdjustmentApprovalBusiRspBO rspBo = fscAdjustmentApprovalBusiService.adjustmentApproval(busireqBo);
        // WriteMapNullValue writes null fields as explicit nulls in the JSON, and parsing then
        // maps the fields by name into the ability response.
        return JSON.parseObject(JSON.toJSONString(rspBo, SerializerFeature.WriteMapNullValue), FscAdjustmentApprovalAbilityRspBO.class);
    }

    /**
     * Checks stop at the first missing field, in the order adjustmentApplyId, approvalResult,
     * approvalComments, and each failure throws code 191000.
     */
    private void val(FscAdjustmentApprovalAbilityReqBO reqBo) {
        if (null == reqBo.getAdjustmentApplyId()) {
            throw new FscBusinessException("191000", "入参[adjustmentApplyId]为空");
        } else if (null == reqBo.getApprovalResult()) {
            throw new FscBusinessException("191000", "入参[approvalResult]为空");
        } else if (!StringUtils.hasText(reqBo.getApprovalComments())) {
            throw new FscBusinessException("191000", "入参[approvalComments]为空");
        }
    }
}
