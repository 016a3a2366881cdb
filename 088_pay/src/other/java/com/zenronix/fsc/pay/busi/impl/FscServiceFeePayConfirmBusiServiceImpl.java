/*
 * Marks orders as payment-confirmed by stamping the current time and the confirming user's id and
 * name on each order whose id is in the request list. It then returns an empty response.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.convert.Convert;

import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.busi.api.FscServiceFeePayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePayConfirmBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscServiceFeePayConfirmBusiServiceImpl implements FscServiceFeePayConfirmBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Override
    public FscServiceFeePayConfirmBusiRspBO dealServicePayConfirm(FscServiceFeePayConfirmBusiReqBO reqBO) {

        FscOrderPO set = new FscOrderPO();
        set.setPayConfirmTime(new Date());
        // Convert.toStr with a null default gives null, not the text "null", when the user id is
        // missing.
        set.setPayConfirmId(Convert.toStr(reqBO.getUserId(),null));
        set.setPayConfirmName(reqBO.getName());

        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(reqBO.getFscOrderIds());

        fscOrderMapper.updateBy(set,where);

        return new FscServiceFeePayConfirmBusiRspBO();
    }
}
