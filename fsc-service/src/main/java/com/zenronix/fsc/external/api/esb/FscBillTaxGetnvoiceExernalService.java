/*
 * Declares getcBillTaxnvoice, the single method of this adapter, which maps an
 * FscBillTaxGetnvoiceExernalReqBO to its response bean.
 */
package com.zenronix.fsc.external.api.esb;

import com.zenronix.fsc.external.api.bo.FscBillTaxGetnvoiceExernalReqBO;
import com.zenronix.fsc.external.api.bo.FscBillTaxGetnvoiceExernalRspBO;

/**
 * Written from FscBillTaxGetnvoiceExernalServiceImpl.java.
 */
public interface FscBillTaxGetnvoiceExernalService {

    FscBillTaxGetnvoiceExernalRspBO getcBillTaxnvoice(FscBillTaxGetnvoiceExernalReqBO reqBO);
}
