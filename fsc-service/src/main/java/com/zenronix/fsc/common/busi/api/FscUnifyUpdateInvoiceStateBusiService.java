/*
 * Declares one operation that takes an invoice-state update request object and returns a response
 * object, with no other members or defaults.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscUnifyUpdateInvoiceStateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUnifyUpdateInvoiceStateBusiRspBO;

/**
 * Service implemented by FscUnifyUpdateInvoiceStateBusiServiceImpl.
 */
public interface FscUnifyUpdateInvoiceStateBusiService {

    FscUnifyUpdateInvoiceStateBusiRspBO updateInvoiceState(FscUnifyUpdateInvoiceStateBusiReqBO reqBO);
}
