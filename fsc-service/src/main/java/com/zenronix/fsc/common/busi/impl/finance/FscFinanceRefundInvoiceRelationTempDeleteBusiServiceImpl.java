/*
 * Deletes a caller's chosen rows from three temporary tables tied to a refund settlement draft:
 * invoice relations, abnormal order details and attachments. The contract id is required. Each
 * table is touched only when its id list is non-empty, and each delete passes the temp id and
 * contract id along with the ids. A delete whose row count differs from its list size throws. The
 * blocks run in the order invoices, abnormal orders, attachments, so a failure in a later block
 * comes after the earlier deletes have been issued.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundInvoiceRelationTempDeleteReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundInvoiceRelationTempDeleteRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceRefundInvoiceRelationTempDeleteBusiService;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationTempMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationTempPo;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscFinanceRefundInvoiceRelationTempDeleteBusiServiceImpl implements FscFinanceRefundInvoiceRelationTempDeleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceRefundInvoiceRelationTempDeleteBusiServiceImpl.class);

    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;
    @Autowired
    private FscInvoiceRefundRelationTempMapper fscInvoiceRefundRelationTempMapper;
    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Override
    public FscFinanceRefundInvoiceRelationTempDeleteRspBO dealFinanceRefundInvoiceRelationTempDelete(FscFinanceRefundInvoiceRelationTempDeleteReqBO reqBo) {
        // Only the contract id is validated; with every list empty nothing is deleted and success
        // is returned.
        valid(reqBo);

        /*
         *  退票结算单发票临时表删除
         */
        if (!CollectionUtils.isEmpty(reqBo.getInvoiceIdList())) {
            FscInvoiceRefundRelationTempPo relationTempPo = new FscInvoiceRefundRelationTempPo();
            relationTempPo.setInvoiceIdList(reqBo.getInvoiceIdList());
            relationTempPo.setTempId(reqBo.getTempId());
            relationTempPo.setContractId(reqBo.getContractId());
            int result = fscInvoiceRefundRelationTempMapper.deleteByIds(relationTempPo);
            // The deleted count must equal the number of ids asked for; for example, three invoice
            // ids with only two rows deleted gives 2, not 3, and throws.
            if (result <= 0 || result != reqBo.getInvoiceIdList().size()) {
                throw new FscBusinessException("失败", "退票结算单发票临时表删除失败！");
            }
        }

        /*
         *  异常订单明细临时表删除
         */
        if (!CollectionUtils.isEmpty(reqBo.getAbnormalIdList())) {
            FscOrderRelationTempPO orderRelationTempPO = new FscOrderRelationTempPO();
            orderRelationTempPO.setAbnormalIdList(reqBo.getAbnormalIdList());
            orderRelationTempPO.setTempId(reqBo.getTempId());
            orderRelationTempPO.setContractId(reqBo.getContractId());
            int result =fscOrderRelationTempMapper.deleteByIds(orderRelationTempPO);
            // Same exact-count rule as the invoice delete.
            if (result <= 0 || result != reqBo.getAbnormalIdList().size()) {
                throw new FscBusinessException("失败", "异常订单明细临时表删除失败！");
            }
        }

        /*
         *  附件信息临时表删除
         */
        if (!CollectionUtils.isEmpty(reqBo.getAttachmentIdList())) {
            FscAttachmentTempPO attachmentTempPO = new FscAttachmentTempPO();
            attachmentTempPO.setAttachmentIdList(reqBo.getAttachmentIdList());
            // The attachment table takes the temp id as its order id and the contract id as its
            // object id, unlike the other two tables.
            attachmentTempPO.setFscOrderId(reqBo.getTempId());
            attachmentTempPO.setObjId(reqBo.getContractId());
            int result = fscAttachmentTempMapper.deleteByIds(attachmentTempPO);
            if (result <= 0 || result != reqBo.getAttachmentIdList().size()) {
                throw new FscBusinessException("失败", "附件信息临时表删除失败！");
            }
        }

        // Reached only when every non-empty list was deleted in full.
        FscFinanceRefundInvoiceRelationTempDeleteRspBO rspBO = new FscFinanceRefundInvoiceRelationTempDeleteRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Throws code 191000 when the contract id is null; the other request fields are not checked.
     */
    private void valid(FscFinanceRefundInvoiceRelationTempDeleteReqBO reqBO) {
        if (Objects.isNull(reqBO.getContractId())) {
            throw new FscBusinessException("191000", "入参合同ID[contractId]不能为空！");
        }
    }
}
