/*
 * Exposes a POST endpoint that runs the should-pay mapper's penalty update for the request's
 * tenant and then returns a fixed success response.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.pay.ability.api.FscPenaltyCalculateTimetaskService;
import com.zenronix.fsc.pay.ability.bo.FscPenaltyCalculateTimetaskReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPenaltyCalculateTimetaskRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC_GROUP_DEV
 * 定时计算违约金、计算时效违约金
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPenaltyCalculateTimetaskService")
public class FscPenaltyCalculateTimetaskServiceImpl implements FscPenaltyCalculateTimetaskService {
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @PostMapping("dealPenaltyCalculate")
    @Override
    public FscPenaltyCalculateTimetaskRspBO dealPenaltyCalculate(@RequestBody FscPenaltyCalculateTimetaskReqBO reqBO) {
        // The mapper's result is not checked, so the response is "0000" whenever this call
        // returns; an exception from the mapper propagates instead of producing a failure code.
        fscShouldPayMapper.updatePenaltyCalculate(reqBO.getSysTenantId());
        FscPenaltyCalculateTimetaskRspBO rspBO = new FscPenaltyCalculateTimetaskRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }
}
