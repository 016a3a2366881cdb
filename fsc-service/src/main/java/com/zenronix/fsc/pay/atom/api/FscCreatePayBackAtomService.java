/*
 * Contract with one method: it takes a pay-back request object and returns a response object of
 * order ids.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscCreatePayBackAtomServiceReqBO;
import com.zenronix.fsc.pay.atom.bo.FscCreatePayBackAtomServiceRspBO;

public interface FscCreatePayBackAtomService {

    FscCreatePayBackAtomServiceRspBO createPayBackOrder(FscCreatePayBackAtomServiceReqBO reqBO);

}
