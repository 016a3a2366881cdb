package com.zenronix.fsc.settle.supplier;

import com.zenronix.fsc.supplier.bo.BusiTransferRecAmtConfirmReqBO;
import com.zenronix.fsc.supplier.bo.BusiTransferRecAmtConfirmRspBO;

/**
 * 租户结算单结算busi服务
 */

public interface BusiTransferRecAmtConfirmService {
    /**
     * 结算单生成后过账recordId
     *
     * @param busiTransferRecAmtConfirmReqBO
     * @return
     */
    BusiTransferRecAmtConfirmRspBO transfer(BusiTransferRecAmtConfirmReqBO busiTransferRecAmtConfirmReqBO);
}
