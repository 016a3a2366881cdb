/*
 * Sets the description of one settlement order. It rejects a request without an order id, then
 * issues an update keyed by that id that carries only the id and the new description, and returns
 * an empty response.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillOrderDescUpdateBusiServiceImpl implements FscBillOrderDescUpdateBusiService {
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscBillOrderDescUpdateBusiRspBO dealOrderDesc(FscBillOrderDescUpdateBusiReqBO reqBO) {
        // The id is the update key, so it is checked first; a missing id raises an exception
        // before any database access.
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("193009", "入参fscOrderId为空");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setOrderDesc(reqBO.getOrderDesc());
        fscOrderMapper.updateById(fscOrderPO);
        return new FscBillOrderDescUpdateBusiRspBO();
    }
}
