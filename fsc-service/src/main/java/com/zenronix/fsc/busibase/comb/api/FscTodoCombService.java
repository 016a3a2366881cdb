package com.zenronix.fsc.busibase.comb.api;

import com.zenronix.fsc.busibase.comb.bo.FscTodoCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscTodoCombRspBO;

/**
 * 代办的组合服务
 */
public interface FscTodoCombService {

    /**
     * 查询工作流的下一节点
     */
    FscTodoCombRspBO qryNextStationId(FscTodoCombReqBO reqBO);
}
