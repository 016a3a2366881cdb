/*
 * Matches the lines of one settlement order against warehouse receipt details that still have
 * unmatched quantity. It records each pairing with its net price and amount, and adds the matched
 * quantity to each receipt detail. The lines are loaded first, and their line ids and parent line
 * ids select the open receipt details, which are grouped by line id. Each line then draws from its
 * group in order until its quantity is covered. Relations are inserted in one batch and receipt
 * updates in another, and the update is checked against the affected row count.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillOrderItemRhMatchBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderItemRhMatchBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderItemRhMatchBusiRspBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderItemRhRelationMapper;
import com.zenronix.fsc.dao.FscUocOrdRhDetailMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderItemRhRelationPO;
import com.zenronix.fsc.po.FscUocOrdRhDetailPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderItemRhMatchBusiServiceImpl implements FscBillOrderItemRhMatchBusiService {

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderItemRhRelationMapper fscOrderItemRhRelationMapper;
    @Autowired
    private FscUocOrdRhDetailMapper fscUocOrdRhDetailMapper;

    @Override
    public FscBillOrderItemRhMatchBusiRspBO dealOrderItemRhMatch(FscBillOrderItemRhMatchBusiReqBO reqBO) {
        FscOrderItemPO orderItemPO = new FscOrderItemPO();
        orderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> list = fscOrderItemMapper.getList(orderItemPO);
        if (CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("198888", "查询结算明细为空！");
        }
        // Parent line ids are added so that receipts booked against a parent line are also fetched
        // for its child lines.
        List<Long> ordItemIdList = new ArrayList<>();
        list.forEach(item -> {
            ordItemIdList.add(item.getOrdItemId());
            if (item.getUpperOrdItemId() != null) {
                ordItemIdList.add(item.getUpperOrdItemId());
            }
        });
        if (CollectionUtils.isEmpty(ordItemIdList)) {
            throw new FscBusinessException("198888", "订单明细行id不能为空！");
        }
        FscUocOrdRhDetailPO rhDetailPO = new FscUocOrdRhDetailPO();
        rhDetailPO.setOrdItemIdList(ordItemIdList);
        List<FscUocOrdRhDetailPO> noMathList = fscUocOrdRhDetailMapper.getNoMathList(rhDetailPO);
        if (CollectionUtils.isEmpty(noMathList)) {
            throw new FscBusinessException("198888", "查询未分配入库明细为空！");
        }
        // Groups open receipt details by order line id, and a line id with several receipts keeps
        // them in query order.
        Map<Long,List<FscUocOrdRhDetailPO>> rhMap = new HashMap<>(noMathList.size());
        for (FscUocOrdRhDetailPO fscUocOrdRhDetailPO : noMathList) {
            if (rhMap.get(fscUocOrdRhDetailPO.getOrdItemId()) == null) {
                List<FscUocOrdRhDetailPO> detailList = new ArrayList<>();
                detailList.add(fscUocOrdRhDetailPO);
                rhMap.put(fscUocOrdRhDetailPO.getOrdItemId(), detailList);
            } else {
                rhMap.get(fscUocOrdRhDetailPO.getOrdItemId()).add(fscUocOrdRhDetailPO);
            }
        }
        Map<Long,FscUocOrdRhDetailPO> updateRhMap = new HashMap<>();

        // 更新关系
        List<FscOrderItemRhRelationPO> rhRelationList = new ArrayList<>();
        // 更新入库数量
        List<FscUocOrdRhDetailPO> detailUpdateList = new ArrayList<>();
        for (FscOrderItemPO fscOrderItemPO : list) {
            // A line with no receipts of its own falls back to those of its parent line, so
            // several lines can share and draw down one list.
            List<FscUocOrdRhDetailPO> detailList = rhMap.get(fscOrderItemPO.getOrdItemId());
            if (CollectionUtils.isEmpty(detailList)) {
                if (fscOrderItemPO.getUpperOrdItemId() != null && !CollectionUtils.isEmpty(rhMap.get(fscOrderItemPO.getUpperOrdItemId()))) {
                    detailList = rhMap.get(fscOrderItemPO.getUpperOrdItemId());
                }
            }
            // A line left without any receipt stops the whole match with error 198888 before
            // anything is written.
            if (CollectionUtils.isEmpty(detailList)) {
                throw new FscBusinessException("198888", fscOrderItemPO.getOrderItemId() + "未获取到erp入库信息！");
            }
            for (FscUocOrdRhDetailPO detailPO : detailList) {
                // Remaining capacity is quantity minus matched quantity, and a detail with none
                // left is skipped.
                if (detailPO.getQuantity().subtract(detailPO.getMatchQuantity()).compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                FscOrderItemRhRelationPO rhRelationPO = new FscOrderItemRhRelationPO();
                FscUocOrdRhDetailPO ordRhDetailPO = new FscUocOrdRhDetailPO();
                // Each relation gets its own id from the sequence generator.
                rhRelationPO.setId(Sequence.getInstance().nextId());
                rhRelationPO.setOrdItemId(fscOrderItemPO.getOrdItemId());
                rhRelationPO.setErpLineId(detailPO.getPoLineId());
                rhRelationPO.setErpOrderId(detailPO.getPoHeaderId());
                rhRelationPO.setParentTransactionId(detailPO.getParentTransactionId());
                // The net unit price strips tax from the line price to 8 decimals, rounding half
                // up: price 113 at tax rate 0.13 gives 113 / 1.13 = 100.00000000.
                rhRelationPO.setPrice(fscOrderItemPO.getPrice().divide(BigDecimal.ONE.add(fscOrderItemPO.getTaxRate()),8, RoundingMode.HALF_UP));
                rhRelationPO.setOrderItemId(fscOrderItemPO.getOrderItemId());
                rhRelationPO.setFscOrderId(reqBO.getFscOrderId());
                rhRelationPO.setQuantity(detailPO.getQuantity());
                rhRelationPO.setExt1(detailPO.getExt1());
                // 该入库单数量-已匹配数量>=结算单数量，直接记录关系退出
                if (detailPO.getQuantity().subtract(detailPO.getMatchQuantity()).compareTo(fscOrderItemPO.getNum()) >= 0){
                    rhRelationPO.setAmount(fscOrderItemPO.getUntaxAmt());
                    rhRelationPO.setNum(fscOrderItemPO.getNum());
                    // The final amount is quantity times net price, e.g. 5 x 100 = 500.
                    rhRelationPO.setAmount(rhRelationPO.getNum().multiply(rhRelationPO.getPrice()));
                    rhRelationList.add(rhRelationPO);
                    ordRhDetailPO.setId(detailPO.getId());
                    ordRhDetailPO.setMatchQuantity(rhRelationPO.getNum());
                    // Lowering the in-memory quantity shrinks this detail's remaining capacity for
                    // any later line that shares the same list.
                    detailPO.setQuantity(detailPO.getQuantity().subtract(rhRelationPO.getNum()));
                    // Matches against the same detail across lines are summed under its id, so the
                    // batch update holds one row per detail.
                    if (updateRhMap.get(ordRhDetailPO.getId()) == null) {
                        updateRhMap.put(ordRhDetailPO.getId(), ordRhDetailPO);
                    } else {
                        FscUocOrdRhDetailPO fscUocOrdRhDetailPO = updateRhMap.get(ordRhDetailPO.getId());
                        fscUocOrdRhDetailPO.setMatchQuantity(fscUocOrdRhDetailPO.getMatchQuantity().add(ordRhDetailPO.getMatchQuantity()));
                    }
                    break;
                }
                // 该入库数量<结算数量，可以全部分配到该条记录
                rhRelationPO.setNum(detailPO.getQuantity().subtract(detailPO.getMatchQuantity()));
                rhRelationPO.setAmount(rhRelationPO.getNum().multiply(rhRelationPO.getPrice()));
                fscOrderItemPO.setNum(fscOrderItemPO.getNum().subtract(rhRelationPO.getNum()));
                rhRelationList.add(rhRelationPO);
                detailPO.setQuantity(detailPO.getQuantity().subtract(rhRelationPO.getNum()));
                ordRhDetailPO.setId(detailPO.getId());
                ordRhDetailPO.setMatchQuantity(rhRelationPO.getNum());
                if (updateRhMap.get(ordRhDetailPO.getId()) == null) {
                    updateRhMap.put(ordRhDetailPO.getId(), ordRhDetailPO);
                } else {
                    FscUocOrdRhDetailPO fscUocOrdRhDetailPO = updateRhMap.get(ordRhDetailPO.getId());
                    fscUocOrdRhDetailPO.setMatchQuantity(fscUocOrdRhDetailPO.getMatchQuantity().add(ordRhDetailPO.getMatchQuantity()));
                }
            }
        }

        // Flattens the merged per-detail increments into the update list.
        for (Long id : updateRhMap.keySet()) {
            detailUpdateList.add(updateRhMap.get(id));
        }

        // 插入入库明细与结算明细关系表
        if (!CollectionUtils.isEmpty(rhRelationList)) {
            // Nothing is written until every line has been matched, so the errors raised above
            // leave both tables untouched by this call.
            fscOrderItemRhRelationMapper.insertBatch(rhRelationList);
        }
        // 更新入库数量表已分配数量
        if (!CollectionUtils.isEmpty(detailUpdateList)) {
            int count = fscUocOrdRhDetailMapper.updateQuantityBatch(detailUpdateList);
            // An affected row count that differs from the number of details sent raises error
            // 198888.
            if (count != detailUpdateList.size()) {
                throw new FscBusinessException("198888", "更新入库明细失败！");
            }
        }

        FscBillOrderItemRhMatchBusiRspBO rspBO = new FscBillOrderItemRhMatchBusiRspBO();
        // Code 0000 with the success text signals that the match completed.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
