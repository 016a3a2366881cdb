/*
 * Lets the operator unfreeze a requested amount of an organisation's frozen funds into usable
 * funds. The code first checks that the caller is the operator, that the organisation has balance
 * records and that the amount is present and not negative. It then checks that the amount does not
 * exceed the organisation's frozen total. It then walks the records in query order, emptying each
 * record's frozen amount until the remainder fits inside one record, and stops there. Every update
 * must change exactly one row, or an exception is thrown.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscComBalanceTransferBusiService;
import com.zenronix.fsc.common.busi.bo.FscComBalanceTransferBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceTransferBusiRspBO;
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
 * 余额资金划转业务实现类
 */
@Service
public class FscComBalanceTransferBusiServiceImpl implements FscComBalanceTransferBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComBalanceTransferBusiServiceImpl.class);

    @Autowired
    private FscBalanceMapper fscBalanceMapper;

    @Override
    public FscComBalanceTransferBusiRspBO balanceTransfer(FscComBalanceTransferBusiReqBO reqBO) {
        log.debug("判断是否运营单位:{}", reqBO.getIsprofess());
        // Only the flag value "0" is accepted as the operator; null or any other value is
        // rejected.
        if (!"0".equals(reqBO.getIsprofess()))
            throw new FscBusinessException("198888", "您不是运营方,无法执行划转资金操作");
        /* 根据账户Id查询余额信息 */
        List<FscBalancePO> fscBalancePOList = fscBalanceMapper.listByOrgId(reqBO.getTransferOrgId());
        log.debug("查询到的余额信息为:{}", fscBalancePOList);
        if (CollectionUtils.isEmpty(fscBalancePOList))
            throw new FscBusinessException("198888", "该账户目前没有余额信息数据");
        BigDecimal transferAmount = reqBO.getTransferAmount();
        // Zero passes this check, and in the loop it changes no amounts on the first record before
        // stopping.
        if (transferAmount == null || transferAmount.signum() < 0)
            throw new FscBusinessException("198888", "划转金额不合法!");
        /* 根据账户查询该账户冻结资金总计 */
        BigDecimal totalFrozenAmount = fscBalanceMapper.sumAmount(reqBO.getTransferOrgId());
        log.debug("冻结资金总计为:{}", totalFrozenAmount);
        // BigDecimal.equals also compares scale, so only a zero total with scale 0 matches the
        // first test. The second test rejects any amount strictly above the total.
        if (BigDecimal.ZERO.equals(totalFrozenAmount) || transferAmount.compareTo(totalFrozenAmount) == 1)
            throw new FscBusinessException("198888", "可划转资金不足!");
        FscBalancePO set = new FscBalancePO();
        /* 逐条解冻, 直到划转金额用完 */
        for (FscBalancePO fscBalancePO : fscBalancePOList) {
            BigDecimal frozenAmount = fscBalancePO.getFrozenAmount();
            log.debug("当前记录冻结资金为:{}", frozenAmount);
            // compareTo returning 1 means the remaining amount is strictly greater, so this record
            // is fully emptied; an equal amount falls to the else branch and ends the walk.
            if (transferAmount.compareTo(frozenAmount) == 1) {
                set.setFrozenAmount(BigDecimal.ZERO);
                set.setUsableAmount(fscBalancePO.getUsableAmount().add(frozenAmount));
                set.setOperId(reqBO.getUserId());
                set.setOperName(reqBO.getName());
                set.setThawOperTime(new Date());
                log.debug("修改余额数据传入:{}", set);
                /* 修改余额数据-解冻金额至可用金额 */
                int updateRows = fscBalanceMapper.updateBy(set, fscBalancePO);
                log.debug("修改的数据行数为:{}", updateRows);
                // Example: with frozen amounts 30 then 50 and a transfer of 60, this record moves
                // 30 and leaves 30 for the next one.
                transferAmount = transferAmount.subtract(frozenAmount);
                if (updateRows != 1)
                    throw new FscBusinessException("198888", "系统异常,余额管理数据修改异常!");
            } else {
                // Continuing the example, the second record keeps 50 − 30 = 20 frozen and gains 30
                // usable.
                set.setFrozenAmount(frozenAmount.subtract(transferAmount));
                set.setUsableAmount(fscBalancePO.getUsableAmount().add(transferAmount));
                set.setOperId(reqBO.getUserId());
                set.setOperName(reqBO.getName());
                set.setThawOperTime(new Date());
                log.debug("修改余额数据传入:{}", set);
                /* 修改余额数据-解冻金额至可用金额 */
                int updateRows = fscBalanceMapper.updateBy(set, fscBalancePO);
                log.debug("修改的数据行数为:{}", updateRows);
                if (updateRows != 1)
                    throw new FscBusinessException("198888", "系统异常,余额管理数据修改异常!");
                // The remaining amount is now used up, so later records stay unchanged.
                break;
            }
        }
        // Success is reached only if every record that was touched was updated in exactly one row.
        FscComBalanceTransferBusiRspBO rspBO = new FscComBalanceTransferBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("划转资金成功!");
        return rspBO;
    }

}
