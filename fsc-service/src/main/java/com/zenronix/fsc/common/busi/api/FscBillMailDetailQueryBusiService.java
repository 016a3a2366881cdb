/*
 * Query contract whose request type, FscBillMailDetailBusiReqBO, is also used by
 * FscBillMailSyncEsBusiService.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBillMailDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailDetailQueryBusiRspBO;

/**
 * Service implemented by FscBillMailDetailQueryBusiServiceImpl.
 */
public interface FscBillMailDetailQueryBusiService {

    FscBillMailDetailQueryBusiRspBO qryBillMailDetail(FscBillMailDetailBusiReqBO reqBO);
}
