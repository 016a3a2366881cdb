/*
 * Reads back the staged content of a refund draft by tempId and returns three lists: invoice
 * refund relations, abnormal order relations and attachments. Each list comes from a
 * getEffectiveList query whose probe carries only the tempId. The method only reads and never
 * writes.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.zenronix.fsc.bill.busi.api.finance.FscFinanceRefundTempSyncBusiService;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempAbnormalBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempInvoiceBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceRefundTempSyncBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceRefundTempSyncBusiRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationTempMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationTempPo;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceRefundTempSyncBusiServiceImpl implements FscFinanceRefundTempSyncBusiService {
    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceRefundRelationTempMapper fscInvoiceRefundRelationTempMapper;
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Runs the three queries independently and then fills the response in a single step, with code
     * "0000".
     */
    @Override
    public FscFinanceRefundTempSyncBusiRspBO qryRefundTemp(FscFinanceRefundTempSyncBusiReqBO reqBO) {
        // A null tempId throws 198888 before any query runs.
        if (reqBO.getTempId() == null) {
            throw new FscBusinessException("198888", "\u5165\u53c2[tempId]\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        }

        FscInvoiceRefundRelationTempPo relationTempPo = new FscInvoiceRefundRelationTempPo();
        relationTempPo.setTempId(reqBO.getTempId());
        // The mappers return BOs directly, so no conversion from PO to BO happens in this method.
        List<FscFinanceRefundInvoiceTempInvoiceBO> relationList = fscInvoiceRefundRelationTempMapper.getEffectiveList(relationTempPo);
        FscOrderRelationTempPO orderRelationTempPO = new FscOrderRelationTempPO();
        orderRelationTempPO.setTempId(reqBO.getTempId());
        List<FscFinanceRefundInvoiceTempAbnormalBO> abnormalList = fscOrderRelationTempMapper.getEffectiveList(orderRelationTempPO);
        FscAttachmentTempPO attachmentTempPO = new FscAttachmentTempPO();
        // Staged attachments are matched through fscOrderId, just as in the staged-data delete.
        attachmentTempPO.setFscOrderId(reqBO.getTempId());
        List<AttachmentBO> attachmentList = fscAttachmentTempMapper.getEffectiveList(attachmentTempPO);

        FscFinanceRefundTempSyncBusiRspBO rspBO = new FscFinanceRefundTempSyncBusiRspBO();
        // The lists are set exactly as the mappers return them; empty results are passed on
        // without any check.
        rspBO.setAttachmentList(attachmentList);
        rspBO.setRelationList(relationList);
        rspBO.setAbnormalList(abnormalList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("\u6210\u529f");
        return rspBO;
    }
}
