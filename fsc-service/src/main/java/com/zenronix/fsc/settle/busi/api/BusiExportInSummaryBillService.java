/*
 * Declares one export operation that takes a list of entry total records directly, not a request
 * object, and returns the summary bill export response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiExportInSummaryBillRspBO;
import com.zenronix.fsc.settle.busi.api.bo.EntryTotalInfoBO;
import java.util.List;

/**
 * Service contract of BusiExportInSummaryBillServiceimpl.
 */
public interface BusiExportInSummaryBillService {

    BusiExportInSummaryBillRspBO export(List<EntryTotalInfoBO> entryTotalInfoBOS);
}
