/*
 * Records a payment status callback on an order. The pay status becomes the order's sync state,
 * with the current time as sync time, on the row whose id is the source number within the given
 * tenant, and success is always reported.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.busi.api.FscPaymentStatusReturnBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPaymentStatusReturnBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentStatusReturnBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPaymentStatusReturnBusiServiceImpl implements FscPaymentStatusReturnBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Override
    public FscPaymentStatusReturnBusiRspBO paymentStatusReturn(FscPaymentStatusReturnBusiReqBO reqBO) {
        FscPaymentStatusReturnBusiRspBO rspBO = new FscPaymentStatusReturnBusiRspBO();
        FscOrderPO set = new FscOrderPO();
        // payStatus and sourceNo must both be numeric strings; anything else throws
        // NumberFormatException before the update.
        set.setSyncState(Integer.parseInt(reqBO.getPayStatus()));
        set.setSyncTime(new Date());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(Long.parseLong(reqBO.getSourceNo()));
        where.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMapper.updateBy(set,where);
        rspBO.setStatus("SUCCESS");
        rspBO.setMessage("成功");
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
