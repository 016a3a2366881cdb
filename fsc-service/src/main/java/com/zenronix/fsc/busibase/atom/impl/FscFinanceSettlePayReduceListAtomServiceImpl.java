/*
 * Loads the settlement order by ID, then every pay reduction whose settleId points at it. Each
 * reduction whose settleNo differs from the order number is written in a single batch update. A
 * missing ID or a missing order fails with code 191000 before any reduction is read.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscFinanceSettlePayReduceListAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceSettlePayReduceListAtomReqBo;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinancePayReducePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 财务结算单 代付冲减（核减）处理
 * The pay reductions (核减) that name this settlement order as their settle bill (settle_id) are
 * bound to the order once it is invoiced: each one gets the order's number as its settle_no.
 * Reductions already carrying that number are left alone, so a second call changes nothing.
 */
@Service
public class FscFinanceSettlePayReduceListAtomServiceImpl implements FscFinanceSettlePayReduceListAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceSettlePayReduceListAtomServiceImpl.class);

    @Resource
    private FscOrderMapper fscOrderMapper;
    @Resource
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;

    @Override
    public void dealFinanceSettlePayReduce(FscFinanceSettlePayReduceListAtomReqBo reqBo) {
        if (reqBo == null || reqBo.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "代付冲减入参结算单ID不能为空");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBo.getFscOrderId());
        // The order must exist because its orderNo is the value written to each reduction.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("191000", "未查询到结算单信息");
        }
        // 查询核减到该结算单的核减信息
        FscFinancePayReducePO queryVo = new FscFinancePayReducePO();
        queryVo.setSettleId(reqBo.getFscOrderId());
        List<FscFinancePayReducePO> reduceList = fscFinancePayReduceMapper.getList(queryVo);
        // Having no reductions is a normal outcome. It is logged and the method returns without
        // error.
        if (CollectionUtils.isEmpty(reduceList)) {
            log.info("结算单{}无代付冲减信息", reqBo.getFscOrderId());
            return;
        }
        List<FscFinancePayReducePO> updList = new ArrayList<>();
        for (FscFinancePayReducePO reducePO : reduceList) {
            // Objects.equals is null-safe. A null settleNo is updated to the order number, and
            // when both are null the row is skipped.
            if (!Objects.equals(reducePO.getSettleNo(), fscOrderPO.getOrderNo())) {
                // The update object carries only reduceId and settleNo.
                FscFinancePayReducePO updatePo = new FscFinancePayReducePO();
                updatePo.setReduceId(reducePO.getReduceId());
                updatePo.setSettleNo(fscOrderPO.getOrderNo());
                updList.add(updatePo);
            }
        }
        // The batch call is skipped when every reduction already matches, for example 3 found and
        // 0 to update.
        if (!updList.isEmpty()) {
            fscFinancePayReduceMapper.updateBatch(updList);
        }
        // The two counts differ by the rows already bound. For example, 5 found and 2 updated
        // means 3 already held the number.
        log.info("结算单{}代付冲减处理完成，核减条数：{}，更新条数：{}", reqBo.getFscOrderId(), reduceList.size(), updList.size());
    }
}
