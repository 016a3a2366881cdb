/*
 * Records the payment confirmer on one order. The current time, the caller's user id as text and
 * the caller's name are written to the row matching fscOrderId, and FscBusinessException 193204 is
 * thrown if no row is updated.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscConfirmerInformationCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscConfirmerInformationBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscConfirmerInformationBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscConfirmerInformationCreateBusiServiceImpl implements FscConfirmerInformationCreateBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscConfirmerInformationBusiRspBO dealConfirmerInformation(FscConfirmerInformationBusiReqBO reqBo) {

        // The success response is prepared first but is only returned once the update has hit a
        // row.
        FscConfirmerInformationBusiRspBO rspBO = new FscConfirmerInformationBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        FscOrderPO set = new FscOrderPO();
        set.setPayConfirmTime(new Date());
        // toString throws NullPointerException when the request has no user id.
        set.setPayConfirmId(reqBo.getUserId().toString());
        set.setPayConfirmName(reqBo.getName());

        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(reqBo.getFscOrderId());
        int count = fscOrderMapper.updateBy(set, where);


        // Only a count of zero fails; a count above one is accepted.
        if(count < 1){
            throw new FscBusinessException("193204", "付款申请单更新付款确认人信息失败");
        }

        return rspBO;
    }
}
