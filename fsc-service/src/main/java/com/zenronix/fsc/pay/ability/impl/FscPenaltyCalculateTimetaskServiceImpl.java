/*
 * Triggers penalty calculation through one no-argument update on FscShouldPayMapper and reports
 * success.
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPenaltyCalculateTimetaskService")
public class FscPenaltyCalculateTimetaskServiceImpl implements FscPenaltyCalculateTimetaskService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @PostMapping("dealPenaltyCalculate")
    @Override
    public FscPenaltyCalculateTimetaskRspBO dealPenaltyCalculate(@RequestBody FscPenaltyCalculateTimetaskReqBO reqBO) {
        // The request body is not read, and whatever the update returns is discarded.
        fscShouldPayMapper.updatePenaltyCalculate();
        // Once the update returns, the response always carries code 0000 and the success message.
        // An exception from the update propagates instead of producing this response.
        FscPenaltyCalculateTimetaskRspBO rspBO = new FscPenaltyCalculateTimetaskRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }
}
