/*
 * Attaches source orders to an existing finance order given by fscOrderId. The method first
 * overwrites its total charge, then builds relation rows and item rows from the split order list
 * and fscOrderInfoBoMap, and finally batch-inserts both lists. With the WITH_ORDER type, it adds a
 * relation row for each related order and item rows only for order ids that have none yet for this
 * finance order. With the BILL type, it copies relation and item rows from the order info keyed by
 * acceptance id, throwing 193008 if that info is missing. Any other type only updates the total
 * charge.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscOrderCreateBatchDealBusiService;
import com.zenronix.fsc.bill.busi.bo.FscOrderCreateBatchDealBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscOrderCreateBatchDealBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.RelOrderWithOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 功能，关系表和订单明细批量插入
 */
@Service
public class FscOrderCreateBatchDealBusiServiceImpl implements FscOrderCreateBatchDealBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscOrderCreateBatchDealBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Override
    public FscOrderCreateBatchDealBusiRspBO dealFscOrderByBatch(FscOrderCreateBatchDealBusiReqBO reqBO) {
        //更新金额
        FscOrderPO set = new FscOrderPO();
        // The charge is set from the request amount before any relation or item work, and is not
        // reverted if a later step throws.
        set.setTotalCharge(reqBO.getAmout());
        set.setFscOrderId(reqBO.getFscOrderId());
        fscOrderMapper.updateTotalChargeByOrderId(set);

        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();


        if (FscConstants.ORDER_TYPE.WITH_ORDER.equals(reqBO.getOrderType())) {
            //关系拆分 订单拆分到关系表
            for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
                // Deduplicates order ids within one split order. For example, related rows for
                // orders 7, 7 and 8 give three relation rows but the id set {7, 8}.
                Set<Long> orderIdset = new HashSet<>();
                for (RelOrderWithOrderBO relOrderBO : splitOrderBO.getRelOrderWithOrderList()) {
                    FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                    fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                    fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
                    fscOrderRelationPO.setOrderId(relOrderBO.getOrderId());
                    fscOrderRelationPO.setExtOrderNo(relOrderBO.getExtOrderNo());
                    //订单支付阶段
                    fscOrderRelationPO.setPayStage(relOrderBO.getPayStage());
                    fscOrderRelationPOS.add(fscOrderRelationPO);
                    orderIdset.add(relOrderBO.getOrderId());
                }
                List<Long> orderIdNew = new ArrayList<>();
                List<Long> orderIdOld = new ArrayList<>(orderIdset);
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
                fscOrderItemPO.setOrderIds(orderIdOld);
                // Order ids returned by this lookup are treated as already itemized for this
                // finance order and skipped. For example, ids {7, 8} with lookup result [8] leave
                // [7] to be itemized.
                List<Long> orderIdList = fscOrderItemMapper.getListByFscOrderIdAndOrderIds(fscOrderItemPO);
                if (!CollectionUtils.isEmpty(orderIdList)) {

                    orderIdNew = orderIdOld.stream().filter(item -> !orderIdList.contains(item)).collect(Collectors.toList());
                }else {
                    orderIdNew = orderIdOld;
                }
                //订单拆分到明细表
                for (Long orderId : orderIdNew) {
                    // In this branch the info map is keyed by order id, whereas the BILL branch
                    // looks it up by acceptance order id.
                    FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(orderId);
                    // The JSON round trip copies the item BOs into new FscOrderItemPO objects by
                    // matching field names.
                    fscOrderItemPOS.addAll(JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemPO.class));
                    // Re-stamps every item collected so far, not just the new ones; all of them
                    // get the same finance order id either way.
                    fscOrderItemPOS.forEach(orderItemPO -> orderItemPO.setFscOrderId(reqBO.getFscOrderId()));
                }
            }
        } else if (FscConstants.ORDER_TYPE.BILL.equals(reqBO.getOrderType())) {
            for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
                for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                    FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
                    if (null == fscOrderInfoBO) {
                        throw new FscBusinessException("193008", "获取订单信息为空");
                    }
                    // The relation row is a JSON copy of the order info fields, so its columns
                    // follow the order info's field names.
                    FscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);
                    fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                    fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
                    // For supplier-made bills received by operations, the stored order number is
                    // replaced with the purchase order number.
                    if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                        fscOrderRelationPO.setOrderNo(fscOrderInfoBO.getPurchaseOrderNo());
                    }
                    fscOrderRelationPOS.add(fscOrderRelationPO);
                    fscOrderItemPOS.addAll(JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemPO.class));
                    fscOrderItemPOS.forEach(fscOrderItemPO -> fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId()));
                }
            }
        }

        // Empty lists are skipped, so no batch insert runs without rows.
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        }
        if (!CollectionUtils.isEmpty(fscOrderItemPOS)) {
            // Every item gets a fresh Sequence id just before insert, replacing whatever id the
            // JSON copy carried.
            fscOrderItemPOS.forEach(fscOrderItemPO -> fscOrderItemPO.setId(Sequence.getInstance().nextId()));
            fscOrderItemMapper.insertBatch(fscOrderItemPOS);
        }
        FscOrderCreateBatchDealBusiRspBO rspBO = new FscOrderCreateBatchDealBusiRspBO();
        return rspBO;
    }
}
