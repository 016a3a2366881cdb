/*
 * Sets the description and failure reason of one settlement order by its id, filling in a default
 * description when none is sent. The request is copied into a fresh order object, written through
 * the mapper's update-by-id call, and an empty response is returned.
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
import org.springframework.util.StringUtils;

@Service
public class FscBillOrderDescUpdateBusiServiceImpl implements FscBillOrderDescUpdateBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscBillOrderDescUpdateBusiRspBO dealOrderDesc(FscBillOrderDescUpdateBusiReqBO reqBO) {
        // Without an id the update has no target row, so error 193009 is raised before anything is
        // written.
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("193009", "入参fscOrderId为空");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setOrderDesc(reqBO.getOrderDesc());
        fscOrderPO.setFailReason(reqBO.getFailReason());
        // An empty or null description gets a default chosen by the retransmission flag: "1" gives
        // the success text, and any other value, null included, gives the failure text.
        if ("1".equals(reqBO.getSuccessRetransFlag()) && StringUtils.isEmpty(reqBO.getOrderDesc())) {
            fscOrderPO.setOrderDesc("成功");
        }else if (!"1".equals(reqBO.getSuccessRetransFlag()) && StringUtils.isEmpty(reqBO.getOrderDesc())) {
            fscOrderPO.setOrderDesc("失败");
        }
        fscOrderMapper.updateById(fscOrderPO);
        return new FscBillOrderDescUpdateBusiRspBO();
    }
}
