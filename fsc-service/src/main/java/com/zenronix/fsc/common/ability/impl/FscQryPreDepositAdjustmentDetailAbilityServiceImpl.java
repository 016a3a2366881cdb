/*
 * Checks that a pre-deposit adjustment detail request names its apply id, copies it into the
 * business-layer request and calls the business service. The business response is then converted
 * into this endpoint's response type through a JSON round trip, so fields are matched by JSON
 * property name at every nesting level.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.common.ability.api.FscQryPreDepositAdjustmentDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAdjustmentDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAdjustmentDetailAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositAdjustmentDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAdjustmentDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAdjustmentDetailBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositAdjustmentDetailAbilityService")
public class FscQryPreDepositAdjustmentDetailAbilityServiceImpl implements FscQryPreDepositAdjustmentDetailAbilityService {

    @Autowired
    private FscQryPreDepositAdjustmentDetailBusiService fscQryPreDepositAdjustmentDetailBusiService;

    @PostMapping("qryPreDepositAdjustmentDetail")
    public FscQryPreDepositAdjustmentDetailAbilityRspBO qryPreDepositAdjustmentDetail(@RequestBody FscQryPreDepositAdjustmentDetailAbilityReqBO reqBO) {
        // Both checks throw FscBusinessException with the same code 191000 and differ only in
        // message.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        // adjustmentApplyId is the only field required here; every other field is passed through
        // unchecked.
        if (null == reqBO.getAdjustmentApplyId()) {
            throw new FscBusinessException("191000", "入参[adjustmentApplyId]为空");
        }

        FscQryPreDepositAdjustmentDetailBusiReqBO busiReqBO = new FscQryPreDepositAdjustmentDetailBusiReqBO();
        // Copies same-named properties with compatible types; properties missing on either side
        // are skipped.
        BeanUtils.copyProperties(reqBO, busiReqBO);

        FscQryPreDepositAdjustmentDetailBusiRspBO rspBo = fscQryPreDepositAdjustmentDetailBusiService.qryPreDepositAdjustmentDetail(busiReqBO);
        // WriteMapNullValue writes null fields as explicit nulls. Parsing back builds a new
        // ability response whose nested objects are fresh instances, not shared with rspBo.
        return JSON.parseObject(JSON.toJSONString(rspBo, SerializerFeature.WriteMapNullValue), FscQryPreDepositAdjustmentDetailAbilityRspBO.class);
    }
}
