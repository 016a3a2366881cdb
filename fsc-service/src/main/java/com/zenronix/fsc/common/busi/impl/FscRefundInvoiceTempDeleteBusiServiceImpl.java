/*
 * Removes refund invoice drafts in one transaction, choosing what to remove by operation type.
 * Type 2 deletes only the chosen invoices for a refund and contract, and fails when none are
 * removed. Type 1 clears the invoice rows, the contract relation row and the attachments, with
 * attachments matched by the refund id in fscOrderId and the contract id in objId, the same keys
 * the add service writes. Any other type is rejected.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempDeleteAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRefundInvoiceTempDeleteBusiService;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationTempMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationTempPo;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 退票暂存删除：操作类型1 清空退款单在该合同下的全部暂存（发票、合同信息、附件）；操作类型2 只删除所选发票
 */
@Service
public class FscRefundInvoiceTempDeleteBusiServiceImpl implements FscRefundInvoiceTempDeleteBusiService {

    /** 清空合同下暂存 */
    private static final int DELETE_ALL = 1;
    /** 删除所选发票 */
    private static final int DELETE_INVOICE = 2;

    @Autowired
    private FscInvoiceRefundRelationTempMapper fscInvoiceRefundRelationTempMapper;
    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;
    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscRefundInvoiceTempDeleteAbilityRspBO refundInvoiceTempDelete(FscRefundInvoiceTempDeleteAbilityReqBO reqBO) {
        FscInvoiceRefundRelationTempPo invoiceTempPo = new FscInvoiceRefundRelationTempPo();
        invoiceTempPo.setRefundId(reqBO.getRefundId());
        invoiceTempPo.setContractId(reqBO.getContractId());
        if (reqBO.getOperType() == DELETE_INVOICE) {
            invoiceTempPo.setInvoiceIdList(reqBO.getInvoiceIds());
            int count = fscInvoiceRefundRelationTempMapper.deleteByIds(invoiceTempPo);
            // Zero deleted rows, for example when the invoice ids were already removed, is treated
            // as an error and rolls back the transaction.
            if (count <= 0) {
                throw new FscBusinessException("198888", "删除退票暂存发票失败！");
            }
        } else if (reqBO.getOperType() == DELETE_ALL) {
            // Clear-all mode does not check row counts, so clearing a draft that does not exist
            // still succeeds.
            fscInvoiceRefundRelationTempMapper.deleteByIds(invoiceTempPo);
            FscOrderRelationTempPO relationTempPO = new FscOrderRelationTempPO();
            relationTempPO.setRefundId(reqBO.getRefundId());
            relationTempPO.setContractId(reqBO.getContractId());
            fscOrderRelationTempMapper.deleteBy(relationTempPO);
            FscAttachmentTempPO attachmentTempPO = new FscAttachmentTempPO();
            // Attachment drafts are matched by refund id in fscOrderId, the same way the add
            // service stores them.
            attachmentTempPO.setFscOrderId(reqBO.getRefundId());
            attachmentTempPO.setObjId(reqBO.getContractId());
            fscAttachmentTempMapper.deleteBy(attachmentTempPO);
        } else {
            // An unsupported type throws before any delete runs.
            throw new FscBusinessException("198888", "不支持的操作类型：" + reqBO.getOperType());
        }
        FscRefundInvoiceTempDeleteAbilityRspBO rspBO = new FscRefundInvoiceTempDeleteAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
