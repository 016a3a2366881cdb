/*
 * Checks that the amount requested for each order/settlement pair does not exceed what is still
 * payable. Payable means the settled amount minus write-offs and amounts already on should-pay
 * records, each summed by a mapper and matched by an "orderId-fscOrderId" key.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayByOrderCheckAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayByOrderCheckAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayByOrderCheckAtomRspBO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayByOrderCheckAtomServiceImpl implements FscPayByOrderCheckAtomService {

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;

    /**
     * Returns "0000" when every pair is within its limit and throws "191000" at the first pair
     * that is over.
     */
    @Override
    public FscPayByOrderCheckAtomRspBO checkPayAmt(FscPayByOrderCheckAtomReqBO reqBO) {

        // 1、按结算单和订单汇总结算金额
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.sumOrderAmtByOrderInfo(reqBO.getFscOrderIdSet(), reqBO.getOrderIds());

        // 2、汇总应付单已支付的金额
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.sumSpecialShouldPayingAmt(reqBO.getOrderIds(), reqBO.getFscOrderIdSet(), reqBO.getFscOrderId());

        Map<String, BigDecimal> writeOffMap = new HashMap<>();

        // 3、计算核销过的金额
        List<FscFinanceWriteOffPO> writeOffPOList = fscFinanceWriteOffMapper.sumWriteOffAmtByOrderInfo(reqBO.getOrderIds(), reqBO.getFscOrderIdSet());
        // If the mapper returns a key twice, the later row's write-off amount replaces the earlier
        // one.
        for (FscFinanceWriteOffPO writeOffPO : writeOffPOList) {
            //使用订单ID+结算单ID做key
            writeOffMap.put(writeOffPO.getOrderId() + "-"+ writeOffPO.getFscOrderId(), writeOffPO.getWriteOffAmt());
        }

        Map<String, BigDecimal> havePayMap = new HashMap<>(fscShouldPayPOList.size());

        for (FscShouldPayPO shouldPayPO : fscShouldPayPOList){
            // Should-pay rows are keyed by fscBillOrderId so they line up with the relation rows'
            // fscOrderId.
            havePayMap.put(shouldPayPO.getOrderId() + "-"+ shouldPayPO.getFscBillOrderId(), shouldPayPO.getPayAmount());
        }

        Map<String, BigDecimal> fscOrderMap = reqBO.getFscOrderMap();

        for (FscOrderRelationPO relationPO : relationPOList) {
            BigDecimal toPayAmount = relationPO.getSettleAmt();
            // 减去核销的金额
            if (writeOffMap.containsKey(relationPO.getOrderId() + "-"+ relationPO.getFscOrderId())) {
                toPayAmount = toPayAmount.subtract(writeOffMap.get(relationPO.getOrderId() + "-"+ relationPO.getFscOrderId()));
            }
            // 减去已经支付的金额
            if (havePayMap.get(relationPO.getOrderId() + "-"+ relationPO.getFscOrderId()) != null) {
                toPayAmount = toPayAmount.subtract(havePayMap.get(relationPO.getOrderId() + "-"+ relationPO.getFscOrderId()));
            }

            // Pairs absent from fscOrderMap are skipped. For example, settled 100 minus write-off
            // 20 minus paid 30 leaves 50, so a request of 60 fails.
            if (fscOrderMap.get(relationPO.getOrderId() + "-"+ relationPO.getFscOrderId()) != null
                    && toPayAmount.compareTo(fscOrderMap.get(relationPO.getOrderId() + "-"+ relationPO.getFscOrderId())) < 0){
                // The message shows the remaining payable amount rounded half-up to two decimals,
                // e.g. 49.995 becomes 50.00.
                throw new FscBusinessException("191000", relationPO.getFscOrderNo() + "本次付款金额不能超过待付金额" + toPayAmount.setScale(2, RoundingMode.HALF_UP));
            }
        }

        FscPayByOrderCheckAtomRspBO rspBO = new FscPayByOrderCheckAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
