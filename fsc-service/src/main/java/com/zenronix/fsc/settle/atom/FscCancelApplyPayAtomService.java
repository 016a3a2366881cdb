package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.FscCancelApplyPayAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelApplyPayAtomRspBO;

/**
 * 作废申请付款原子服务
 */
public interface FscCancelApplyPayAtomService {

    /**
     * 作废申请付款
     *
     * @param reqBO 请求参数
     * @return 请求响应
     */
    FscCancelApplyPayAtomRspBO cancelApplyPay(FscCancelApplyPayAtomReqBO reqBO);
}
