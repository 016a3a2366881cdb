/*
 * Declares one business operation that processes precharge information passing from Nc to Bk,
 * taking one request object.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeInfoNcToBkReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeInfoNcToBkRspBo;

public interface BkFscDealPrechargeInfoNcToBkBusiService {
    BkFscDealPrechargeInfoNcToBkRspBo dealPrechargeInfoNcToBk(BkFscDealPrechargeInfoNcToBkReqBo bkFscDealPrechargeInfoNcToBkReqBo);
}
