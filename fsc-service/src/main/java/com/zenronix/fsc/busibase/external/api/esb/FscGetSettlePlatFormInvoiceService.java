/*
 * Contract with one method, getSettlePlatFormInvoice, whose request and response types use the Bo
 * suffix rather than BO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscGetSettlePlatFormInvoiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscGetSettlePlatFormInvoiceRspBo;

public interface FscGetSettlePlatFormInvoiceService {

    FscGetSettlePlatFormInvoiceRspBo getSettlePlatFormInvoice(FscGetSettlePlatFormInvoiceReqBo fscGetSettlePlatFormInvoiceReqBo);
}
