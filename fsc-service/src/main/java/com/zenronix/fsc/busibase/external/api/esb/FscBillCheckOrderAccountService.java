/*
 * Contract with one operation, checkOrderAccount, which turns a FscBillCheckOrderAccountReqBO into
 * a FscBillCheckOrderAccountRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscBillCheckOrderAccountReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillCheckOrderAccountRspBO;

public interface FscBillCheckOrderAccountService {

    FscBillCheckOrderAccountRspBO checkOrderAccount(FscBillCheckOrderAccountReqBO reqBO);
}
