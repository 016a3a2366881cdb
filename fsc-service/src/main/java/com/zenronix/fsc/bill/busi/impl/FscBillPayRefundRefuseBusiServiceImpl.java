/*
 * Rejects a refund order. The path depends on user type, trade mode, and whether the payee matches
 * a configured operation supplier id. In the first group, an audit result of refuse triggers a
 * reversal of the refund's claim links: their refund amounts are negated and batch-updated, the
 * links and their details are deleted, the refund's claim info is recomputed, and the status flow
 * runs with a delete flag. Any other audit status only runs the status flow with a reject confirm
 * flag. In the second group, the refund status is set to refused directly. Every path that does
 * not throw ends by setting the bill status to save and storing the rejection reason.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillPayRefundRefuseBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundRefuseBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundRefuseBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayClaimRefundPO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 退款驳回
 */
@Service
public class FscBillPayRefundRefuseBusiServiceImpl implements FscBillPayRefundRefuseBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillPayRefundRefuseBusiServiceImpl.class);
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscPayClaimRefundMapper fscPayClaimRefundMapper;
    @Autowired
    private FscPayClaimRefundDetailMapper fscPayClaimRefundDetailMapper;
    private static final String BUSI_NAME = "退款主单回退";
    /**
     * The operation supplier id comes from configuration, with a default. It is compared as a
     * string against the payee id's toString.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private String operationSupId;

    @Override
    public FscBillPayRefundRefuseBusiRspBO dealPayRefundRefuse(FscBillPayRefundRefuseBusiReqBO reqBO) {

        FscBillPayRefundRefuseBusiRspBO rspBO = new FscBillPayRefundRefuseBusiRspBO();
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        // The first group is user type 1 with trade mode 1, or trade mode 2 with the payee equal
        // to the configured supplier id.
        if ((refundPO.getUserType() == 1 && refundPO.getTradeMode() == 1) ||
                (refundPO.getTradeMode() == 2 && operationSupId.equals(refundPO.getPayeeId().toString()))) {
            // Only a refused audit undoes the claim links; any other audit status goes to the
            // reject-only status flow below.
            if (FscConstants.AuditResultStatus.REFUSE.equals(refundPO.getAuditStatus())) {
                List<FscPayClaimRefundPO> fscPayClaimRefundPOList = fscPayClaimRefundMapper.queryByRefundId(reqBO.getRefundId());
                if (CollectionUtils.isEmpty(fscPayClaimRefundPOList)) {
                    throw new FscBusinessException("190000", "查询退款单关联认领信息为空");
                }
                // For example, a link holding 30.00 is sent to the batch update as -30.00.
                for (FscPayClaimRefundPO po : fscPayClaimRefundPOList) {
                    // 取负更新明细金额
                    po.setRefundAmt(po.getRefundAmt().multiply(new BigDecimal(-1)));
                }
                int count = fscPayClaimRefundMapper.updateRefundAmountBatch(fscPayClaimRefundPOList);
                // Every fetched link must be updated, otherwise the rejection aborts.
                if (count != fscPayClaimRefundPOList.size()) {
                    throw new FscBusinessException("190000", "更新应退单明细金额失败");
                }
                count = fscPayClaimRefundMapper.deleteByRefundId(reqBO.getRefundId());
                // The delete must remove as many rows as were fetched. For example, 2 links
                // fetched but 1 deleted throws.
                if (count != fscPayClaimRefundPOList.size()) {
                    throw new FscBusinessException("190000", "删除退款单关联认领信息失败");
                }
                count = fscPayClaimRefundDetailMapper.deleteByRefundId(reqBO.getRefundId());
                // At least one claim detail row must exist and be deleted for this refund.
                if (count < 1) {
                    throw new FscBusinessException("190000", "删除退款单关联认领明细信息失败");
                }
                // 更新退款单待认领金额和认领状态
                fscOrderRefundMapper.updateClaimInfo(reqBO.getRefundId());
                // The status flow receives the status read at the start, before any of the updates
                // above.
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
                fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
                Map<String,Object> paramMap = new HashMap<>();
                paramMap.put("deleteFlag",FscConstants.BillOrderDeleteFlag.DELETE_BAKE);
                fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);

                // A code other than "0000" aborts with the atom service's code and description.
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
                if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
                }

            } else {
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
                fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
                Map<String, Object> paramMap = new HashMap<>();
                // This flow is marked as a reject through the confirm flag instead of the delete
                // flag used in the reversal path.
                paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.REJECT);
                fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
                if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
                }
            }
        } else if (refundPO.getUserType() == 2 || refundPO.getTradeMode() == 2 && !operationSupId.equals(refundPO.getPayeeId().toString())) {
            // Because && binds tighter than ||, this branch runs for user type 2, or for trade
            // mode 2 with a payee other than the supplier id. A fresh object carries only the id
            // and the refused status.
            refundPO = new FscOrderRefundPO();
            refundPO.setRefundId(reqBO.getRefundId());
            refundPO.setRefundStatus(FscConstants.RefundPayOrderState.REFUSED);
            fscOrderRefundMapper.updateById(refundPO);
        }

        // This runs after either branch, and also when neither branch matched. The fresh object
        // carries only the id, the save bill status and the reason.
        refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO.setBillStatus(FscConstants.RefundBillStatus.SAVE);
        refundPO.setReason(reqBO.getReason());
        fscOrderRefundMapper.updateById(refundPO);

        // The success code and text are set only after every update above has passed its checks.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
