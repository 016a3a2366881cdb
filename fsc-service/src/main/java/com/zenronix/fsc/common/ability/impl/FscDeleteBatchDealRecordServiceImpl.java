/*
 * Exposes an HTTP endpoint that deletes batch-processing records by passing the request to the
 * batch record business service and turning its result into this endpoint's response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscDeleteBatchDealRecordService;
import com.zenronix.fsc.common.ability.bo.FscDeleteBatchDealRecordReqBO;
import com.zenronix.fsc.common.ability.bo.FscDeleteBatchDealRecordRspBO;
import com.zenronix.fsc.common.busi.api.FscBatchDealRecordBusiService;
import com.zenronix.fsc.common.busi.bo.FscBatchDealRecordBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* 描述: 删除批量处理记录能力接口
**/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDeleteBatchDealRecordService")
public class FscDeleteBatchDealRecordServiceImpl implements FscDeleteBatchDealRecordService {


    @Autowired
    private FscBatchDealRecordBusiService fscBatchDealRecordBusiService;


    @PostMapping(value = "deleteBatchDealRecord")
    public FscDeleteBatchDealRecordRspBO deleteBatchDealRecord(@RequestBody FscDeleteBatchDealRecordReqBO reqBO) {

        // The ability request BO is passed straight to the business service without conversion.
        FscBatchDealRecordBusiRspBO dealRecordBusiRspBO = fscBatchDealRecordBusiService.deleteBatchDealRecord(reqBO);
        // A code other than exactly 0000 becomes error 198888 with the business description, so
        // the caller never receives a failed response object.
        if (!"0000".equals(dealRecordBusiRspBO.getRespCode())) {
            throw new FscBusinessException("198888", dealRecordBusiRspBO.getRespDesc());
        }

        // On success a fresh response with code 0000 and 成功 is built; nothing from the business
        // response is copied into it.
        FscDeleteBatchDealRecordRspBO rspBO = new FscDeleteBatchDealRecordRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }
}
