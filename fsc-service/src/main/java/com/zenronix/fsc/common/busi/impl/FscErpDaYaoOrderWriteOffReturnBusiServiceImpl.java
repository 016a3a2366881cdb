/*
 * Applies ERP write-off cancellation results to should-pay records in one transaction, setting the
 * state and the returned amount for each write-off id. It follows the write-off handler, except
 * that the ERP amount goes into backAmount and no order numbers are required. Unmatched ids are
 * gathered and raised together after the loop, and that exception rolls back every update made in
 * the call.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.bo.ErpOrderWriteOffReturnBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoOrderWriteOffReturnBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoOrderWriteOffReturnBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoOrderWriteOffReturnBusiRspBo;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 大药ERP收款单取消核销回传：按核销ID更新应收记录的核销状态与退回金额
 */
@Service
public class FscErpDaYaoOrderWriteOffReturnBusiServiceImpl implements FscErpDaYaoOrderWriteOffReturnBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscErpDaYaoOrderWriteOffReturnBusiServiceImpl.class);

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscErpDaYaoOrderWriteOffReturnBusiRspBo dealErpOrderWriteOffReturn(FscErpDaYaoOrderWriteOffReturnBusiReqBo busiReqBo) {
        log.info("大药ERP收款单取消核销回传：按核销ID更新应收记录的核销状态与退回金额，入参：{}", JSON.toJSONString(busiReqBo));
        // A null request or an empty item list is rejected before any database work.
        if (busiReqBo == null || CollectionUtils.isEmpty(busiReqBo.getErpOrderWriteOffBos())) {
            throw new FscBusinessException("8888", "收款单明细不能为空");
        }
        List<Long> notFoundIds = new ArrayList<>();
        for (ErpOrderWriteOffReturnBo item : busiReqBo.getErpOrderWriteOffBos()) {
            // Items are checked one by one inside the loop, so an invalid third item throws after
            // two updates, and the transaction then rolls those back.
            if (item.getWriteOffId() == null || item.getWriteOffState() == null) {
                throw new FscBusinessException("8888", "核销id、收款单状态不能为空");
            }
            FscShouldPayPO set = new FscShouldPayPO();
            set.setWriteOffState(item.getWriteOffState());
            // The amount field sent by ERP is writeOffMoney, and here it is stored as backAmount.
            set.setBackAmount(item.getWriteOffMoney());
            set.setUpdateTime(new Date());
            FscShouldPayPO where = new FscShouldPayPO();
            where.setWriteOffId(item.getWriteOffId());
            // Matching is on writeOffId alone, so one id may update several rows, and that still
            // counts as found.
            if (fscShouldPayMapper.updateBy(set, where) < 1) {
                notFoundIds.add(item.getWriteOffId());
            }
        }
        if (!notFoundIds.isEmpty()) {
            // The message lists every missing id at once, for example [21, 34].
            throw new FscBusinessException("8888", "核销id" + notFoundIds + "对应的应收记录不存在");
        }
        FscErpDaYaoOrderWriteOffReturnBusiRspBo rspBo = new FscErpDaYaoOrderWriteOffReturnBusiRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
