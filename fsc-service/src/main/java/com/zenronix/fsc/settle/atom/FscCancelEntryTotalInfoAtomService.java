package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.FscCancelEntryTotalInfoAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelEntryTotalInfoAtomRspBO;

/**
 * 作废入账信息原子服务
 */
public interface FscCancelEntryTotalInfoAtomService {

    /**
     * 作废入账信息
     *
     * @param reqBO 请求参数
     * @return 请求响应
     */
    FscCancelEntryTotalInfoAtomRspBO cancelEntryTotalInfo(FscCancelEntryTotalInfoAtomReqBO reqBO);
}
