/*
 * A one-method contract: dealPushUnifyInvoiceBill takes an invoice-bill request object and returns
 * its response, with the same signature as the Copy service.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushUnifyInvoiceBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyInvoiceBillBusiRspBO;

/**
 * Service implemented by FscPushUnifyInvoiceBillBusiServiceImpl.
 */
public interface FscPushUnifyInvoiceBillBusiService {

    FscPushUnifyInvoiceBillBusiRspBO dealPushUnifyInvoiceBill(FscPushUnifyInvoiceBillBusiReqBO reqBO);
}
