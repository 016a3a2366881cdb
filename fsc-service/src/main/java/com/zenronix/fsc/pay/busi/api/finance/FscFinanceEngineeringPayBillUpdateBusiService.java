/*
 * Declares dealFinanceEngineeringPayBillUpdate, which takes an
 * FscFinanceEngineeringPayBillUpdateReqBO and returns an FscFinanceEngineeringPayBillUpdateRspBO.
 * Unlike the create contract, these types sit in pay.ability.bo.finance.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceEngineeringPayBillUpdateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceEngineeringPayBillUpdateRspBO;

/**
 * FscFinanceEngineeringPayBillUpdateBusiService: busi/atom service, methods of FscFinanceEngineeringPayBillUpdateBusiServiceImpl.
 */
public interface FscFinanceEngineeringPayBillUpdateBusiService {

    FscFinanceEngineeringPayBillUpdateRspBO dealFinanceEngineeringPayBillUpdate(FscFinanceEngineeringPayBillUpdateReqBO reqBO);
}
