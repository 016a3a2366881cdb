/*
 * Contract with one call that takes a transfer entry total request and returns the matching
 * response object.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.BusiTransferEntryTotalReqBO;
import com.zenronix.fsc.supplier.bo.BusiTransferEntryTotalRspBO;

/**
 * Service contract of BusiTransferEntryTotalServiceImpl.
 */
public interface BusiTransferEntryTotalService {

    BusiTransferEntryTotalRspBO transferEntryTotal(BusiTransferEntryTotalReqBO reqBO);
}
