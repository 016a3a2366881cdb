/*
 * Confirms a refund order loaded by its id. For matchmaking-mode refunds that were pushed to the
 * unified side, it first requires that no unclaimed amount is left and that the request carries
 * against (write-off) entries. If the caller asks for it, the refund status is then moved through
 * the status-flow atom service. Next it batch-writes the against amounts, overwrites the refund
 * row with the request fields, and updates the should-refund order and its pay relation rows. For
 * purchaser refunds, once the order's refunds are settled, the order's claim details are released
 * from the refund lock. Any failed check or short update count throws FscBusinessException.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundConfirmBusiRspBO;
import com.zenronix.fsc.bo.FscPayRefundAgainstListBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.dao.FscPayClaimDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscPurOrderRefundAmtMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayClaimDetailPO;
import com.zenronix.fsc.po.FscPayClaimRefundPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 退款确认
 */
@Service
public class FscBillPayRefundConfirmBusiServiceImpl implements FscBillPayRefundConfirmBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillPayRefundConfirmBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    @Autowired
    private FscOrderRefundPayRelationMapper fscOrderRefundPayRelationMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscPayClaimRefundMapper fscPayClaimRefundMapper;
    @Autowired
    private FscPurOrderRefundAmtMapper fscPurOrderRefundAmtMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscPayClaimDetailMapper fscPayClaimDetailMapper;

    private static final String BUSI_NAME = "退款确认";

    @Override
    public FscBillPayRefundConfirmBusiRspBO dealPayRefundConfirm(FscBillPayRefundConfirmBusiReqBO reqBO) {

        FscBillPayRefundConfirmBusiRspBO rspBO = new FscBillPayRefundConfirmBusiRspBO();
        // The stored refund supplies the trade mode, push flag, user type and current status.
        // These are read before refundPO is replaced by the object built from the request.
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        rspBO.setRefundId(reqBO.getRefundId());
        rspBO.setTradeMode(refundPO.getTradeMode());
        // The stored user type is kept in its own variable because refundPO is reassigned below
        // and then reflects the request instead.
        Integer userType = refundPO.getUserType();
        if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(refundPO.getTradeMode())
                && refundPO.getIsPushUnify() != null && refundPO.getIsPushUnify().equals(FscConstants.IsPushUnify.PUSH)) {
            // 判断退款单剩余未认领金额，不能大于0
            BigDecimal notClaimAmt;
            // Purchaser refunds sum their unclaimed amount from the pay claim detail mapper; every
            // other user type uses the claim detail mapper.
            if (FscConstants.RefundUserType.PURCHASE.equals(userType)) {
                FscPayClaimDetailPO claimDetailPO = new FscPayClaimDetailPO();
                claimDetailPO.setRefundId(reqBO.getRefundId());
                notClaimAmt = fscPayClaimDetailMapper.queryClaimAmtByRefundId(claimDetailPO);
            } else {
                FscClaimDetailPO claimDetailPO = new FscClaimDetailPO();
                claimDetailPO.setRefundId(reqBO.getRefundId());
                notClaimAmt = fscClaimDetailMapper.queryClaimAmtByRefundId(claimDetailPO);
            }
            // Any positive remainder blocks confirmation. For example, 50.00 still unclaimed
            // throws, while 0.00 passes.
            if (notClaimAmt.compareTo(BigDecimal.ZERO) > 0) {
                throw new FscBusinessException("190000", "退款单未进行退款认领或者认领单未完成认领");
            }
            // In this mode an empty against list is rejected. In other modes the against step
            // below is simply skipped.
            if (CollectionUtils.isEmpty(reqBO.getAgainstList())){
                throw new FscBusinessException("190000", "付款核销数据不能为空");
            }
        }
        // The status is checked and advanced only when the caller sets the flow flag. A response
        // code other than "0000" aborts with the atom service's own code and description.
        if (reqBO.getFlowFlag()) {
            //校验状态
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
            fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());

            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }

        if (!CollectionUtils.isEmpty(reqBO.getAgainstList())){
            List<FscPayClaimRefundPO> againstList = new ArrayList<>();

            // Each against entry becomes a PO holding only the row id and the against amount.
            for (FscPayRefundAgainstListBO bo : reqBO.getAgainstList()){
                FscPayClaimRefundPO fscPayClaimRefundPO = new FscPayClaimRefundPO();
                fscPayClaimRefundPO.setId(bo.getId());
                fscPayClaimRefundPO.setAgainstAmt(bo.getAgainstAmt());
                againstList.add(fscPayClaimRefundPO);
            }

            int count = fscPayClaimRefundMapper.updateAgainstAmountBatch(againstList);
            // The batch must touch exactly one row per entry. For example, 3 entries with only 2
            // rows updated throws.
            if (count != againstList.size()){
                throw new FscBusinessException("190000", "更新冲销金额失败");
            }
        }

        // The JSON round trip copies same-named request properties onto a new refund PO. Fields
        // the request lacks stay null in this object.
        refundPO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscOrderRefundPO.class);
        // The agent account is stored in the ext1 column.
        refundPO.setExt1(reqBO.getAgentAccount());
        if (FscConstants.RefundUserType.PURCHASE.equals(userType)) {
            // 更新对公退款单单据状态
            refundPO.setBillStatus(FscConstants.RefundBillStatus.AGAINST);
        }
        fscOrderRefundMapper.updateById(refundPO);
        //更新应退单退款金额
        int count = fscPayShouldRefundMapper.updateRefundById(reqBO.getRefundId());
        if (count <= 0) {
            throw new FscBusinessException("190000", "更新应退单退款金额失败");
        }

        count = fscOrderRefundPayRelationMapper.updateRefundById(reqBO.getRefundId());
        if (count <= 0) {
            throw new FscBusinessException("190000", "更新应退明细退款金额失败");
        }
        // Here the user type is read from the request-derived object, not from the userType
        // variable captured from the stored refund.
        if (FscConstants.RefundUserType.PURCHASE.equals(refundPO.getUserType())) {
            // The equality test uses compareTo, so scale is ignored. For example, 100.0 paid
            // against 100.00 to refund proceeds, while 80.00 against 100.00 stops here.
            FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundMapper.queryByRefundId(reqBO.getRefundId());
            // 应退单已完全退清时，才判断是否解锁该订单认领明细退款锁定
            if (fscPayShouldRefundPO.getPaidAmount().compareTo(fscPayShouldRefundPO.getRefundAmount()) == 0) {
                // 应退单已退款总额大于等于订单退款金额，则解锁该订单的认领明细退款锁定
                BigDecimal refundAmt = fscPurOrderRefundAmtMapper.getRefundAmtByOrderId(fscPayShouldRefundPO.getOrderId());
                BigDecimal refundedAmt = fscPayShouldRefundMapper.getRefundedAmtByOrderId(fscPayShouldRefundPO.getOrderId());
                // For example, 120.00 refunded against an order refund amount of 100.00 unlocks
                // the claim details, while 90.00 leaves them locked.
                if (refundedAmt.compareTo(refundAmt) >= 0) {
                    FscClaimDetailPO fscClaimDetailPO = new FscClaimDetailPO();
                    // The update is limited to the single order of this should-refund record.
                    fscClaimDetailPO.setOrderIds(Collections.singleton(fscPayShouldRefundPO.getOrderId()));
                    fscClaimDetailPO.setRefundLock(FscConstants.RefundLock.NO);
                    count = fscClaimDetailMapper.updateRefundLock(fscClaimDetailPO);
                    // At least one claim detail row must actually be unlocked, otherwise the whole
                    // confirmation fails.
                    if (count < 1) {
                        throw new FscBusinessException("190000", "释放订单认领明细退款锁定失败");
                    }
                }
            }
        }

        // "0000" is the same success code this method expects back from the status-flow service.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
