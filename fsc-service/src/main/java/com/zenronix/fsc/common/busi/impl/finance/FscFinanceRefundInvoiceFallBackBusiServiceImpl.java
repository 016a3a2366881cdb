/*
 * Sends a finance-audited refund back. It loads the refund by the request's bill id and requires
 * its status to be FINANCE_AUDITED. It then marks the refund's finance push as BACK with the back
 * remark, moves the refund to FINANCE_BACK, and records the change in the order state log.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceRefundInvoiceFallBackBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRefundInvoiceFallBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRefundInvoiceFallBackBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrdStateChgLogMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceRefundInvoiceFallBackBusiServiceImpl implements FscFinanceRefundInvoiceFallBackBusiService {

    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    @Autowired
    private FscOrdStateChgLogMapper fscOrdStateChgLogMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Override
    public FscFinanceRefundInvoiceFallBackBusiRspBO dealRefundPayFallBack(FscFinanceRefundInvoiceFallBackBusiReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        // The bill id arrives as a string and is parsed to a long, so a non-numeric value throws
        // NumberFormatException before any lookup.
        refundPO.setRefundId(Long.valueOf(reqBO.getBillId()));
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888","未查询到退款单据信息！");
        }
        // Any other status, including one already sent back, is rejected, so a repeated call fails
        // here instead of writing a second log entry.
        if (!refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.FINANCE_AUDITED)) {
            throw new FscBusinessException("198888","当前退票单状态不允许回退！");
        }
        FscRefundFinancePO financePO = new FscRefundFinancePO();
        financePO.setRefundId(refundPO.getRefundId());
        financePO.setPushFinanceStatus(FscConstants.FscPushStatus.BACK);
        // The back remark is stored in the finance record's ext1 field.
        financePO.setExt1(reqBO.getBackRemark());
        fscRefundFinanceMapper.updateById(financePO);
        
        FscOrderRefundPO updatePO = new FscOrderRefundPO();
        updatePO.setRefundId(refundPO.getRefundId());
        updatePO.setRefundStatus(FscConstants.RefundInvoiceStatus.FINANCE_BACK);
        fscOrderRefundMapper.updateById(updatePO);

        FscOrdStateChgLogPO chgLogPO = new FscOrdStateChgLogPO();
        // The log row id comes from the Sequence generator, and the refund id fills the order id
        // column.
        chgLogPO.setId(Sequence.getInstance().nextId());
        chgLogPO.setFscOrderId(refundPO.getRefundId());
        chgLogPO.setChgTime(new Date());
        // refundPO still holds the status read before the update, which the check above forces to
        // be FINANCE_AUDITED, so the log records FINANCE_AUDITED to FINANCE_BACK.
        chgLogPO.setOldState(refundPO.getRefundStatus());
        chgLogPO.setOperId(reqBO.getOperAccount());
        chgLogPO.setNewState(FscConstants.RefundInvoiceStatus.FINANCE_BACK);
        fscOrdStateChgLogMapper.insert(chgLogPO);

        FscFinanceRefundInvoiceFallBackBusiRspBO rspBO = new FscFinanceRefundInvoiceFallBackBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRefundId(refundPO.getRefundId());
        return rspBO;
    }
}
