/*
 * Contract with one method, updateInvoiceState, mapping FscUnifyUpdateInvoiceStateReqBO to
 * FscUnifyUpdateInvoiceStateRspBO, keeping no state.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscUnifyUpdateInvoiceStateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifyUpdateInvoiceStateRspBO;

/**
 * FscUnifyUpdateInvoiceStateService
 */
public interface FscUnifyUpdateInvoiceStateService {

    FscUnifyUpdateInvoiceStateRspBO updateInvoiceState(FscUnifyUpdateInvoiceStateReqBO reqBO);
}
