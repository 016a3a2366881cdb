package com.zenronix.fsc.settle.supplier;

import com.zenronix.fsc.supplier.bo.BusiSubAcctManageReqBO;
import com.zenronix.fsc.supplier.bo.BusiSubAcctManageRspBO;

/**
 * 子账户管理
 */
public interface BusiSubAcctManageService {
    /**
     * 账号托管、解冻
     *
     * @param busiSubAcctManageReqBO
     * @return
     */
    BusiSubAcctManageRspBO subAcctManage(BusiSubAcctManageReqBO busiSubAcctManageReqBO);
}
