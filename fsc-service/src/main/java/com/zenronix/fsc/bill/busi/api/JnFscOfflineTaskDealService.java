package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.JnFscOfflineResultSaveReqBO;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineTaskDealReqBO;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineTaskDealRspBO;

/**
 * @Description 离线任务结果处理
 */
public interface JnFscOfflineTaskDealService {

    /**
     *
     * @description  任务更新
     */
    JnFscOfflineTaskDealRspBO dealTaskUpdate(JnFscOfflineTaskDealReqBO reqBO);
    /**
     *
     * @description  任务结果更新
     */
    JnFscOfflineTaskDealRspBO dealTaskResultSave(JnFscOfflineResultSaveReqBO reqBO);
}
