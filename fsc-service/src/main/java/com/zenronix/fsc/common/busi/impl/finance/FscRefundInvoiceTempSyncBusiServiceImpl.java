/*
 * Copies the data attached to one refund record into temporary tables keyed by the caller's
 * tempId: invoice relations, order relations when the refund reason is ORDER_REFUND, and
 * attachments. dealRefundInvoiceTempSyncBatch validates the request first, then runs the three
 * copy steps in that order and returns success only if none of them throws. Each step reads source
 * rows by refundId, gives every copy a new ID from Sequence plus the tempId, and batch-inserts
 * them. It throws FscBusinessException when the inserted count differs from the list size. The
 * steps share nothing but the request object.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import cn.hutool.core.util.ObjectUtil;

import org.springframework.util.CollectionUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.bo.finance.FscRefundInvoiceTempSyncReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscRefundInvoiceTempSyncRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscRefundInvoiceTempSyncBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationTempMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationTempPo;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscRefundInvoiceTempSyncBusiServiceImpl implements FscRefundInvoiceTempSyncBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscRefundInvoiceTempSyncBusiServiceImpl.class);

    @Autowired
    private FscInvoiceRefundRelationTempMapper fscInvoiceRefundRelationTempMapper;

    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Override
    public FscRefundInvoiceTempSyncRspBO dealRefundInvoiceTempSyncBatch(FscRefundInvoiceTempSyncReqBO reqBO) {
        // 入参校验
        valid(reqBO);
        // 查询并保存发票信息
        saveInvoiceInfo(reqBO);
        // 查询并保存异常订单信息
        saveAbnormalInfo(reqBO);
        // 查询并保存附件信息
        saveFileInfo(reqBO);
        // Every failure leaves through an exception, so this "0000" response is reached only when
        // validation and all three copy steps have finished.
        FscRefundInvoiceTempSyncRspBO rspBO = new FscRefundInvoiceTempSyncRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Reads the invoice relations for refundId, already shaped as temp rows, and overwrites id,
     * tempId and createTime on each; unlike the order-relation copies, these also get a creation
     * time. A null or empty result inserts nothing and is not an error.
     */
    private void saveInvoiceInfo(FscRefundInvoiceTempSyncReqBO reqBO) {
        // 1、发票
        List<FscInvoiceRefundRelationTempPo> invoiceTempPOList = fscInvoiceRefundRelationMapper.getInvoiceTempList(reqBO.getRefundId());
        if (!CollectionUtils.isEmpty(invoiceTempPOList)) {
            for (FscInvoiceRefundRelationTempPo invoiceTempPO: invoiceTempPOList) {
                invoiceTempPO.setId(Sequence.getInstance().nextId());
                invoiceTempPO.setTempId(reqBO.getTempId());
                invoiceTempPO.setCreateTime(new Date());
            }
            int count = fscInvoiceRefundRelationTempMapper.insertBatch(invoiceTempPOList);
            // The mapper's affected-row count must match the list size; for example, 3 rows read
            // but 2 reported inserted raises error 198888.
            if (count != invoiceTempPOList.size()) {
                throw new FscBusinessException("198888", "插入发票信息失败！");
            }
        }
    }

    /**
     * Throws if no refund record matches refundId, and returns without writing for any reason type
     * other than ORDER_REFUND. Copied rows take a new id, the request tempId and the request
     * fscOrderId rather than the source values.
     */
    private void saveAbnormalInfo(FscRefundInvoiceTempSyncReqBO reqBO) {
        // 1、异常订单
        // 2、查询退票异常订单信息(只有退票异常时才需存储异常订单相关数据)
        FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
        fscOrderRefundPO.setRefundId(reqBO.getRefundId());
        fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
        if(null == fscOrderRefundPO){
            throw new FscBusinessException("198888", "查询退票单为空！");
        }
        if(!FscConstants.RefundReasonType.ORDER_REFUND.equals(fscOrderRefundPO.getRefundReasonType())){
            return;
        }
        List<FscOrderRelationTempPO> orderRelationTempPOList = fscOrderRelationMapper.getOrderRelationTempList(reqBO.getRefundId());
        if (!CollectionUtils.isEmpty(orderRelationTempPOList)) {
            for (FscOrderRelationTempPO relationTempPO: orderRelationTempPOList) {
                relationTempPO.setId(Sequence.getInstance().nextId());
                relationTempPO.setTempId(reqBO.getTempId());
                relationTempPO.setFscOrderId(reqBO.getFscOrderId());
            }
            int count = fscOrderRelationTempMapper.insertBatch(orderRelationTempPOList);
            // Error code 198888 is shared with the invoice step, so only the message text tells
            // the two failures apart.
            if (count != orderRelationTempPOList.size()) {
                throw new FscBusinessException("198888", "插入异常订单明细信息失败！");
            }
        }
    }

    /**
     * Attachments are looked up with refundId placed in the fscOrderId filter, and each copy gets
     * tempId as its fscOrderId plus a new attachmentId.
     */
    private void saveFileInfo(FscRefundInvoiceTempSyncReqBO reqBO) {
        // 1、附件
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setFscOrderId(reqBO.getRefundId());
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(attachmentPO);
        List<FscAttachmentTempPO> attachmentTempList = new ArrayList<>(attachmentPOList.size());
        for (FscAttachmentPO fscAttachmentPO : attachmentPOList) {
            FscAttachmentTempPO tempPO = new FscAttachmentTempPO();
            // copyProperties copies same-named properties first, so the two setters below must
            // follow it or the source values would win.
            BeanUtils.copyProperties(fscAttachmentPO, tempPO);
            tempPO.setFscOrderId(reqBO.getTempId());
            tempPO.setAttachmentId(Sequence.getInstance().nextId());
            attachmentTempList.add(tempPO);
        }
        // No attachments means no insert, so refunds without files still succeed.
        if (!CollectionUtils.isEmpty(attachmentTempList)) {
            int count = fscAttachmentTempMapper.insertBatch(attachmentTempList);
            if (count != attachmentTempList.size()) {
                throw new FscBusinessException("190000", "存储附件信息失败！");
            }
        }
    }


    /**
     * tempId and refundId are rejected only when null, while fscOrderId goes through hutool's
     * ObjectUtil.isEmpty, which also rejects an empty string; all three checks use code 191000.
     */
    private void valid(FscRefundInvoiceTempSyncReqBO reqBO) {
        if (Objects.isNull(reqBO.getTempId())) {
            throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
        }
        if (Objects.isNull(reqBO.getRefundId())) {
            throw new FscBusinessException("191000", "入参退票单ID[refundId]不能为空！");
        }
        if (ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
            throw new FscBusinessException("191000", "入参订单ID[fscOrderId]不能为空！");
        }
    }
}
