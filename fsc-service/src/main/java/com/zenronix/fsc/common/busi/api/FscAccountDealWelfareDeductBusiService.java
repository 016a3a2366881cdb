/*
 * Contract with a single operation, dealWelfareDeduct, from FscAccountDealWelfareDeductBusiReqBO
 * to FscAccountDealWelfareDeductBusiRspBO, declaring no checked exceptions.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountDealWelfareDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountDealWelfareDeductBusiRspBO;

/**
 * Service implemented by FscAccountDealWelfareDeductBusiServiceImpl.
 */
public interface FscAccountDealWelfareDeductBusiService {

    FscAccountDealWelfareDeductBusiRspBO dealWelfareDeduct(FscAccountDealWelfareDeductBusiReqBO reqBO);
}
