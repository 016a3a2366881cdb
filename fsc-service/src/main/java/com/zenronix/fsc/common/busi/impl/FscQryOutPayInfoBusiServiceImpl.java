/*
 * Collects the offline payment orders linked to one or more settlement orders and attaches each
 * order's payment records. Ids from the single parameter and the list parameter are merged into a
 * LinkedHashSet, so a duplicate id is queried once and the results follow input order. Payment
 * orders are fetched per settlement id; then all their records come back in one query and are
 * grouped by payment order id before being copied onto the result items.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscOutPayRecordQryWriteOffBO;
import com.zenronix.fsc.common.busi.api.FscQryOutPayInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryOutPayInfoBusiBO;
import com.zenronix.fsc.common.busi.bo.FscQryOutPayInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryOutPayInfoBusiRspBO;
import com.zenronix.fsc.dao.FscOutPayOrderMapper;
import com.zenronix.fsc.dao.FscOutPayRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOutPayOrderPO;
import com.zenronix.fsc.po.FscOutPayRecordPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 查询结算单的线下付款（核销）信息：结算单关联的线下付款单及其付款记录
 */
@Service
public class FscQryOutPayInfoBusiServiceImpl implements FscQryOutPayInfoBusiService {

    @Autowired
    private FscOutPayOrderMapper fscOutPayOrderMapper;
    @Autowired
    private FscOutPayRecordMapper fscOutPayRecordMapper;

    @Override
    public FscQryOutPayInfoBusiRspBO qryOutPayInfo(FscQryOutPayInfoBusiReqBO reqBO) {
        Set<Long> fscOrderIds = new LinkedHashSet<>();
        if (reqBO.getFscOrderId() != null) {
            fscOrderIds.add(reqBO.getFscOrderId());
        }
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIdS())) {
            fscOrderIds.addAll(reqBO.getFscOrderIdS());
        }
        // The call is rejected with 191000 when neither parameter gives an id, including when the
        // list is present but empty.
        if (fscOrderIds.isEmpty()) {
            throw new FscBusinessException("191000", "入参结算单ID[fscOrderId/fscOrderIdS]不能为空！");
        }
        List<FscOutPayOrderPO> outPayOrderList = new ArrayList<>();
        // One mapper call is made per settlement id; an id with no payment orders adds nothing.
        for (Long fscOrderId : fscOrderIds) {
            FscOutPayOrderPO queryPO = new FscOutPayOrderPO();
            queryPO.setFscOrderId(fscOrderId);
            List<FscOutPayOrderPO> list = fscOutPayOrderMapper.getListByFscOrderId(queryPO);
            if (!CollectionUtils.isEmpty(list)) {
                outPayOrderList.addAll(list);
            }
        }
        List<FscQryOutPayInfoBusiBO> writOffMemoList = new ArrayList<>(outPayOrderList.size());
        // With no payment orders the record query is skipped, and the response carries an empty
        // list with 0000.
        if (!outPayOrderList.isEmpty()) {
            // 付款记录
            FscOutPayRecordPO recordQuery = new FscOutPayRecordPO();
            recordQuery.setOutPayOrderIds(outPayOrderList.stream().map(FscOutPayOrderPO::getOutPayOrderId).collect(Collectors.toList()));
            List<FscOutPayRecordPO> recordList = fscOutPayRecordMapper.getList(recordQuery);
            // Records without a payment order id are filtered out first, because groupingBy does
            // not accept a null key.
            Map<Long, List<FscOutPayRecordPO>> recordMap = CollectionUtils.isEmpty(recordList) ? new HashMap<>()
                    : recordList.stream().filter(e -> e.getOutPayOrderId() != null).collect(Collectors.groupingBy(FscOutPayRecordPO::getOutPayOrderId));
            for (FscOutPayOrderPO orderPO : outPayOrderList) {
                FscQryOutPayInfoBusiBO bo = new FscQryOutPayInfoBusiBO();
                // Both the item id and outPayOrderId carry the payment order id.
                bo.setId(orderPO.getOutPayOrderId());
                bo.setFscOrderId(orderPO.getFscOrderId());
                bo.setOutPayOrderId(orderPO.getOutPayOrderId());
                bo.setOutPayOrderNo(orderPO.getOutPayOrderNo());
                bo.setOutPayEndTime(orderPO.getOutPayEndTime());
                bo.setOutPayAmount(orderPO.getOutPayAmount());
                bo.setOutPayState(orderPO.getOutPayState());
                List<FscOutPayRecordPO> records = recordMap.get(orderPO.getOutPayOrderId());
                if (!CollectionUtils.isEmpty(records)) {
                    // Records are converted by a JSON round trip, so only properties whose names
                    // match in FscOutPayRecordQryWriteOffBO are filled; an order with no records
                    // leaves recordList unset.
                    bo.setRecordList(JSON.parseArray(JSON.toJSONString(records), FscOutPayRecordQryWriteOffBO.class));
                }
                writOffMemoList.add(bo);
            }
        }
        FscQryOutPayInfoBusiRspBO rspBO = new FscQryOutPayInfoBusiRspBO();
        rspBO.setWritOffMemoList(writOffMemoList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
