/*
 * Contract with one method, pushUnifyPayBill, mapping FscPushUnifyPayBillReqBO to
 * FscPushUnifyPayBillRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPayBillRspBO;

public interface FscPushUnifyPayBillService {

    FscPushUnifyPayBillRspBO pushUnifyPayBill(FscPushUnifyPayBillReqBO fscPushUnifyPayBillReqBO);
}
