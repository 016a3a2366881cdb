/*
 * Writes sub-account transaction log rows. The field-based addLog copies its arguments into an
 * AcctTranInfo and delegates to the core addLog. The core addLog draws a number from the
 * acctTransInfoSeq database sequence, stamps the date and number, inserts the row and returns the
 * number.
 */
package com.zenronix.fsc.settle.atom;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.settle.dao.AcctTranInfoMapper;
import com.zenronix.fsc.settle.dao.po.AcctTranInfo;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 分户交易日志服务
 *
 */
@Service("subAccountTransLogService")
public class SubAccountTransLogService {

    @Autowired
    private AcctTranInfoMapper mapper;

    @Autowired
    @Qualifier("acctTransInfoSeq")
    private OrderSequence acctTransInfoSeq;

    /**
     * 添加一条分户交易日志，产生自动流水号
     *
     * @return
     */
    public long addLog(String subAcctNo, String drCr, String ccy, long txnNo, BigDecimal amount, BigDecimal startBalance, BigDecimal endBalance) {
        AcctTranInfo acctTranInfo = new AcctTranInfo();
        acctTranInfo.setSubAcctNo(subAcctNo);
        acctTranInfo.setCcy(ccy);
        acctTranInfo.setDrcrFlag(drCr);
        acctTranInfo.setTranAmt(amount);
        acctTranInfo.setStartBalance(startBalance);
        acctTranInfo.setEndBalance(endBalance);
        acctTranInfo.setTxnNo(txnNo);
        return addLog(acctTranInfo);
    }

    /**
     * 添加一条分户交易日志
     *
     * @param acctTranInfo
     * @return
     */
    public long addLog(AcctTranInfo acctTranInfo) {

        long seqNo = 0;
        try {
            // Both a SQLException and a result of -1 raise business error 18000, so no row is
            // inserted without a valid sequence number.
            seqNo = acctTransInfoSeq.nextId();
        } catch (SQLException e) {
            throw new BusinessException("18000", "产生记账流水失败");
        }

        if (seqNo == -1) {
            throw new BusinessException("18000", "产生记账流水失败");
        }

        // The transaction date is always the insert time; any date already set on the passed
        // object is replaced.
        acctTranInfo.setTranDate(new Date());
        acctTranInfo.setSeq(seqNo);
        mapper.insert(acctTranInfo);

        // The returned value equals the seq stored on the row, so callers can refer to this log
        // entry by it.
        return seqNo;
    }

}
