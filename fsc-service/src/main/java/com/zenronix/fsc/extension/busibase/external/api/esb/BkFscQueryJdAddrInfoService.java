/*
 * Declares the address lookup that BkFscQueryJdAddrInfoServiceImpl implements, mapping a request
 * BO with an address to a response BO.
 */
package com.zenronix.fsc.extension.busibase.external.api.esb;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscQueryJdAddrInfoReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscQueryJdAddrInfoRspBO;

public interface BkFscQueryJdAddrInfoService {
    BkFscQueryJdAddrInfoRspBO getJDAddressFromAddress(BkFscQueryJdAddrInfoReqBO reqBO);
}
