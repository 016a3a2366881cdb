/*
 * Contract with one method, pushUnifyPrePayBill, that has its own request type but returns
 * FscPushUnifyPayBillRspBO, the same response type FscPushUnifyPayBillService uses.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPrePayBillReqBO;

public interface FscPushUnifyPrePayBillService {

    FscPushUnifyPayBillRspBO pushUnifyPrePayBill(FscPushUnifyPrePayBillReqBO fscPushUnifyPrePayBillReqBO);
}
