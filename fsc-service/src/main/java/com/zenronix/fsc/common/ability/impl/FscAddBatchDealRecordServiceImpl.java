/*
 * Saves a batch of deal records under a new batch number. The response starts as "0000" success.
 * If records are present, they are all stamped with one sequence-generated batch number and status
 * 1, then saved through the busi service. If the busi service returns a non-"0000" code, it throws
 * 198888. A null or empty record list returns success with no batch number and saves nothing.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.FscAddBatchDealRecordService;
import com.zenronix.fsc.common.ability.bo.FscAddBatchDealRecordReqBO;
import com.zenronix.fsc.common.ability.bo.FscAddBatchDealRecordRspBO;
import com.zenronix.fsc.common.busi.api.FscBatchDealRecordBusiService;
import com.zenronix.fsc.common.busi.bo.FscBatchDealRecordBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新增批量处理记录
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAddBatchDealRecordService")
public class FscAddBatchDealRecordServiceImpl implements FscAddBatchDealRecordService {

    @Autowired
    private FscBatchDealRecordBusiService fscBatchDealRecordBusiService;

    @PostMapping("addBatchDealRecord")
    @Override
    public FscAddBatchDealRecordRspBO addBatchDealRecord(@RequestBody FscAddBatchDealRecordReqBO reqBO) {
        FscAddBatchDealRecordRspBO rspBO = new FscAddBatchDealRecordRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        if(CollectionUtil.isNotEmpty(reqBO.getComBatchDealRrecord())){
            //处理批次号
            String batchNo = Sequence.getInstance().nextId()+"";

            //设置批次号及处理状态
            reqBO.getComBatchDealRrecord().forEach(e ->{
                e.setBatchNo(batchNo);
                e.setStatus(1);

            });
            FscBatchDealRecordBusiRspBO  busiRspBO = fscBatchDealRecordBusiService.addBatchDealRecord(reqBO);
            if(!"0000".equals(busiRspBO.getRespCode())){
                throw new FscBusinessException("198888",busiRspBO.getRespDesc());
            }
            // The batch number is returned only after the busi save reports success.
            rspBO.setBatchNo(batchNo);
        }
        return rspBO;
    }
}
