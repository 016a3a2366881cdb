/*
 * Voids every payable of a cancelled order and records the refunds owed for it. The status update
 * runs first and does not depend on the request's refund entries. When entries are present, each
 * one becomes a cancel-type refund payable plus a relation row linking it to the order and its
 * payment order. Both lists are then inserted in batch, refunds first. A null or empty refund list
 * leaves only the status update.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscPayShouldRefundBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.pay.busi.api.FscShouldPayDealOrderCancelBusiService;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayDealOrderCancelBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayDealOrderCancelBusiRspBO;
import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscShouldPayDealOrderCancelBusiServiceImpl implements FscShouldPayDealOrderCancelBusiService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    @Autowired
    private FscOrderRefundPayRelationMapper fscOrderRefundPayRelationMapper;
    /**
     * 处理应付单作废相关业务
     */
    @Override
    public FscShouldPayDealOrderCancelBusiRspBO dealOrderCancel(FscShouldPayDealOrderCancelBusiReqBO reqBO){
        FscShouldPayPO shouldPayPO = new FscShouldPayPO();
        shouldPayPO.setOrderId(reqBO.getOrderId());
        shouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.DEL);
        // All payables of the order are set to deleted, whatever their type or current status.
        fscShouldPayMapper.updateStatusByOrderId(shouldPayPO);
        if (!CollectionUtils.isEmpty(reqBO.getRefundBOList())){
            List<FscOrderRefundPayRelationPo> relationPoList = new ArrayList<>();
            List<FscPayShouldRefundPO> shouldRefundPOList = new ArrayList<>(reqBO.getRefundBOList().size());
            for (FscPayShouldRefundBO shouldRefundBO:reqBO.getRefundBOList()){
                FscPayShouldRefundPO shouldRefundPO = new FscPayShouldRefundPO();
                // Copying by property name fills the refund payable from the entry; the id and
                // refund type set next overwrite whatever was copied into those fields.
                BeanUtils.copyProperties(shouldRefundBO,shouldRefundPO);
                shouldRefundPO.setRefundShouldPayId(Sequence.getInstance().nextId());
                shouldRefundPO.setRefundType(FscConstants.RefundType.CANCEL);
                shouldRefundPOList.add(shouldRefundPO);

                // 新增支付单-应付单与退款应付单关系
                FscOrderRefundPayRelationPo refundPayRelationPo = new FscOrderRefundPayRelationPo();
                refundPayRelationPo.setId(Sequence.getInstance().nextId());
                // The relation reuses the refund payable's new id, so the refund object must be
                // built and given its id before the relation within each iteration.
                refundPayRelationPo.setRefundShouldPayId(shouldRefundPO.getRefundShouldPayId());
                refundPayRelationPo.setOrderId(shouldRefundPO.getOrderId());
                refundPayRelationPo.setOrderNo(shouldRefundPO.getOrderCode());
                // The order's total paid amount becomes the relation's pay amount, and the refund
                // amount is carried over unchanged. Paying, refunded and claim amounts start at
                // zero.
                refundPayRelationPo.setPayAmount(shouldRefundPO.getTotalPaidAmount());
                refundPayRelationPo.setRefundAmount(shouldRefundPO.getRefundAmount());
                refundPayRelationPo.setPayOrderId(shouldRefundPO.getPayOrderId());
                refundPayRelationPo.setPayOrderNo(shouldRefundPO.getPayOrderNo());
                refundPayRelationPo.setPayingAmount(BigDecimal.ZERO);
                refundPayRelationPo.setRefundedAmount(BigDecimal.ZERO);
                refundPayRelationPo.setCreateId(shouldRefundPO.getCreateUserId());
                refundPayRelationPo.setCreateName(shouldRefundPO.getCreateUserName());
                refundPayRelationPo.setCreateTime(new Date());
                refundPayRelationPo.setClaimAmt(BigDecimal.ZERO);

                relationPoList.add(refundPayRelationPo);
            }
            // Both lists grow together in the same iteration, so they have equal length and pair
            // each relation with exactly one refund payable.
            fscPayShouldRefundMapper.insertBatch(shouldRefundPOList);

            fscOrderRefundPayRelationMapper.insertBatch(relationPoList);
        }

        FscShouldPayDealOrderCancelBusiRspBO rspBO=new FscShouldPayDealOrderCancelBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }

}
