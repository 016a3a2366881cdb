package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.FscCancelOutstockTotalAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelOutstockTotalAtomRspBO;

/**
 * 作废出库单原子服务
 */
public interface FscCancelOutstockTotalAtomService {

    /**
     * 作废出库单
     *
     * @param reqBO 请求参数
     * @return 请求响应
     */
    FscCancelOutstockTotalAtomRspBO cancelOutstockTotal(FscCancelOutstockTotalAtomReqBO reqBO);
}
