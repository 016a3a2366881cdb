/*
 * Declares one business operation that updates existing precharge information from the data
 * carried in the request.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdatePrechargeInfoReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdatePrechargeInfoRspBo;

public interface BkFscUpdatePrechargeInfoBusiService {
    BkFscUpdatePrechargeInfoRspBo updatePrechargeInfo(BkFscUpdatePrechargeInfoReqBo bkFscUpdatePrechargeInfoReqBo);
}
