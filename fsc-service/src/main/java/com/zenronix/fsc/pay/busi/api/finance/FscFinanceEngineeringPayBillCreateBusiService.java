/*
 * Declares dealFinanceEngineeringPayBillCreate over FscFinanceEngineeringPayBillCreateReqBO and
 * FscFinanceEngineeringPayBillCreateRspBO. These types come from pay.ability.bo itself, not the
 * finance subpackage that the update contract uses.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.FscFinanceEngineeringPayBillCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.FscFinanceEngineeringPayBillCreateRspBO;

/**
 * FscFinanceEngineeringPayBillCreateBusiService: busi/atom service, methods of FscFinanceEngineeringPayBillCreateBusiServiceImpl.
 */
public interface FscFinanceEngineeringPayBillCreateBusiService {

    FscFinanceEngineeringPayBillCreateRspBO dealFinanceEngineeringPayBillCreate(FscFinanceEngineeringPayBillCreateReqBO reqBO);
}
