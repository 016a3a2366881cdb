/*
 * Contract with two refund pushes, pushRefundPrePay and pushRefundSelPay, that take the same
 * request type and return the same response type, so only the method name separates the two flows.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyRefundPrePayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyRefundPrePayBillRspBO;

/**
 * FscPushUnifyRefundPrePayBillService
 */
public interface FscPushUnifyRefundPrePayBillService {

    FscPushUnifyRefundPrePayBillRspBO pushRefundPrePay(FscPushUnifyRefundPrePayBillReqBO reqBO);

    FscPushUnifyRefundPrePayBillRspBO pushRefundSelPay(FscPushUnifyRefundPrePayBillReqBO reqBO);
}
