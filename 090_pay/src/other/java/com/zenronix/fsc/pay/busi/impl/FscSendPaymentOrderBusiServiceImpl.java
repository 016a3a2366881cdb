/*
 * Pushes a payment order through the atom service and turns any failure of that push into a
 * failed-sync record on the order. The order id is checked first, then the atom service's result
 * is returned unchanged on success. On an exception, the order gets sync state 0, the current time
 * and a reason built from the exception message, and the caller still receives a "0000" success
 * response, so a failed push is visible only in the order's sync fields.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.atom.api.FscSendPaymentOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscSendPaymentOrderBusiService;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.uac.exception.BusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 付款单推送至财务共享
 */
@Service
public class FscSendPaymentOrderBusiServiceImpl implements FscSendPaymentOrderBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscSendPaymentOrderBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscSendPaymentOrderAtomService fscSendPaymentOrderAtomService;
    @Override
    public FscSendPaymentOrderAtomRspBO dealPaySuccess(FscSendPaymentOrderAtomReqBO atomReqBO) {
        // A null order id is rejected before the push because the failure path needs the id to
        // update the order.
        if (atomReqBO.getFscOrderId() == null){
            throw new BusinessException("8888","付款单id为空");
        }
        // Pre-created so the catch block has a response object to fill, since the assignment below
        // does not happen when the call throws.
        FscSendPaymentOrderAtomRspBO rspBO = new FscSendPaymentOrderAtomRspBO();
        try {
            rspBO = fscSendPaymentOrderAtomService.dealPaySuccess(atomReqBO);
        } catch (Exception e){
            log.error("付款单推送至财务共享，商城系统内部报错：" + e.getMessage());
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
            fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
            fscOrderPO.setSyncState(0);
            fscOrderPO.setSyncFailReason("商城系统内部报错：" + e.getMessage());
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            // Reports success even though the push failed, so callers must read the order's sync
            // state to detect the failure.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        return rspBO;
    }
}
