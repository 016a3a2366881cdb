/*
 * Writes a caller-supplied order object to the order table by its id and returns an empty
 * response.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.busi.api.FscServiceFeeOrderUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeeOrderUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeeOrderUpdateBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscServiceFeeOrderUpdateBusiServiceImpl implements FscServiceFeeOrderUpdateBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Override
    public FscServiceFeeOrderUpdateBusiRspBO dealUpdate(FscServiceFeeOrderUpdateBusiReqBO reqBO) {

        // A request without an order object does nothing rather than failing, and the response is
        // empty either way.
        if(null != reqBO.getFscOrderPO()){
            fscOrderMapper.updateById(reqBO.getFscOrderPO());
        }

        return new FscServiceFeeOrderUpdateBusiRspBO();
    }
}
