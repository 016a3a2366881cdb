/*
 * Records a refund payment against a settlement order in three steps on the same order ID. It
 * stores the supplied attachments, then writes the transaction ID and pay time onto the order,
 * then moves the order to its next status. The status step reads the order back after the update,
 * so it starts from the state stored at that moment.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.busi.api.FscPayBackEnrolmentBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentBusiServiceReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentBusiServiceRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayBackEnrolmentBusiServiceImpl implements FscPayBackEnrolmentBusiService {

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscPayBackEnrolmentBusiServiceRspBO dealPayBackEnrolment(FscPayBackEnrolmentBusiServiceReqBO reqBO) {
        // Each incoming attachment becomes a row tied to the order twice, as its fsc order and as
        // its owning object of order type. Each row gets a fresh sequence ID and the
        // refund-payment attachment type, and only its name and URL come from the input.
        List<FscAttachmentPO> fscAttachmentPOS = reqBO.getAttachmentBos().stream().map(attachmentBO -> {
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentPO.setObjId(reqBO.getFscOrderId());
            fscAttachmentPO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
            fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPO.setAttachmentName(attachmentBO.getAttachmentName());
            fscAttachmentPO.setAttachmentUrl(attachmentBO.getAttachmentUrl());
            fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.PAY_REFUND);
            return fscAttachmentPO;
        }).collect(Collectors.toList());
        fscAttachmentMapper.insertBatch(fscAttachmentPOS);

        // 修改订单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setTransactionId(reqBO.getTransactionId());
        // Pay time is the server clock at the moment of the call, not a time taken from the
        // request.
        fscOrderPO.setPayTime(new Date());
        fscOrderMapper.updateById(fscOrderPO);

        //订单状态流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        FscOrderPO curOrderPO = new FscOrderPO();
        curOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The current state is read from the database rather than taken from the request. It feeds
        // the status-flow service as the starting point of the transition, after the order update
        // above has been written.
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderMapper.getModelBy(curOrderPO).getOrderState());
        fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);

        FscPayBackEnrolmentBusiServiceRspBO rspBO = new FscPayBackEnrolmentBusiServiceRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
