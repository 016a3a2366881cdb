/*
 * Cancels a refund order and undoes the amounts it reserved, all in one transaction that rolls
 * back on any exception. The refund must exist and be in the to-confirm or refused state;
 * otherwise a 190000 response is returned before anything is written. The refund's detail rows
 * then send negated amounts to their should-refund records. Its claim link rows send negated
 * amounts to their claims, and those links and their details are then deleted. Finally the
 * refund's status is set to cancelled.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillPayRefundCancelBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundCancelBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayClaimRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 退款单作废：只有待确认/未通过的退款单可以作废；回退应退单退款中金额和认领信息退款中金额，删除关联认领，退款单置为已作废
 */
@Service
public class FscBillPayRefundCancelBusiServiceImpl implements FscBillPayRefundCancelBusiService {

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    @Autowired
    private FscPayClaimRefundMapper fscPayClaimRefundMapper;
    @Autowired
    private FscPayClaimRefundDetailMapper fscPayClaimRefundDetailMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscBillPayRefundCancelBusiRspBO dealPayRefundCancel(FscBillPayRefundCancelBusiReqBO reqBO) {
        FscBillPayRefundCancelBusiRspBO rspBO = new FscBillPayRefundCancelBusiRspBO();
        // A null refund id skips the query and is reported the same way as an id with no matching
        // row.
        FscOrderRefundPO refundPO = reqBO.getRefundId() == null ? null : fscOrderRefundMapper.queryById(reqBO.getRefundId());
        if (refundPO == null) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("未查询到退款单");
            return rspBO;
        }
        // Any other status, such as confirmed or already cancelled, leaves the order untouched;
        // the early return comes before any write, so nothing needs rolling back.
        if (!FscConstants.RefundPayOrderState.TO_COMFIR.equals(refundPO.getRefundStatus())
                && !FscConstants.RefundPayOrderState.REFUSED.equals(refundPO.getRefundStatus())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("退款单状态不允许作废");
            return rspBO;
        }
        //回退应退单退款中金额
        List<FscPayRefundDetailPO> refundDetailList = fscPayRefundDetailMapper.queryByRefundId(reqBO.getRefundId());
        if (!CollectionUtils.isEmpty(refundDetailList)) {
            List<FscPayShouldRefundPO> shouldRefundList = new ArrayList<>();
            for (FscPayRefundDetailPO detailPO : refundDetailList) {
                // Details without an amount contribute nothing and get no entry in the batch.
                if (detailPO.getRefundAmt() == null) {
                    continue;
                }
                FscPayShouldRefundPO shouldRefundPO = new FscPayShouldRefundPO();
                shouldRefundPO.setRefundShouldPayId(detailPO.getRefundShouldPayId());
                // Each entry carries the detail's amount with the sign flipped, e.g. a 300.00
                // detail yields -300.00 for its should-refund id.
                shouldRefundPO.setPayingAmount(detailPO.getRefundAmt().negate());
                shouldRefundList.add(shouldRefundPO);
            }
            // An empty list, for example when every detail amount is null, skips the call. A row
            // count that differs from the entry count throws, which rolls back the whole cancel.
            if (!shouldRefundList.isEmpty() && fscPayShouldRefundMapper.updatePayingAmountBatch(shouldRefundList) != shouldRefundList.size()) {
                throw new FscBusinessException("190000", "更新应退单退款中金额失败");
            }
        }
        //回退认领信息退款中金额，删除关联认领
        List<FscPayClaimRefundPO> claimRefundList = fscPayClaimRefundMapper.queryByRefundId(reqBO.getRefundId());
        if (!CollectionUtils.isEmpty(claimRefundList)) {
            for (FscPayClaimRefundPO claimRefundPO : claimRefundList) {
                // Amounts are negated in place on the loaded rows, e.g. 50.00 becomes -50.00 and
                // null becomes zero. This reverses the positive amounts written at submit.
                claimRefundPO.setRefundAmt(claimRefundPO.getRefundAmt() == null ? BigDecimal.ZERO : claimRefundPO.getRefundAmt().negate());
            }
            fscPayClaimRefundMapper.updateRefundAmountBatch(claimRefundList);
            // The link rows and their detail rows are deleted only after their amounts have been
            // sent back, and only when at least one link row was found.
            fscPayClaimRefundMapper.deleteByRefundId(reqBO.getRefundId());
            fscPayClaimRefundDetailMapper.deleteByRefundId(reqBO.getRefundId());
        }
        //退款单作废
        FscOrderRefundPO updatePO = new FscOrderRefundPO();
        updatePO.setRefundId(reqBO.getRefundId());
        updatePO.setRefundStatus(FscConstants.RefundPayOrderState.CANCEL);
        // Only the id and the cancel status are set on the update object.
        fscOrderRefundMapper.updateById(updatePO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
