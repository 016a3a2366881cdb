/*
 * Declares two lookups: busiQryAcctStat maps a request object to a response object, while
 * selectByBusiTypeAndServiceNo returns a TranDetailVo list.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQryPayStatusReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryPayStatusRspBO;
import com.zenronix.fsc.settle.busi.api.vo.TranDetailVo;
import java.util.List;

/**
 * Service contract of BusiQryPayStatusServiceImpl.
 */
public interface BusiQryPayStatusService {

    BusiQryPayStatusRspBO busiQryAcctStat(BusiQryPayStatusReqBO reqBO);

    /**
     * Both keys are plain Strings, so passing them in swapped order still compiles; callers must
     * keep the business type first.
     */
    List<TranDetailVo> selectByBusiTypeAndServiceNo(String businessType, String serviceNo);
}
