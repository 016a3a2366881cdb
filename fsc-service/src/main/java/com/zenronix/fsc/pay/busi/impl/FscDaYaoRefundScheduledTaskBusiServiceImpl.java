/*
 * A scheduled job that retries refunds for refund-failure records still in the to-pay state and
 * terminates their payable records when the payment center accepts the refund. For each record it
 * follows a chain of lookups: the pay order id finds the payment relation, its order id finds the
 * order payment item, and that item's payable id finds the payable record. A new sequence id
 * becomes the refund serial, the record's pay order id is the original order, and the refund is
 * sent to the payment center. Only a "0000" reply moves the payable record to the terminated
 * status, and the job reports success once the loop ends.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscRefundFailureRecordMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscDaYaoRefundScheduledTaskBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoRefundScheduledTaskBusiReqBo;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoRefundScheduledTaskBusiRspBo;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscRefundFailureRecordPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.payment.pay.ability.PayProRefundAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;
import com.zenronix.payment.pay.common.util.MoneyUtils;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 大姚项目退款定时任务
 */
@Service
public class FscDaYaoRefundScheduledTaskBusiServiceImpl implements FscDaYaoRefundScheduledTaskBusiService {

    @Autowired
    private FscRefundFailureRecordMapper fscRefundFailureRecordMapper;

    /**
     * Business code sent to the payment center; the default after the colon applies when the
     * property is not configured.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;
    @Autowired
    private PayProRefundAbilityService payProRefundAbilityService;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;

    @Override
    public FscDaYaoRefundScheduledTaskBusiRspBo dealRefundScheduledTask(FscDaYaoRefundScheduledTaskBusiReqBo busiReqBo) {
        FscDaYaoRefundScheduledTaskBusiRspBo fscDaYaoRefundScheduledTaskBusiRspBo = new FscDaYaoRefundScheduledTaskBusiRspBo();
        //查询未完成的退款记录
        FscRefundFailureRecordPO fscRefundFailureRecordPo = new FscRefundFailureRecordPO();
        // Only records in the to-pay state are retried on each run.
        fscRefundFailureRecordPo.setPayState(FscConstants.PayOrderStatus.TO_PAY);
        List<FscRefundFailureRecordPO> fscRefundFailureRecordPoS = fscRefundFailureRecordMapper.getList(fscRefundFailureRecordPo);
        // With nothing to retry the job returns success without calling the payment center.
        if (CollectionUtils.isEmpty(fscRefundFailureRecordPoS)) {
            fscDaYaoRefundScheduledTaskBusiRspBo.setRespCode("0000");
            fscDaYaoRefundScheduledTaskBusiRspBo.setRespDesc("成功");
            return fscDaYaoRefundScheduledTaskBusiRspBo;
        }
        // A record without a payment relation is skipped. A missing item or payable record throws
        // out of the loop, and the records after it are not processed in that run.
        fscRefundFailureRecordPoS.forEach(fscRefundFailureRecordPoPay -> {
            Long payOrderId = fscRefundFailureRecordPoPay.getPayOrderId();
            //查询支付关系
            FscPayRelationPO fscPayRelationPoModel = new FscPayRelationPO();
            fscPayRelationPoModel.setPayOrderId(payOrderId);
            // Looks up the single payment relation for this pay order id; its order id links to
            // the payment item.
            FscPayRelationPO fscPayRelationMapperModelBySelect = fscPayRelationMapper.getModelBy(fscPayRelationPoModel);
            if (fscPayRelationMapperModelBySelect == null) {
                return;
            }

            //查询支付关系明细
            FscOrderPayItemPO fscOrderPayItemPoModel = new FscOrderPayItemPO();
            fscOrderPayItemPoModel.setFscOrderId(fscPayRelationMapperModelBySelect.getFscOrderId());
            FscOrderPayItemPO fscOrderPayItemMapperModelBy = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPoModel);
            if (fscOrderPayItemMapperModelBy == null) {
                throw new FscBusinessException("8888", "查询支付关系明细为空");
            }

            //查询应付单信息
            FscShouldPayPO fscShouldPayPoModel = new FscShouldPayPO();
            // The payment item supplies the payable id used to load the payable record.
            fscShouldPayPoModel.setShouldPayId(fscOrderPayItemMapperModelBy.getShouldPayId());
            FscShouldPayPO fscShouldPayMapperModel = fscShouldPayMapper.getModelBy(fscShouldPayPoModel);
            if (fscShouldPayMapperModel == null) {
                throw new FscBusinessException("8888", "查询应付信息为空");
            }
            //生成退款流水号
            long oriOutOrderId = Sequence.getInstance().nextId();
            PayProRefundAbilityReqBo payProRefundAbilityReqBo = new PayProRefundAbilityReqBo();
            payProRefundAbilityReqBo.setBusiCode(payBusiCode);
            // The record's payOrderId is sent as the original out-order id.
            payProRefundAbilityReqBo.setRefundOutOrderId(Long.toString(oriOutOrderId));
            payProRefundAbilityReqBo.setOriOutOrderId(payOrderId.toString());
            // The refund fee is the fixed amount 0.01 converted by MoneyUtils.yuanToFenToLong and
            // sent as a string.
            payProRefundAbilityReqBo.setRefundFee(MoneyUtils.yuanToFenToLong(new BigDecimal("0.01")) + "");
            PayProRefundAbilityRspBo payProRefundAbilityRspBo = payProRefundAbilityService.dealRefund(payProRefundAbilityReqBo);
            // Any other reply code leaves the payable record unchanged without throwing, and the
            // loop moves on to the next record.
            if (payProRefundAbilityRspBo.getRespCode().equals("0000")) {
                FscShouldPayPO fscShouldPayPoWhere = new FscShouldPayPO();
                fscShouldPayPoWhere.setShouldPayId(fscShouldPayMapperModel.getShouldPayId());
                FscShouldPayPO fscShouldPayPoSet = new FscShouldPayPO();
                fscShouldPayPoSet.setShouldPayStatus(FscConstants.ShouldPayStatus.PAY_TERMINAL);
                // The update count is not checked, so a payable row that no longer exists goes
                // unreported.
                fscShouldPayMapper.updateBy(fscShouldPayPoSet, fscShouldPayPoWhere);
            }
        });

        // Success is returned even when some records were skipped or their refund was not
        // accepted.
        fscDaYaoRefundScheduledTaskBusiRspBo.setRespCode("0000");
        fscDaYaoRefundScheduledTaskBusiRspBo.setRespDesc("成功");
        return fscDaYaoRefundScheduledTaskBusiRspBo;
    }
}
