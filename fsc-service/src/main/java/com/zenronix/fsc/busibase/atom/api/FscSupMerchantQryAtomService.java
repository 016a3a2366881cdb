/*
 * Declares qrySupMerchant, whose response carries company and union credit amounts and overdraft
 * figures as BigDecimal values.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscSupMerchantQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSupMerchantQryAtomRspBO;

public interface FscSupMerchantQryAtomService {

    FscSupMerchantQryAtomRspBO qrySupMerchant(FscSupMerchantQryAtomReqBO fscSupMerchantQryAtomReqBO);
}
