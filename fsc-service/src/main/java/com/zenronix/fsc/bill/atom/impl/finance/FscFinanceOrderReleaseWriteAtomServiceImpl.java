/*
 * Reverses the write-offs recorded for one settlement, in two forms. Both methods read the
 * write-off records by settlement id and return code "0000" at once when there are none. They
 * throw FscBusinessException whenever an update reports zero rows. dealFinanceOrderReleaseWrite
 * sums the records per payment order and per payment item, and subtracts the totals by passing
 * negated amounts to the mappers' add-style updates. releaseAdvanceWriteOff sums the records per
 * account charge detail and per charge, hands those sums to the release updates, and lowers the
 * settlement by the request's total charge. Only it then deletes the write-off records.
 */
package com.zenronix.fsc.bill.atom.impl.finance;

import com.zenronix.fsc.bill.atom.api.finance.FscFinanceOrderReleaseWriteAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderReleaseWriteAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderReleaseWriteAtomRspBO;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscFinanceOrderReleaseWriteAtomServiceImpl implements FscFinanceOrderReleaseWriteAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceOrderReleaseWriteAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Resource
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Resource
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;

    /**
     * Reverses a settlement's write-offs: first the settlement total, then each payment order,
     * then each payment item. It does not delete the write-off records, and answers success at
     * once when there are none.
     */
    @Override
    public FscFinanceOrderReleaseWriteAtomRspBO dealFinanceOrderReleaseWrite(FscFinanceOrderReleaseWriteAtomReqBO reqBO) {
        FscFinanceOrderReleaseWriteAtomRspBO rspBO = new FscFinanceOrderReleaseWriteAtomRspBO();

        FscFinanceWriteOffPO fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
        fscFinanceWriteOffPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinanceWriteOffPO> writeOffList = fscFinanceWriteOffMapper.getList(fscFinanceWriteOffPO);
        if (CollectionUtils.isEmpty(writeOffList)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }

        // Total of all records, used to lower the settlement itself.
        BigDecimal writeOffAmt = writeOffList.stream().map(FscFinanceWriteOffPO::getWriteOffAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

        Map<Long, BigDecimal> updatePayWriteOffAmountMap = new HashMap<>();
        Map<Long, BigDecimal> updatePayItemWriteOffAmountMap = new HashMap<>();
        // The same record feeds two sums: one keyed by payment order and one keyed by payment
        // item. Two records of 50 and 30 on pay order 7 give 80 for that order.
        for (FscFinanceWriteOffPO po : writeOffList) {
            BigDecimal payWriteOffAmt = updatePayWriteOffAmountMap.get(po.getPayOrderId());
            if (payWriteOffAmt == null) {
                updatePayWriteOffAmountMap.put(po.getPayOrderId(), po.getWriteOffAmt());
            } else {
                payWriteOffAmt = payWriteOffAmt.add(po.getWriteOffAmt());
                updatePayWriteOffAmountMap.put(po.getPayOrderId(), payWriteOffAmt);
            }

            BigDecimal payItemWriteOffAmt = updatePayItemWriteOffAmountMap.get(po.getOrderPayItemId());
            if (payItemWriteOffAmt == null) {
                updatePayItemWriteOffAmountMap.put(po.getOrderPayItemId(), po.getWriteOffAmt());
            } else {
                payItemWriteOffAmt = payItemWriteOffAmt.add(po.getWriteOffAmt());
                updatePayItemWriteOffAmountMap.put(po.getOrderPayItemId(), payItemWriteOffAmt);
            }
        }

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The add-style update is given the negated total, so a total of 80 is passed as −80 and
        // the settlement's write-off amount falls by 80.
        fscOrderPO.setPurWriteOffAmount(writeOffAmt.negate());
        int count = fscOrderMapper.updatePurWriteOffAmountAdd(fscOrderPO);
        // A zero row count aborts the call. Updates issued earlier in the same call have already
        // been sent.
        if (count == 0) {
            throw new FscBusinessException("193011", "更新采购结算核销金额失败");
        }

        // One update per payment order, each with its own negated sum.
        for (Long payOrderId : updatePayWriteOffAmountMap.keySet()) {
            FscOrderPO payOrderPO = new FscOrderPO();
            payOrderPO.setFscOrderId(payOrderId);
            payOrderPO.setPurWriteOffAmount(updatePayWriteOffAmountMap.get(payOrderId).negate());
            count = fscOrderMapper.updatePurWriteOffAmountAdd(payOrderPO);
            if (count == 0) {
                throw new FscBusinessException("193011", "更新采购结算付款核销金额失败");
            }
        }

        // One update per payment item, keyed by the item id carried on the write-off records.
        for (Long itemId : updatePayItemWriteOffAmountMap.keySet()) {
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setOrderPayItemId(itemId);
            fscOrderPayItemPO.setPurWriteOffAmount(updatePayItemWriteOffAmountMap.get(itemId).negate());
            count = fscOrderPayItemMapper.updateWriteOffAmountAdd(fscOrderPayItemPO);
            if (count == 0) {
                throw new FscBusinessException("193011", "更新采购结算付款明细核销金额失败");
            }
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Unlike the method above, this one keys the reversal to account charges rather than payment
     * orders, and it removes the write-off records at the end.
     */
    @Override
    public FscFinanceOrderReleaseWriteAtomRspBO releaseAdvanceWriteOff(FscFinanceOrderReleaseWriteAtomReqBO reqBO) {
        FscFinanceOrderReleaseWriteAtomRspBO rspBO = new FscFinanceOrderReleaseWriteAtomRspBO();
        // The success code is set up front, so the early return for no records also reports
        // success.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscFinanceWriteOffPO fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
        fscFinanceWriteOffPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinanceWriteOffPO> fscFinanceWriteOffPOList = fscFinanceWriteOffMapper.getList(fscFinanceWriteOffPO);
        if(CollectionUtils.isEmpty(fscFinanceWriteOffPOList)){
            return rspBO;
        }
        //1.更新对应 账户变动明细id 的 核销明细
        Map<Long, BigDecimal> updateChargeDetailMap = fscFinanceWriteOffPOList.stream().collect(Collectors.groupingBy(FscFinanceWriteOffPO::getChargeDetailId, Collectors.reducing(BigDecimal.ZERO, FscFinanceWriteOffPO::getWriteOffAmt, BigDecimal::add)));
        List<FscAccountChargeDetailPO> updateChargeDetailList = new ArrayList<>();
        updateChargeDetailMap.forEach((key,val)->{
            FscAccountChargeDetailPO updatePO = new FscAccountChargeDetailPO();
            updatePO.setId(key);
            updatePO.setWriteOffAmount(val);
            updateChargeDetailList.add(updatePO);
        });
        if(!CollectionUtils.isEmpty(updateChargeDetailList)){
            // The grouped amounts go to the release update as they are, unsigned. Zero rows for
            // the whole batch aborts the call.
            int count = fscAccountChargeDetailMapper.updateReleaseWriteOffAmount(updateChargeDetailList);
            if(count==0){
                throw new FscBusinessException("193011","预存充值金额不足自动核销，更新充值明细核销金额失败！");
            }
        }
        //2.更新对应 账户变动id 的核销金额
        Map<Long, BigDecimal> updateChargeMap = fscFinanceWriteOffPOList.stream().collect(Collectors.groupingBy(FscFinanceWriteOffPO::getChargeId, Collectors.reducing(BigDecimal.ZERO, FscFinanceWriteOffPO::getWriteOffAmt, BigDecimal::add)));
        List<FscAccountChargePO> updateChargeList = new ArrayList<>();
        updateChargeMap.forEach((key,val)->{
            FscAccountChargePO updatePO = new FscAccountChargePO();
            updatePO.setChargeId(key);
            updatePO.setWriteOffAmount(val);
            updateChargeList.add(updatePO);
        });
        if(!CollectionUtils.isEmpty(updateChargeList)){
            int count = fscAccountChargeMapper.updateReleaseWriteOffAmount(updateChargeList);
            if(count==0){
                throw new FscBusinessException("193011","预存充值金额不足自动核销，更新充值单据核销金额失败！");
            }
        }
        //3.更新采购结算单上的核销金额
        FscOrderPO updateOrderPO = new FscOrderPO();
        updateOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The settlement is lowered by the caller-supplied total charge, negated, and not by the
        // sum of the records read above.
        updateOrderPO.setPurWriteOffAmount(reqBO.getTotalCharge().negate());
        int count = fscOrderMapper.updatePurWriteOffAmountAdd(updateOrderPO);
        if(count==0){
            throw new FscBusinessException("193011","更新采购结算核销金额失败");
        }
        //删除核销记录
        fscFinanceWriteOffMapper.deleteBy(fscFinanceWriteOffPO);
        return rspBO;
    }
}
