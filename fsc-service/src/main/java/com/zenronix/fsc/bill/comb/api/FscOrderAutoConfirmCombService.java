/*
 * Contract with one method, dealAutoConfirm, which turns an auto-confirm request object into a
 * matching response object.
 */
package com.zenronix.fsc.bill.comb.api;

import com.zenronix.fsc.bill.comb.bo.FscOrderAutoConfirmCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscOrderAutoConfirmCombRspBO;

public interface FscOrderAutoConfirmCombService {

	FscOrderAutoConfirmCombRspBO dealAutoConfirm (FscOrderAutoConfirmCombReqBO fscOrderAutoConfirmCombReqBO);

}
