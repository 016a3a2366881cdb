/*
 * Marks a refund order as returned when a refund success callback arrives and returns the
 * settlement order it belongs to. dealPayRefund loads the refund order by the requested id and
 * rejects unknown ids. It sets the order's status and update time only when it is not already
 * returned. It then resolves the settlement order through the relation table and answers with that
 * order's id.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPayBackOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayRefundDealAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayRefundDealAtomServiceReqBo;
import com.zenronix.fsc.pay.atom.bo.FscPayRefundDealAtomServiceRspBo;
import com.zenronix.fsc.po.FscPayBackOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 支付中心退款成功回调：把退款单置为已退回，并按结算单与退款单的关系返回退款结算单ID。
 */
@Service
public class FscPayRefundDealAtomServiceImpl implements FscPayRefundDealAtomService {

    @Autowired
    private FscPayBackOrderMapper fscPayBackOrderMapper;
    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;

    @Override
    public FscPayRefundDealAtomServiceRspBo dealPayRefund(FscPayRefundDealAtomServiceReqBo reqBo) {
        if (reqBo.getPayBackOutOrderId() == null) {
            throw new FscBusinessException("191000", "入参payBackOutOrderId不能为空");
        }
        FscPayBackOrderPO qry = new FscPayBackOrderPO();
        qry.setPayBackOrderId(reqBo.getPayBackOutOrderId());
        // getModelBy returns one row for the refund order id; an unknown id stops the call before
        // any write.
        FscPayBackOrderPO payBackOrderPO = fscPayBackOrderMapper.getModelBy(qry);
        if (payBackOrderPO == null) {
            throw new FscBusinessException("190000", "未查询到退款单：" + reqBo.getPayBackOutOrderId());
        }
        // 重复回调时不再更新
        if (!FscConstants.PayBackStatus.PAY_BACKED.equals(payBackOrderPO.getPayBackStatus())) {
            // A new PO with only id, status and update time set is used for the update instead of
            // the loaded row.
            FscPayBackOrderPO update = new FscPayBackOrderPO();
            update.setPayBackOrderId(payBackOrderPO.getPayBackOrderId());
            update.setPayBackStatus(FscConstants.PayBackStatus.PAY_BACKED);
            update.setUpdateTime(new Date());
            fscPayBackOrderMapper.updateById(update);
        }
        // 结算单与退款单关系（payOrderId 存的是退款单ID）
        FscPayRelationPO relationQry = new FscPayRelationPO();
        relationQry.setPayOrderId(payBackOrderPO.getPayBackOrderId());
        FscPayRelationPO relationPO = fscPayRelationMapper.getModelBy(relationQry);
        // This check comes after the status update, so that update has already been issued when
        // this exception is thrown.
        if (relationPO == null) {
            throw new FscBusinessException("190000", "未查询到退款单对应的结算单：" + reqBo.getPayBackOutOrderId());
        }
        FscPayRefundDealAtomServiceRspBo rspBo = new FscPayRefundDealAtomServiceRspBo();
        rspBo.setFscOrderId(relationPO.getFscOrderId());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
