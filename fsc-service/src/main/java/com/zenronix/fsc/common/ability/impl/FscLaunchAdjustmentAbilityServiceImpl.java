/*
 * Exposes a POST endpoint that starts an adjustment on a pre-deposit agreement. initParam checks
 * the required fields first; the request is then copied by property name into
 * FscLaunchAdjustmentBusiService, and its response is copied back to the caller.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscLaunchAdjustmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscLaunchAdjustmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscLaunchAdjustmentAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscLaunchAdjustmentBusiService;
import com.zenronix.fsc.common.busi.bo.FscLaunchAdjustmentBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscLaunchAdjustmentBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscLaunchAdjustmentAbilityService")
public class FscLaunchAdjustmentAbilityServiceImpl implements FscLaunchAdjustmentAbilityService {

    @Autowired
    private FscLaunchAdjustmentBusiService fscLaunchAdjustmentBusiService;

    @PostMapping(value = "launchAdjustment")
    @Override
    public FscLaunchAdjustmentAbilityRspBO launchAdjustment(@RequestBody FscLaunchAdjustmentAbilityReqBO reqBO) {
        //校验参数
        initParam(reqBO);
        // Created empty rather than through getSuccessRspBo, so the response code and description
        // come only from what copyProperties finds on the busi response.
        FscLaunchAdjustmentAbilityRspBO rspBO = new FscLaunchAdjustmentAbilityRspBO();
        FscLaunchAdjustmentBusiReqBO busiReqBO = new FscLaunchAdjustmentBusiReqBO();
        BeanUtils.copyProperties(reqBO,busiReqBO);
        FscLaunchAdjustmentBusiRspBO busiRspBO = fscLaunchAdjustmentBusiService.launchAdjustment(busiReqBO);
        BeanUtils.copyProperties(busiRspBO,rspBO);
        return rspBO;
    }

    public void initParam(FscLaunchAdjustmentAbilityReqBO reqBO){
        // The checks run in order and the first missing field throws, all with code 191000. For
        // example, a request missing both the agreement id and the amount reports only
        // preDepositAgreementId.
        if(null == reqBO.getPreDepositAgreementId()){
            throw new FscBusinessException("191000","入参[preDepositAgreementId]不能为空");
        }
        if(null == reqBO.getAdjustmentAmount()){
            throw new FscBusinessException("191000","入参[adjustmentAmount]不能为空");
        }
        // isBlank also rejects a reason that is empty or made only of whitespace.
        if(StringUtils.isBlank(reqBO.getAdjustmentReason())){
            throw new FscBusinessException("191000","入参[adjustmentReason]不能为空");
        }
        // The commons-collections isEmpty treats a null list the same as an empty one, so at least
        // one attachment is required.
        if(CollectionUtils.isEmpty(reqBO.getAttachFile())){
            throw new FscBusinessException("191000","入参[attachFile]不能为空");
        }
    }
}
