/*
 * Checks that a pre-deposit adjustment list query carries at least one approval state and forwards
 * it to the business service. The business response is then converted into this endpoint's
 * response type by serialising it to JSON and parsing it back. Other filter fields are not checked
 * here; they reach the business layer only when their names match.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.common.ability.api.FscQryPreDepositAdjustmentListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAdjustmentListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAdjustmentListAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositAdjustmentListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAdjustmentListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAdjustmentListBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositAdjustmentListAbilityService")
public class FscQryPreDepositAdjustmentListAbilityServiceImpl implements FscQryPreDepositAdjustmentListAbilityService {

    @Autowired
    private FscQryPreDepositAdjustmentListBusiService fscQryPreDepositAdjustmentListBusiService;

    @PostMapping("qryPreDepositAdjustmentList")
    public FscQryPreDepositAdjustmentListAbilityRspBO qryPreDepositAdjustmentList(@RequestBody FscQryPreDepositAdjustmentListAbilityReqBO reqBO) {
        // Both checks throw FscBusinessException with the same code 191000 and differ only in
        // message.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        // CollectionUtils.isEmpty is true for both null and an empty list, so at least one
        // approval state must be supplied.
        if (CollectionUtils.isEmpty(reqBO.getApprovalStates())) {
            throw new FscBusinessException("191000", "入参[approvalStates]为空");
        }

        FscQryPreDepositAdjustmentListBusiReqBO busiReqBO = new FscQryPreDepositAdjustmentListBusiReqBO();
        // Copies same-named properties with compatible types; a field missing on the business
        // request class is dropped.
        BeanUtils.copyProperties(reqBO, busiReqBO);

        FscQryPreDepositAdjustmentListBusiRspBO rspBo = fscQryPreDepositAdjustmentListBusiService.qryPreDepositAdjustmentList(busiReqBO);
        // Matches by JSON property name, so nested list elements are rebuilt as the ability-side
        // types. WriteMapNullValue makes null fields appear explicitly in the intermediate JSON.
        return JSON.parseObject(JSON.toJSONString(rspBo, SerializerFeature.WriteMapNullValue), FscQryPreDepositAdjustmentListAbilityRspBO.class);
    }
}
