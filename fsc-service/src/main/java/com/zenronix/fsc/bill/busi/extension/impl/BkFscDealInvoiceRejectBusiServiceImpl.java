/*
 * Marks a settlement order as rejected by the e-commerce side after an invoice rejection message.
 * It first confirms the order exists, then sets its state to STATE_98 with a matching description.
 * Finally it records a run result of 1 on the message pool row that carried the request. The two
 * updates run in that order, so the message row is only marked after the order update call
 * returns.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.zenronix.fsc.bill.busi.extension.api.BkFscDealInvoiceRejectBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscDealInvoiceRejectBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscDealInvoiceRejectBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMsgPoolMapper;
import com.zenronix.fsc.extension.po.BkFscOrderMsgPoolPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 发票驳回
 **/
@Service
public class BkFscDealInvoiceRejectBusiServiceImpl implements BkFscDealInvoiceRejectBusiService {
    @Autowired
    private BkFscOrderMsgPoolMapper bkFscOrderMsgPoolMapper;
    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;

    @Override
    public BkFscDealInvoiceRejectBusiRspBO dealInvoiceReject(BkFscDealInvoiceRejectBusiReqBO reqBO) {
        BkFscOrderPO fscOrderPO = new BkFscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The probe object is replaced by the loaded row; a missing order stops processing with
        // code 193031 before anything is written.
        fscOrderPO = bkFscOrderMapper.getModelBy(fscOrderPO);
        if(fscOrderPO == null){
            throw new FscBusinessException("193031", "结算单不存在");
        }
        // 更新结算单并更改单据状态:98-电商驳回
        BkFscOrderPO set = new BkFscOrderPO();
        set.setOrderState(FscExtConstants.BewgFscInvoiceOrderState.STATE_98);
        set.setOrderDesc("电商驳回");
        BkFscOrderPO where = new BkFscOrderPO();
        where.setFscOrderId(reqBO.getFscOrderId());
        bkFscOrderMapper.updateBy(set, where);
        // 更新报文中间表执行结果
        BkFscOrderMsgPoolPO set1 = new BkFscOrderMsgPoolPO();
        set1.setRunResult(1);
        BkFscOrderMsgPoolPO where1 = new BkFscOrderMsgPoolPO();
        // The message row must match the request's id, msgId and fscOrderId together, so a
        // mismatch in any one of them leaves no row marked.
        where1.setId(reqBO.getId());
        where1.setMsgId(reqBO.getMsgId());
        where1.setFscOrderId(reqBO.getFscOrderId());
        bkFscOrderMsgPoolMapper.updateBy(set1, where1);
        BkFscDealInvoiceRejectBusiRspBO rspBO = new BkFscDealInvoiceRejectBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
