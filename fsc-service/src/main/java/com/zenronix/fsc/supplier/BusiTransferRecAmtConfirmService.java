/*
 * Contract with one call, named transfer, that takes a received-amount confirmation request and
 * returns its response object.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.BusiTransferRecAmtConfirmReqBO;
import com.zenronix.fsc.supplier.bo.BusiTransferRecAmtConfirmRspBO;

/**
 * Service contract of BusiTransferRecAmtConfirmServiceImpl.
 */
public interface BusiTransferRecAmtConfirmService {

    BusiTransferRecAmtConfirmRspBO transfer(BusiTransferRecAmtConfirmReqBO reqBO);
}
