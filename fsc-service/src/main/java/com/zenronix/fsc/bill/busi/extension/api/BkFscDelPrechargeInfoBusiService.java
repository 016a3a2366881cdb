/*
 * Declares the business operation, described as after-sales deletion, that removes precharge
 * information named in the request.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDelPrechargeInfoReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDelPrechargeInfoRspBo;

/**
  * ClassName: BkFscDelPrechargeInfoBusiService
  * @Description: 售后删除
  */
public interface BkFscDelPrechargeInfoBusiService {
    BkFscDelPrechargeInfoRspBo delPrechargeInfo(BkFscDelPrechargeInfoReqBo reqBo);
}
