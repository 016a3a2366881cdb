/*
 * Removes the temporary refund data saved under one temp id, narrowed by a contract id when one is
 * given: refund items, draft info, bank statements and refund-payment attachments, each through
 * its own mapper's deleteBy. The request is checked first, and failures are thrown as exceptions
 * rather than returned in the response.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealRefundTempDelReqBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceDealRefundTempDelBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealRefundTempDelBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinanceRefundItemTempPO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FscFinanceDealRefundTempDelBusiServiceImpl implements FscFinanceDealRefundTempDelBusiService {

    @Resource
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;

    @Resource
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;

    @Resource
    private FscFinanceRefundItemTempMapper fscFinanceRefundItemTempMapper;

    @Resource
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Override
    public FscFinanceDealRefundTempDelBusiRspBO dealRefundTempDel(FscFinanceDealRefundTempDelReqBO reqBo) {
        // Validation runs first, so a null request or a missing tempId throws before any delete is
        // issued.
        valid(reqBo);
        Long tempId = reqBo.getTempId();
        Long contractId = reqBo.getContractId();
        // Refund items are deleted only when a contract id is given. The three deletes below run
        // in every case, with contractId set on the condition even when it is null.
        if (reqBo.getContractId() != null) {
            FscFinanceRefundItemTempPO fscFinanceRefundItemTempPO = new FscFinanceRefundItemTempPO();
            fscFinanceRefundItemTempPO.setTempId(tempId);
            fscFinanceRefundItemTempPO.setContractId(contractId);
            fscFinanceRefundItemTempMapper.deleteBy(fscFinanceRefundItemTempPO);
        }

        FscFinanceDraftInfoTempPO draftInfoTempPO = new FscFinanceDraftInfoTempPO();
        draftInfoTempPO.setTempId(tempId);
        draftInfoTempPO.setContractId(contractId);
        // Draft info rows are deleted with the same tempId and contractId condition.
        fscFinanceDraftInfoTempMapper.deleteBy(draftInfoTempPO);

        FscFinanceBankStatementTempPO fscFinanceBankStatementTempPO = new FscFinanceBankStatementTempPO();
        fscFinanceBankStatementTempPO.setTempId(tempId);
        fscFinanceBankStatementTempPO.setContractId(contractId);
        fscFinanceBankStatementTempMapper.deleteBy(fscFinanceBankStatementTempPO);

        FscAttachmentTempPO attachmentTempPO = new FscAttachmentTempPO();
        // The attachment condition puts the temp id in the order id field and also carries the
        // REFUND_PAY attachment type.
        attachmentTempPO.setFscOrderId(tempId);
        attachmentTempPO.setContractId(contractId);
        attachmentTempPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY);
        fscAttachmentTempMapper.deleteBy(attachmentTempPO);


        // Success is returned only after all deletes have returned. Any exception from a mapper
        // propagates to the caller, because nothing here catches it.
        FscFinanceDealRefundTempDelBusiRspBO rspBO = new FscFinanceDealRefundTempDelBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }




    /**
     * Throws FscBusinessException with code 198888 for a null request and 191000 for a null
     * tempId. contractId is not checked and may be null.
     */
    private void valid(FscFinanceDealRefundTempDelReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        if (reqBO.getTempId() == null) {
            throw new FscBusinessException("191000", "入参临时表ID[tempId]不能为空！");
        }
    }




}
