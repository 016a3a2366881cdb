/*
 * One-method contract for an Es query of the bill mail list; the page request type comes from the
 * busibase package, the page response from this module's bo package.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscBillMailListPageQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailPageQueryBusiRspBO;

/**
 * Service implemented by FscEsQryBillMailListBusiServiceImpl.
 */
public interface FscEsQryBillMailListBusiService {

    FscBillMailPageQueryBusiRspBO esQryBillMailList(FscBillMailListPageQueryBusiReqBO reqBO);
}
