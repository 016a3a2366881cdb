/*
 * Contract with one method, dealPushUnifyInvoiceBill, taking FscPushUnifyInvoiceBillReqBO and
 * returning FscPushUnifyInvoiceBillRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyInvoiceBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyInvoiceBillRspBO;

public interface FscPushUnifyInvoiceBillService {

    FscPushUnifyInvoiceBillRspBO dealPushUnifyInvoiceBill(FscPushUnifyInvoiceBillReqBO fscPushUnifyInvoiceBillReqBO);
}
