/*
 * Provides a test endpoint that waits about one second and then returns a fixed success response
 * without reading the request body.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscClaimCheckTestAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimCreateNewYCCashAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimCreateNewYCCashAbilityRspBO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 认领测试
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimCheckTestAbilityService")
public class FscClaimCheckTestAbilityServiceImpl implements FscClaimCheckTestAbilityService {


    /**
     * The request body is never read, so every call gets the same 0000 result after the wait,
     * whatever it sends.
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping("createNewYCCash")
    public FscClaimCreateNewYCCashAbilityRspBO createNewYCCash(@RequestBody FscClaimCreateNewYCCashAbilityReqBO reqBO) {
        FscClaimCreateNewYCCashAbilityRspBO rspBO = new FscClaimCreateNewYCCashAbilityRspBO();
        try {
            // Sleeps the handling thread for 1 * 1000 ms, which is one second, before replying.
            Thread.sleep(1 * 1000);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets code further up the thread see the interruption;
            // the method still returns success afterwards.
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        rspBO.setRespDesc("成功");
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
