package com.zenronix.fsc.settle.supplier;

import com.zenronix.fsc.supplier.bo.BusiTransferApplyPayReqBO;
import com.zenronix.fsc.supplier.bo.BusiTransferApplyPayRspBO;

/**
 * 租户结算单过账busi服务
 */

public interface BusiTransferApplyPayService {
    /**
     * 结算单生成后过账recordId
     *
     * @param busiTransferApplyPayReqBO
     * @return
     */
    BusiTransferApplyPayRspBO transferApplyPay(BusiTransferApplyPayReqBO busiTransferApplyPayReqBO);
}
