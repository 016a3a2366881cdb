/*
 * Contract for a mailing-status query: a string map of criteria goes in, and a list of status rows
 * comes back.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.BusiInvoiceWayDataReqBO;
import com.zenronix.fsc.supplier.bo.BusiInvoiceWayDataRspBO;

/**
 * Service contract of BusiInvoiceWayDataServiceImpl, BusiInvoiceWayDataServiceImpl.
 */
public interface BusiInvoiceWayDataService {

    BusiInvoiceWayDataRspBO getInvoiceWayData(BusiInvoiceWayDataReqBO reqBO);
}
