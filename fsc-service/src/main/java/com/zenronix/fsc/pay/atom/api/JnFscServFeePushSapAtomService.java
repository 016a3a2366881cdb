/*
 * Contract for pushing one service-fee settlement order to SAP and returning the push flag.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.JnFscServFeePushSapAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.JnFscServFeePushSapAtomRspBO;

public interface JnFscServFeePushSapAtomService {

    /**
     * 推送sap
     *
     * @param reqBO
     * @return {@link JnFscServFeePushSapAtomRspBO}
     */
    JnFscServFeePushSapAtomRspBO dealPushSap(JnFscServFeePushSapAtomReqBO reqBO);
}
