/*
 * Copies the current rows of the given settlement orders into the order history table.
 * insertFscOrderHistory checks that the id list is not empty and loads every matching order with
 * one list query. Each order is converted into a history object, given a fresh history id and
 * inserted in one batch. When nothing throws, the method always answers "0000".
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderHistoryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderHistoryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderHistoryAtomRspBO;
import com.zenronix.fsc.dao.FscOrderHistoryMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderHistoryPo;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderHistoryAtomServiceImpl implements FscOrderHistoryAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscOrderHistoryAtomServiceImpl.class);

    @Autowired
    private FscOrderHistoryMapper fscOrderHistoryMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;


    @Override
    public FscOrderHistoryAtomRspBO insertFscOrderHistory(FscOrderHistoryAtomReqBO fscOrderHistoryAtomReqBO) {
        this.check(fscOrderHistoryAtomReqBO);
        List<FscOrderPO> fscOrderList = qryFscOrderList(fscOrderHistoryAtomReqBO);
        insertFscOrderHistoryBatch(fscOrderList);
        FscOrderHistoryAtomRspBO rspBO = new FscOrderHistoryAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void insertFscOrderHistoryBatch(List<FscOrderPO> fscOrderList) {
        // The JSON round trip copies every field whose name matches between the two types. Each
        // copy gets a new id from Sequence, so taking a snapshot of the same order twice gives two
        // distinct history rows.
        List<FscOrderHistoryPo> fscOrderHistoryPoList = fscOrderList.stream().map(e -> {
            FscOrderHistoryPo fscOrderHistoryPo = JSON.parseObject(JSON.toJSONString(e), FscOrderHistoryPo.class);
            fscOrderHistoryPo.setHistoryId(Sequence.getInstance().nextId());
            return fscOrderHistoryPo;
        }).collect(Collectors.toList());
        fscOrderHistoryMapper.insertBatch(fscOrderHistoryPoList);
    }

    /**
     * The ids go into the query as a set filter; ids that match no order produce no row and are
     * not reported.
     */
    private List<FscOrderPO> qryFscOrderList(FscOrderHistoryAtomReqBO fscOrderHistoryAtomReqBO) {
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(fscOrderHistoryAtomReqBO.getFscOrderIdList());
        return fscOrderMapper.getList(where);
    }


    /**
     * Only the id list is checked; an empty or missing list stops the call with 191000 before any
     * query runs.
     */
    private void check(FscOrderHistoryAtomReqBO reqBO) {
        if (CollectionUtil.isEmpty(reqBO.getFscOrderIdList())) {
            throw new FscBusinessException("191000", "新增结算单历史信息失败,入参对象属性[fscOrderIdList]不能为空");
        }
    }
}
