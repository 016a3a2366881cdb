package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscAddBatchDealRecordReqBO;
import com.zenronix.fsc.common.ability.bo.FscDeleteBatchDealRecordReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetBatchDealRecordListReqBO;
import com.zenronix.fsc.common.ability.bo.FscUpdateBatchDealRecordReqBO;
import com.zenronix.fsc.common.busi.bo.FscBatchDealRecordBusiRspBO;

/**
 * @文件名： FscBatchDealRecordBusiService
 * @类路径： com.zenronix.fsc.common.busi.api
 * @功能描述: 服务台账批量处理记录服务
 */
public interface FscBatchDealRecordBusiService {

    /**
     * 新增服务台账批量处理记录
     * @param fscAddBatchDealRecordReqBO
     * @return FscBatchDealRecordBusiRspBO
     */
    public FscBatchDealRecordBusiRspBO addBatchDealRecord(FscAddBatchDealRecordReqBO fscAddBatchDealRecordReqBO);

    /**
     * 修改台账批量处理记录
     * @param fscUpdateBatchDealRecordReqBO
     * @return FscBatchDealRecordBusiRspBO
     */
    public FscBatchDealRecordBusiRspBO updateBatchDealRecord(FscUpdateBatchDealRecordReqBO fscUpdateBatchDealRecordReqBO);

    /**
     * 删除台账批量处理记录
     * @param fscDeleteBatchDealRecordReqBO
     * @return FscBatchDealRecordBusiRspBO
     */
    public FscBatchDealRecordBusiRspBO deleteBatchDealRecord(FscDeleteBatchDealRecordReqBO fscDeleteBatchDealRecordReqBO);

    /**
     * 查询台账批量处理记录清单
     * @param fscGetBatchDealRecordListReqBO
     * @return FscBatchDealRecordBusiRspBO
     */
    public FscBatchDealRecordBusiRspBO getBatchDealRecordList(FscGetBatchDealRecordListReqBO fscGetBatchDealRecordListReqBO);
}
