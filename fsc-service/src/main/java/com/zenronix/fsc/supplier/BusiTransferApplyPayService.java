/*
 * Contract with one call that takes a transfer pay application request and returns its response
 * object.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.BusiTransferApplyPayReqBO;
import com.zenronix.fsc.supplier.bo.BusiTransferApplyPayRspBO;

/**
 * Service contract of BusiTransferApplyPayServiceImpl.
 */
public interface BusiTransferApplyPayService {

    BusiTransferApplyPayRspBO transferApplyPay(BusiTransferApplyPayReqBO reqBO);
}
