/*
 * Exposes penalty interest calculation as an HSF service for a timed task, with all calculation
 * done by the business-layer service. The task request is copied into a business request, the
 * business service computes, and its result is copied back into a new task response.
 */
package com.zenronix.fsc.service.timetask.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.fsc.busi.api.FscPenaltyCalculateBusiService;
import com.zenronix.fsc.busi.api.bo.FscPenaltyCalculateBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscPenaltyCalculateBusiRspBO;
import com.zenronix.fsc.ability.api.FscPenaltyCalculateTimetaskService;
import com.zenronix.fsc.ability.api.bo.FscPenaltyCalculateTimetaskReqBO;
import com.zenronix.fsc.ability.api.bo.FscPenaltyCalculateTimetaskRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description: 计息时间单元
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPenaltyCalculateTimetaskService.class)
public class FscPenaltyCalculateTimetaskServiceImpl implements FscPenaltyCalculateTimetaskService {

    @Autowired
    private FscPenaltyCalculateBusiService fscPenaltyCalculateBusiService;

    @Override
    public FscPenaltyCalculateTimetaskRspBO dealPenaltyCalculate(FscPenaltyCalculateTimetaskReqBO reqBO) {
        FscPenaltyCalculateTimetaskRspBO rspBO = new FscPenaltyCalculateTimetaskRspBO();
        FscPenaltyCalculateBusiReqBO fscPenaltyCalculateBusiReqBO = new FscPenaltyCalculateBusiReqBO();
        // Spring copies only properties whose names match and whose types are assignable; others
        // keep their defaults.
        BeanUtils.copyProperties(reqBO,fscPenaltyCalculateBusiReqBO);
        FscPenaltyCalculateBusiRspBO busiRspBO = fscPenaltyCalculateBusiService.dealPenaltyCalculate(fscPenaltyCalculateBusiReqBO);
        // A null business response makes Spring's copyProperties throw IllegalArgumentException
        // rather than return an empty response.
        BeanUtils.copyProperties(busiRspBO,rspBO);
        return rspBO;
    }
}
