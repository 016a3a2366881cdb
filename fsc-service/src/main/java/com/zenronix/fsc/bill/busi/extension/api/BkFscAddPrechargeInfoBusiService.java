/*
 * Declares the business-layer entry, described as after-sales creation, that takes an
 * add-precharge-info request and returns its response.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscAddPrechargeInfoReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscAddPrechargeInfoRspBo;

/**
  * ClassName: BkFscAddPrechargeInfoBusiService
  * @Description: 售后新增
  */
public interface BkFscAddPrechargeInfoBusiService {
    BkFscAddPrechargeInfoRspBo addPrechargeInfo(BkFscAddPrechargeInfoReqBo bkFscAddPrechargeInfoReqBo);
}
