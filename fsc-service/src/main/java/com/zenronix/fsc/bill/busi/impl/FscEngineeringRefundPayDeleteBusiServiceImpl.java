/*
 * Voids an engineering refund order, and only when it is still to confirm, refused or refunding.
 * Each refund detail's amount is sent negated to its should-refund row. The refund then goes
 * through the status-flow service with a delete flag, its bill status is set to invalid, and its
 * finance refund items are summed per pay item and sent negated to the finance pay items. Each
 * batch update must report as many rows as entries sent, and the status flow must answer 0000.
 * Otherwise an FscBusinessException stops the method before it returns.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillAddPushLogBusiService;
import com.zenronix.fsc.bill.busi.api.FscEngineeringRefundPayDeleteBusiService;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayDeleteBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayDeleteBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscPlanPayItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/*
 * 描述：退款单作废实现类
 */
@Service
public class FscEngineeringRefundPayDeleteBusiServiceImpl implements FscEngineeringRefundPayDeleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEngineeringRefundPayDeleteBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscPayClaimRefundMapper fscPayClaimRefundMapper;
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscPayClaimRefundDetailMapper fscPayClaimRefundDetailMapper;

    /**
     * Passed as the business name of the status-flow request that moves the refund when it is
     * voided.
     */
    private static final String BUSI_NAME = "退款取消";

    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;
    @Autowired
    private FscBillAddPushLogBusiService fscBillAddPushLogBusiService;
    /**
     * Injected from the OPER_ORG_ID property, falling back to the literal default in the
     * placeholder when the property is not set.
     */
    @Value("${OPER_ORG_ID:436}")
    private String operOrgId;

    @Autowired
    private FscPlanPayItemMapper fscPlanPayItemMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;


    /**
     * Returns code 0000 only after every step has passed. Failures never come back as a response
     * code; each one is thrown as an FscBusinessException, with code 190000 or the status-flow
     * service's own code.
     */
    @Override
    public FscEngineeringRefundPayDeleteBusiRspBO dealEngineeringRefundPayDelete(FscEngineeringRefundPayDeleteBusiReqBO reqBO) {

        FscEngineeringRefundPayDeleteBusiRspBO rspBO = new FscEngineeringRefundPayDeleteBusiRspBO();

        //查询退款单
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        // An unknown refund id is rejected before anything is read or written.
        if (refundPO == null) {
            throw new FscBusinessException("190000", "未查询到退款单");
        }
        //退款单状态
        if (!FscConstants.RefundPayOrderState.TO_COMFIR.equals(refundPO.getRefundStatus())
                && !FscConstants.RefundPayOrderState.REFUSED.equals(refundPO.getRefundStatus())
                && !FscConstants.RefundPayOrderState.REFUNDING.equals(refundPO.getRefundStatus())) {
            // Only refunds still to confirm, refused or refunding can be voided. Any other status
            // is rejected before any write.
            throw new FscBusinessException("190000", "退款单状态异常");
        }

        //查询明细
        List<FscPayRefundDetailPO> refundDetailList = fscPayRefundDetailMapper.queryByRefundId(reqBO.getRefundId());

        // A refund without details is rejected, because there would be nothing to reverse on the
        // should-refund rows. CollectionUtils.isEmpty also treats a null list as empty.
        if (CollectionUtils.isEmpty(refundDetailList)) {
            throw new FscBusinessException("190000", "查询退款单明细为空");
        }

        List<FscPayShouldRefundPO> shouldRefundList = new ArrayList();
        for (FscPayRefundDetailPO po : refundDetailList) {
            FscPayShouldRefundPO fscPayShouldRefundPO = new FscPayShouldRefundPO();
            fscPayShouldRefundPO.setRefundShouldPayId(po.getRefundShouldPayId());
            // The refund amount is sent with its sign flipped. For example, a detail refunding 300
            // sends payingAmount -300 for its should-refund row.
            fscPayShouldRefundPO.setPayingAmount(po.getRefundAmt().multiply(new BigDecimal(-1)));
            shouldRefundList.add(fscPayShouldRefundPO);
        }
        // One entry is built per detail, so two details on the same should-refund id give two
        // entries for that id.
        int count = fscPayShouldRefundMapper.updatePayingAmountBatch(shouldRefundList);

        // The reported row count must equal the number of entries built. A shortfall means some
        // should-refund row was not updated.
        if (count != shouldRefundList.size()) {
            throw new FscBusinessException("190000", "更新应退单退款中金额失败");
        }

        //状态变更
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
        // The current status comes from the refund loaded above, so the flow service sees the
        // state that passed the status check.
        fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
        Map<String, Object> paramMap = new HashMap<>();
        // The delete flag in the parameter map marks this transition as a cancellation rather than
        // a normal status change.
        paramMap.put("deleteFlag", FscConstants.BillOrderDeleteFlag.DELETE_YES);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
        // Any response code other than 0000 is rethrown with the flow service's own code and
        // description.
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

        //退款单更新账单状态
        refundPO = new FscOrderRefundPO();
        // A fresh object holding only the refund id and the new bill status is used, rather than
        // the refund loaded at the start.
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO.setBillStatus(FscConstants.RefundBillStatus.INVALID);
        fscOrderRefundMapper.updateById(refundPO);

        //取消占用对接财务共享信息
        FscFinanceRefundItemPO refundQueryVo = new FscFinanceRefundItemPO();
        refundQueryVo.setRefundId(reqBO.getRefundId());
        // Loads every finance refund item recorded for this refund. These are what the payment
        // side gives back.
        List<FscFinanceRefundItemPO> refundList = fscFinanceRefundItemMapper.getList(refundQueryVo);
        Map<Long, FscFinancePayItemPO> payItemMap = new HashMap<>();
        for (FscFinanceRefundItemPO refundPayItemPO : refundList) {
            // The items are grouped by pay item, and their negated amounts are summed in both
            // amount fields. For example, items of 100 and 50 on the same pay item give one entry
            // with refundAmt -150.
            FscFinancePayItemPO payItemPO = payItemMap.get(refundPayItemPO.getPayItemId());
            if (payItemPO == null) {
                payItemPO = new FscFinancePayItemPO();
                payItemPO.setFinancePayItemId(refundPayItemPO.getPayItemId());
                // The first item seen for a pay item starts its entry with the negated amounts.
                // Later items add their negated amounts onto that entry.
                payItemPO.setRefundAmtLocal(refundPayItemPO.getRefundAmtLocal().negate());
                payItemPO.setRefundAmt(refundPayItemPO.getRefundAmt().negate());
            } else {
                payItemPO.setRefundAmtLocal(payItemPO.getRefundAmtLocal().add(refundPayItemPO.getRefundAmtLocal().negate()));
                payItemPO.setRefundAmt(payItemPO.getRefundAmt().add(refundPayItemPO.getRefundAmt().negate()));
            }
            payItemMap.put(refundPayItemPO.getPayItemId(), payItemPO);
        }
        // When the refund has no finance refund items, no pay item update is sent and its
        // row-count check is skipped.
        if (!CollectionUtils.isEmpty(payItemMap)) {
            List<FscFinancePayItemPO> updateItemList = new ArrayList<>();
            for (Long key : payItemMap.keySet()) {
                updateItemList.add(payItemMap.get(key));
            }
            // One entry is sent per distinct pay item, and the row count must match that number of
            // pay items.
            count = fscFinancePayItemMapper.updateRefundingAmtBatch(updateItemList);
            if (count != updateItemList.size()) {
                throw new FscBusinessException("190000", "占用对接财务共享信息退款金额失败");
            }
        }

        // This line is reached only after every update and the status transition above have
        // passed.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


}
