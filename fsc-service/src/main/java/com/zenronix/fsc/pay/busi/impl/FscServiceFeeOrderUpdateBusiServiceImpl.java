/*
 * Writes a caller-supplied order object to the order table by its id, first stamping it with the
 * request's tenant id.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.busi.api.FscServiceFeeOrderUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeeOrderUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeeOrderUpdateBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 修改运营费付款单服务
 */
@Service
public class FscServiceFeeOrderUpdateBusiServiceImpl implements FscServiceFeeOrderUpdateBusiService {
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscServiceFeeOrderUpdateBusiRspBO dealUpdate(FscServiceFeeOrderUpdateBusiReqBO reqBO) {
        // A null order object skips the update entirely. In both cases an empty response with no
        // code set is returned.
        if (null != reqBO.getFscOrderPO()) {
            reqBO.getFscOrderPO().setSysTenantId(reqBO.getSysTenantId());
            fscOrderMapper.updateById(reqBO.getFscOrderPO());
        }
        return new FscServiceFeeOrderUpdateBusiRspBO();
    }
}
