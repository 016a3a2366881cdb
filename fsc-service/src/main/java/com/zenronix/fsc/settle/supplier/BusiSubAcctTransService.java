package com.zenronix.fsc.settle.supplier;

import com.zenronix.fsc.supplier.bo.BusiSubAcctTransReqBO;
import com.zenronix.fsc.supplier.bo.BusiSubAcctTransRspBO;

/**
 * 子账户管理
 */
public interface BusiSubAcctTransService {
    /**
     * 子账号划款（平台账号<==>主账户）
     *
     * @param busiSubAcctTransReqBO
     * @return
     */
    BusiSubAcctTransRspBO subAcctTransfer(BusiSubAcctTransReqBO busiSubAcctTransReqBO);
}
