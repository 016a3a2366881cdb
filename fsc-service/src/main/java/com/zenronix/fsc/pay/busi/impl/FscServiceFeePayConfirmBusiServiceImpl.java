/*
 * Records a payment confirmation on a batch of orders in one update. The current time, the
 * confirming user's id as a string and the user's name are written to every order whose id is in
 * the request list and whose tenant matches.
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

/**
 * @description: 批量支付确认服务
 */
@Service
public class FscServiceFeePayConfirmBusiServiceImpl implements FscServiceFeePayConfirmBusiService {
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscServiceFeePayConfirmBusiRspBO dealServicePayConfirm(FscServiceFeePayConfirmBusiReqBO reqBO) {

        FscOrderPO set = new FscOrderPO();
        set.setPayConfirmTime(new Date());
        // Convert.toStr returns the supplied null default when the user id is null, so the confirm
        // id stays null rather than becoming the text "null".
        set.setPayConfirmId(Convert.toStr(reqBO.getUserId(), null));
        set.setPayConfirmName(reqBO.getName());

        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(reqBO.getFscOrderIds());
        where.setSysTenantId(reqBO.getSysTenantId());

        fscOrderMapper.updateBy(set, where);
        return new FscServiceFeePayConfirmBusiRspBO();
    }
}
