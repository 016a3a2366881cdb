/*
 * Turns a refund whose invoice was changed back into a billable settlement order. After checking
 * the refund, it moves the linked settlement order to UNBILLED through the busi service, passing
 * the data for a state-change record. It then flags the refund as reopened. The flag is written
 * only after the state change succeeds, and a refund already flagged YES returns success at once.
 * So a call repeated after a success changes nothing, while a call repeated after a failed state
 * change runs it again.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillOrderRefundInvoiceChangeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundInvoiceChangeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundInvoiceChangeAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderRefundInvoiceChangeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundInvoiceChangeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundInvoiceChangeBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.Date;

/**
 * 发票换开：退票冲销成功且变更发票的退票单，原结算单回到未开票状态以重新开票，并标记退票单重开状态
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderRefundInvoiceChangeAbilityService")
public class FscBillOrderRefundInvoiceChangeAbilityServiceImpl implements FscBillOrderRefundInvoiceChangeAbilityService {

    /** 状态变更原因：发票换开 */
    private static final String CHG_DESC = "退票发票换开";

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBillOrderRefundInvoiceChangeBusiService fscBillOrderRefundInvoiceChangeBusiService;

    /**
     * A missing refundId throws code 191000, and each failed lookup or busi call throws 198888. On
     * the normal path, the response code and text come from the final status call.
     */
    @Override
    @PostMapping("dealRefundInvoiceChange")
    public FscBillOrderRefundInvoiceChangeAbilityRspBO dealRefundInvoiceChange(@RequestBody FscBillOrderRefundInvoiceChangeAbilityReqBO reqBO) {
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("191000", "入参[refundId]不能为空！");
        }
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The query object carries only refundId as its filter, so the refund is looked up by that
        // one key.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "查询退票信息为空！");
        }
        // Null is checked first because comparing a null Integer with 1 would unbox it and throw
        // NullPointerException. Any value other than 1, such as 0, is refused.
        if (refundPO.getIsInvoiceChange() == null || refundPO.getIsInvoiceChange() != 1) {
            throw new FscBusinessException("198888", "该退票单未变更发票，无需换开！");
        }
        FscBillOrderRefundInvoiceChangeAbilityRspBO rspBO = new FscBillOrderRefundInvoiceChangeAbilityRspBO();
        // 已换开的直接返回成功，避免重复消费
        if (FscConstants.ReopenFlag.YES.equals(refundPO.getReopenStatus())) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The settlement order is found through the fscOrderId stored on the refund, not through
        // anything in the request.
        fscOrderPO.setFscOrderId(refundPO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("198888", "查询退票关联结算单信息为空！");
        }
        //原结算单回到未开票，记录状态变更日志
        FscBillOrderRefundInvoiceChangeBusiReqBO changeReqBO = new FscBillOrderRefundInvoiceChangeBusiReqBO();
        changeReqBO.setId(Sequence.getInstance().nextId());
        changeReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
        // The old state is read from the loaded order, so the change record shows the real
        // transition from its current state to UNBILLED.
        changeReqBO.setOldState(fscOrderPO.getOrderState());
        changeReqBO.setNewState(FscConstants.FscInvoiceOrderState.UNBILLED);
        changeReqBO.setChgTime(new Date());
        // The ternary keeps a missing creator as null, because String.valueOf on a null Long would
        // store the text "null".
        changeReqBO.setOperId(refundPO.getCreateUserId() == null ? null : String.valueOf(refundPO.getCreateUserId()));
        changeReqBO.setChgDesc(CHG_DESC);
        changeReqBO.setRefundId(refundPO.getRefundId());
        FscBillOrderRefundInvoiceChangeBusiRspBO changeRspBO = fscBillOrderRefundInvoiceChangeBusiService.dealRefundInvoiceChange(changeReqBO);
        // A non-"0000" code throws before the reopen flag is set, so the refund stays unflagged
        // and a later call tries the state change again.
        if (!"0000".equals(changeRspBO.getRespCode())) {
            throw new FscBusinessException("198888", changeRspBO.getRespDesc());
        }
        //退票单标记为已重开
        FscBillOrderRefundInvoiceChangeBusiReqBO statusReqBO = new FscBillOrderRefundInvoiceChangeBusiReqBO();
        statusReqBO.setRefundId(refundPO.getRefundId());
        statusReqBO.setReopenStatus(FscConstants.ReopenFlag.YES);
        FscBillOrderRefundInvoiceChangeBusiRspBO statusRspBO = fscBillOrderRefundInvoiceChangeBusiService.dealRefundInvoiceStatus(statusReqBO);
        // The response mirrors the status call. A non-"0000" code from it is returned to the
        // caller rather than thrown, even though the order state has already changed.
        rspBO.setRespCode(statusRspBO.getRespCode());
        rspBO.setRespDesc(statusRspBO.getRespDesc());
        return rspBO;
    }
}
