/*
 * Moves every balance record whose freeze period has ended by the current time from frozen to
 * usable funds. Each record from the frozen-end-time query has its frozen amount added to its
 * usable amount, its frozen amount set to zero and a thaw time stamped. One update object is
 * reused for all records.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscComBalanceAutoTransferBusiService;
import com.zenronix.fsc.common.busi.bo.FscComBalanceAutoTransferBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceAutoTransferBusiRspBO;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBalancePO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 余额资金自动划转业务实现类
 */
@Service
public class FscComBalanceAutoTransferBusiServiceImpl implements FscComBalanceAutoTransferBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComBalanceAutoTransferBusiServiceImpl.class);

    @Autowired
    private FscBalanceMapper fscBalanceMapper;

    @Override
    public FscComBalanceAutoTransferBusiRspBO balanceAutoTransfer(FscComBalanceAutoTransferBusiReqBO reqBO) {
        // The organisation id is cleared and the request is not read again, so records are chosen
        // by time alone.
        reqBO.setOrgId(null);
        /* 根据当前时间查询冻结到期的余额信息 */
        List<FscBalancePO> fscBalancePOList = fscBalanceMapper.listByfrozenEndTime(new Date());
        log.debug("查询到的余额信息为:{}", fscBalancePOList);
        // An empty result is reported as a business exception with code 198888, not as a success
        // response.
        if (CollectionUtils.isEmpty(fscBalancePOList))
            throw new FscBusinessException("198888", "当前没有可自动划转资金余额,无需自动划转资金");
        // Each pass of the loop overwrites all three fields it sets, so no value carries over from
        // the previous record.
        FscBalancePO set = new FscBalancePO();
        /* 逐条将冻结资金全部转入可用资金 */
        for (FscBalancePO fscBalancePO : fscBalancePOList) {
            set.setFrozenAmount(BigDecimal.ZERO);
            BigDecimal usableAmount = fscBalancePO.getUsableAmount();
            // A missing usable amount counts as zero, so usable 0 plus frozen 80 gives 80.
            if (usableAmount == null)
                usableAmount = BigDecimal.ZERO;
            set.setUsableAmount(usableAmount.add(fscBalancePO.getFrozenAmount()));
            set.setThawOperTime(new Date());
            log.debug("修改余额数据传入:{}", set);
            /* 修改余额数据 */
            int updateRows = fscBalanceMapper.updateBy(set, fscBalancePO);
            log.debug("修改的数据行数为:{}", updateRows);
        }
        // The update row counts are only logged, so success is returned even when a row was not
        // changed.
        FscComBalanceAutoTransferBusiRspBO rspBO = new FscComBalanceAutoTransferBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("余额资金自动划转成功!");
        return rspBO;
    }
}
