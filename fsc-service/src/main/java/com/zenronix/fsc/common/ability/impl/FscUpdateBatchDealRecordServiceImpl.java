/*
 * Exposes an endpoint that updates a batch processing record. It hands the request to the batch
 * deal record business service and turns a failed result into an exception.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscUpdateBatchDealRecordService;
import com.zenronix.fsc.common.ability.bo.FscUpdateBatchDealRecordReqBO;
import com.zenronix.fsc.common.ability.bo.FscUpdateBatchDealRecordRspBO;
import com.zenronix.fsc.common.busi.api.FscBatchDealRecordBusiService;
import com.zenronix.fsc.common.busi.bo.FscBatchDealRecordBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 更新批量处理记录
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUpdateBatchDealRecordService")
public class FscUpdateBatchDealRecordServiceImpl implements FscUpdateBatchDealRecordService {

    @Autowired
    private FscBatchDealRecordBusiService fscBatchDealRecordBusiService;


    @PostMapping(path = "updateBatchDealRecord")
    @Override
    public FscUpdateBatchDealRecordRspBO updateBatchDealRecord(@RequestBody FscUpdateBatchDealRecordReqBO reqBO) {
        // The response is prefilled as success and returned unchanged; no data from the business
        // result is copied into it.
        FscUpdateBatchDealRecordRspBO rspBO = new FscUpdateBatchDealRecordRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The ability request is passed to the business service as it is.
        FscBatchDealRecordBusiRspBO dealRecordRspBO = fscBatchDealRecordBusiService.updateBatchDealRecord(reqBO);
        // A result code other than 0000 aborts with business error 198888 and the business
        // service's description. Callers therefore get either a success response or an exception.
        if (!"0000".equals(dealRecordRspBO.getRespCode())){
            throw new FscBusinessException("198888",dealRecordRspBO.getRespDesc());
        }
        return rspBO;
    }
}
