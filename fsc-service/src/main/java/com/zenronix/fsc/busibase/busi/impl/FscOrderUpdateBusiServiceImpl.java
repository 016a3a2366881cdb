/*
 * Writes a settlement order record back to the database by its id through the order mapper, when
 * the request carries one. A request without an order object does nothing. Either way an empty
 * response is returned, so the update's result is not reported to the caller.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.zenronix.fsc.busibase.busi.api.FscOrderUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderUpdateBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderUpdateBusiServiceImpl implements FscOrderUpdateBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscOrderUpdateBusiRspBO dealUpdate(FscOrderUpdateBusiReqBO fscOrderUpdateBusiReqBO) {
        if (null != fscOrderUpdateBusiReqBO.getFscOrderPO()) {
            fscOrderMapper.updateById(fscOrderUpdateBusiReqBO.getFscOrderPO());
        }
        return new FscOrderUpdateBusiRspBO();
    }
}
