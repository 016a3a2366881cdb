/*
 * Adds a completed refund's quantities and amounts onto the items of the original settlement
 * order. It loads the refund record by id and totals the refund's own item lines per order item
 * id. It then reads the original order's items and writes alreadyRefund = existing + total back in
 * one batch update. A missing id or refund record returns 198888. Having no qualifying lines, or
 * no original order id, returns success without any write.
 */
package com.zenronix.fsc.bill.atom.impl;

import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundUpdateAlreadyRefundAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAlreadyRefundAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAlreadyRefundAtomRspBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退票成功后记录原结算单明细的已退数量和已退金额：
 * 退票明细(fsc_order_item 中 refund_id 为本退票单的行)按订单明细ID汇总，累加到原结算单同一订单明细上
 */
@Service
public class FscBillOrderRefundUpdateAlreadyRefundAtomServiceImpl implements FscBillOrderRefundUpdateAlreadyRefundAtomService {

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Override
    public FscBillOrderRefundUpdateAlreadyRefundAtomRspBO recordRefundUpdateAlreadyRefund(FscBillOrderRefundUpdateAlreadyRefundAtomReqBO refundReqBO) {
        FscBillOrderRefundUpdateAlreadyRefundAtomRspBO rspBO = new FscBillOrderRefundUpdateAlreadyRefundAtomRspBO();
        if (refundReqBO == null || refundReqBO.getRefundId() == null) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("入参[refundId]不能为空");
            return rspBO;
        }
        FscOrderRefundPO refundQry = new FscOrderRefundPO();
        refundQry.setRefundId(refundReqBO.getRefundId());
        // The refund record supplies the original settlement order id, which is used later to find
        // the items to update.
        FscOrderRefundPO refundPO = fscOrderRefundMapper.getModelBy(refundQry);
        if (refundPO == null) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("未查询到退票单信息");
            return rspBO;
        }
        //退票明细
        FscOrderItemPO refundItemQry = new FscOrderItemPO();
        // The refund's own item lines are matched by refundId alone.
        refundItemQry.setRefundId(refundReqBO.getRefundId());
        List<FscOrderItemPO> refundItems = fscOrderItemMapper.getList(refundItemQry);
        // Totals are kept per orderItemId. The merge adds duplicate keys together, so two lines
        // for item 7 with num 2 and 3 and refundAmt 20 and 30 give 5 and 50.
        Map<Long, BigDecimal> refundNumMap = new HashMap<>(16);
        Map<Long, BigDecimal> refundAmtMap = new HashMap<>(16);
        if (refundItems != null) {
            for (FscOrderItemPO item : refundItems) {
                // Only lines with a null fscOrderId and a non-null orderItemId are counted; all
                // other lines are skipped.
                if (item.getFscOrderId() != null || item.getOrderItemId() == null) {
                    continue;
                }
                BigDecimal num = item.getNum() == null ? BigDecimal.ZERO : item.getNum();
                // The amount prefers refundAmt, then amt, then zero. For example, refundAmt null
                // and amt 12.5 gives 12.5.
                BigDecimal amt = item.getRefundAmt() != null ? item.getRefundAmt() : (item.getAmt() == null ? BigDecimal.ZERO : item.getAmt());
                // Both maps are merged in the same iteration, so they always share the same keys,
                // and the later checks rely on that.
                refundNumMap.merge(item.getOrderItemId(), num, BigDecimal::add);
                refundAmtMap.merge(item.getOrderItemId(), amt, BigDecimal::add);
            }
        }
        // Checking refundNumMap alone is enough, because refundAmtMap has identical keys.
        if (refundNumMap.isEmpty() || refundPO.getFscOrderId() == null) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        //原结算单明细
        FscOrderItemPO orderItemQry = new FscOrderItemPO();
        orderItemQry.setFscOrderId(refundPO.getFscOrderId());
        List<FscOrderItemPO> orderItems = fscOrderItemMapper.getList(orderItemQry);
        List<FscOrderItemPO> updateList = new ArrayList<>();
        if (orderItems != null) {
            for (FscOrderItemPO item : orderItems) {
                // This containsKey test enforces the once-only rule: after the first match the key
                // is removed, so a second original row with the same orderItemId is skipped.
                // refundAmtMap keeps its entries, but it is read only after this test passes.
                if (item.getOrderItemId() == null || !refundNumMap.containsKey(item.getOrderItemId())) {
                    continue;
                }
                // The update object carries only the row id and the two new totals.
                FscOrderItemPO updatePO = new FscOrderItemPO();
                updatePO.setId(item.getId());
                // A null existing total counts as zero; for example, already 1 plus refund 5 gives
                // 6.
                updatePO.setAlreadyRefundNum((item.getAlreadyRefundNum() == null ? BigDecimal.ZERO : item.getAlreadyRefundNum())
                        .add(refundNumMap.get(item.getOrderItemId())));
                updatePO.setAlreadyRefundAmt((item.getAlreadyRefundAmt() == null ? BigDecimal.ZERO : item.getAlreadyRefundAmt())
                        .add(refundAmtMap.get(item.getOrderItemId())));
                updateList.add(updatePO);
                //同一订单明细只累加一次
                refundNumMap.remove(item.getOrderItemId());
            }
        }
        // If no original item matched, for example because the refund lines point at items on
        // another order, nothing is written and the result is still success.
        if (!CollectionUtils.isEmpty(updateList)) {
            fscOrderItemMapper.updateBatchAlreadyRefund(updateList);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
