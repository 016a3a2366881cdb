package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscOrderHistoryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderHistoryAtomRspBO;

/**
 * 单据接口——单据历史数据原子服务
 */
public interface FscOrderHistoryAtomService {

    /**
     * 插入历史表的列表数据
     *
     * @param fscOrderHistoryAtomReqBO FscOrderHistoryAtomReqBO
     * @return FscOrderHistoryAtomRspBO
     */
    FscOrderHistoryAtomRspBO insertFscOrderHistory(FscOrderHistoryAtomReqBO fscOrderHistoryAtomReqBO);
}
