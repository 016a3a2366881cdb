/*
 * A single operation, dealPushUnifyRefundInvoice, which accepts a refund-invoice request business
 * object and returns the paired response business object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushUnifyRefundInvoiceBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyRefundInvoiceBusiRspBO;

/**
 * Service implemented by FscPushUnifyRefundInvoiceBusiServiceImpl.
 */
public interface FscPushUnifyRefundInvoiceBusiService {

    FscPushUnifyRefundInvoiceBusiRspBO dealPushUnifyRefundInvoice(FscPushUnifyRefundInvoiceBusiReqBO reqBO);
}
