package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.OutstockReqBO;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * <p>Title: BusiOutstockService</p>
 */
public interface BusiOutstockService {
    /**
     * 创建移库单
     *
     * @return FscBaseRspBo
     */
    FscBaseRspBo insertAndUpdate(OutstockReqBO outstockReqBo);
}
