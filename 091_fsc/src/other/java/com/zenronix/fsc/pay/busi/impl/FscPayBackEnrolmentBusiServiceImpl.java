/*
 * Records a pay-back enrolment for one settlement order. Each supplied attachment becomes an
 * attachment row tied to the order, and the rows are batch-inserted. The order's pay time is then
 * stamped with the current moment, and finally the status-flow service is asked to advance the
 * order. All three steps share only the order id from the request and run in that order, and the
 * response carries no data.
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
        // Each attachment row gets the same order id as both fscOrderId and objId, the FSC_ORDER
        // object type, the PAY_REFUND attachment type and a fresh id from the Sequence generator.
        // There is no emptiness check here, so an empty attachment list still reaches insertBatch.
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

        // Only the id and pay time are set on this fresh PO; every other field stays null.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setPayTime(new Date());
        fscOrderMapper.updateById(fscOrderPO);

        // The status flow runs only after the attachment insert and the pay-time update, and it is
        // keyed by the order id alone.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        return new FscPayBackEnrolmentBusiServiceRspBO();
    }
}
