/*
 * Wraps the atom-level pay-success handler for a payment order and turns any exception it throws
 * into a recorded sync failure on that order. A missing order id is rejected with code 8888 before
 * the handler runs. On failure the order row gets sync state 0, the current time and the error
 * text. The caller still receives code 0000.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscSendPaymentOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscSendPaymentOrderBusiService;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.zenronix.uac.exception.BusinessException;
@Service
public class FscSendPaymentOrderBusiServiceImpl implements FscSendPaymentOrderBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscSendPaymentOrderBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscSendPaymentOrderAtomService fscSendPaymentOrderAtomService;

    @Override
    public FscSendPaymentOrderAtomRspBO dealPaySuccess(FscSendPaymentOrderAtomReqBO atomReqBO) {
        if (atomReqBO.getFscOrderId() == null) {
            throw new FscBusinessException("8888", "付款单id为空");
        }
        FscSendPaymentOrderAtomRspBO rspBO = new FscSendPaymentOrderAtomRspBO();
        // If the atom call throws, the assignment never happens. rspBO is then still the empty
        // object created above, and it only receives the 0000 code and description.
        try {
            rspBO = fscSendPaymentOrderAtomService.dealPaySuccess(atomReqBO);
        } catch (Exception e) {
            log.error("付款单推送至财务共享，商城系统内部报错：" + e.getMessage());
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
            // 同步完成时间
            fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
            // 商城同步状态 0=失败
            fscOrderPO.setSyncState(0);
            // 商城同步失败原因
            fscOrderPO.setSyncFailReason("商城系统内部报错：" + e.getMessage());
            // updateByFscOrderId locates the row by the order id, and the tenant id is passed
            // along with it.
            fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());
            fscOrderMapper.updateByFscOrderId(fscOrderPO);

            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        return rspBO;
    }
}
