/*
 * Contract with one method, dealPushRefundInvoice, mapping FscPushUnifyRefundInvoiceBillReqBO to
 * FscPushUnifyRefundInvoiceBillRspBO, with no shared state.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyRefundInvoiceBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyRefundInvoiceBillRspBO;

public interface FscPushUnifyRefundInvoiceBillService {

    FscPushUnifyRefundInvoiceBillRspBO dealPushRefundInvoice(FscPushUnifyRefundInvoiceBillReqBO fscPushUnifyRefundInvoiceBillReqBO);
}
