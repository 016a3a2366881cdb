/*
 * Exposes an HTTP endpoint that lists batch-processing records. It forwards the request to the
 * batch record business service and rejects a non-0000 result as error 198888. Otherwise it
 * returns the business rows under a fresh success code and description.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscGetBatchDealRecordListService;
import com.zenronix.fsc.common.ability.bo.FscGetBatchDealRecordListReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetBatchDealRecordListRspBO;
import com.zenronix.fsc.common.busi.api.FscBatchDealRecordBusiService;
import com.zenronix.fsc.common.busi.bo.FscBatchDealRecordBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* 描述: 查询批量处理记录列表能力接口
**/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGetBatchDealRecordListService")
public class FscGetBatchDealRecordListServiceImpl implements FscGetBatchDealRecordListService {


    @Autowired
    private FscBatchDealRecordBusiService fscBatchDealRecordBusiService;


    @PostMapping(value = "getBatchDealRecordList")
    public FscGetBatchDealRecordListRspBO getBatchDealRecordList(@RequestBody FscGetBatchDealRecordListReqBO reqBO) {

        // The ability request BO is passed to the business service as is.
        FscBatchDealRecordBusiRspBO batchDealRecordList = fscBatchDealRecordBusiService.getBatchDealRecordList(reqBO);
        // The comparison starts from the literal, so a null code also counts as a failure.
        if (!"0000".equals(batchDealRecordList.getRespCode())) {
            throw new FscBusinessException("198888", batchDealRecordList.getRespDesc());
        }

        FscGetBatchDealRecordListRspBO rspBO = new FscGetBatchDealRecordListRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The rows are the only data taken from the business response; the code and description
        // above are set fresh.
        rspBO.setRows(batchDealRecordList.getRows());

        return rspBO;
    }
}
