package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;

/**
 * 支付单创建原子服务
 */
public interface FscPayBillCreateAtomService {
    /**
     * 创建支付单
     * @param reqBO
     * @return
     */
    FscPayBillCreateAtomRspBO dealPayBillCreate(FscPayBillCreateAtomReqBO reqBO);
    /**
     * 创建福利品支付单
     * @param reqBO
     * @return
     */
    FscPayBillCreateAtomRspBO dealPayBillWelfareCreate(FscPayBillCreateAtomReqBO reqBO);
}
