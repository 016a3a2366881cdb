/*
 * Declares one business operation that processes cancellation of a settlement order and returns a
 * cancel response.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealFscOrderCancelReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealFscOrderCancelRspBo;

public interface BkFscDealFscOrderCancelBusiService {


    BkFscDealFscOrderCancelRspBo dealFscOrderCancel(BkFscDealFscOrderCancelReqBo reqBo);

}
