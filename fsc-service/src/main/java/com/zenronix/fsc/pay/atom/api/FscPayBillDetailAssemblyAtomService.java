package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomRspBO;

/**
 * 支付单明细组装
 *
 */
public interface FscPayBillDetailAssemblyAtomService {

    /**
     * 支付单明细组装
     *
     * @param reqBO
     * @return
     */
    FscPayBillDetailAssemblyAtomRspBO dealPayBillDetailAssembly(FscPayBillDetailAssemblyAtomReqBO reqBO);

    /**
     * @Description:支付单明细组装-根据订单
     */
    FscPayBillDetailAssemblyAtomRspBO dealPayBillDetailAssemblyByOrder(FscPayBillDetailAssemblyAtomReqBO reqBO);
}
