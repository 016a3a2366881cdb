package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.TransactionService;
import com.zenronix.fsc.settle.dao.TranDetailMapper;
import com.zenronix.fsc.settle.dao.po.TranDetail;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 转账处理原子服务：在两个子账户之间划转一笔金额(SubAccountService.accountTransfer，需要时通知银行)，
 * 并把这笔转账记入交易明细表(tran_detail)，返回带交易流水号(txnNo)的明细。
 */
@Service("transactionService")
public class TransactionServiceImpl implements TransactionService {
    private static final Logger logger = LoggerFactory.getLogger(TransactionServiceImpl.class);

    /** extParams key: "Y" = the sub-account balances stay as they are (a bank-side-only difference). */
    private static final String NOT_CHANGE_SUB_ACCT = "NOT_CHANGE_SUB_ACCT";
    private static final String SUCCESS = "0000";

    @Autowired
    private SubAccountService subAccountService;
    /** The BI transaction serial (FscSequenceConfig "biTxnSeq"). */
    @Autowired
    @Qualifier("biTxnSeq")
    private OrderSequence biTxnSeq;
    @Autowired
    private TranDetailMapper tranDetailMapper;

    /**
     * Its one caller (the accountant engine) passes the bank-sync flag of the booking rule as the
     * second argument: true = the bank is told of the transfer. The balance is checked.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public TranDetail transfer(TranDetail transDetail, boolean checkBalance, Map<String, Object> extParams) {
        return transfer(transDetail, true, checkBalance, extParams);
    }

    /**
     * @param checkBalance  true = the paying account may not go below its available balance
     * @param forceTransfer true = the bank is told of the transfer (informBank)
     * @param extParams     optional; NOT_CHANGE_SUB_ACCT=Y leaves the sub-account balances unchanged
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public TranDetail transfer(TranDetail transDetail, boolean checkBalance, boolean forceTransfer,
            Map<String, Object> extParams) {
        if (transDetail == null) {
            throw new BusinessException("0001", "转账处理-交易明细不能为空");
        }
        boolean changeSubAcct = extParams == null || !"Y".equals(extParams.get(NOT_CHANGE_SUB_ACCT));
        long txnNo;
        try {
            txnNo = biTxnSeq.nextId();
        } catch (SQLException e) {
            throw new BusinessException("18000", "产生交易流水号失败");
        }
        logger.debug("转账处理，交易流水号={}，付款账号={}，收款账号={}，金额={}", txnNo, transDetail.getPayAcctNo(),
                transDetail.getRecvAcctNo(), transDetail.getTranAmt());

        String bankSsn = subAccountService.accountTransfer(transDetail.getPayAcctNo(), transDetail.getRecvAcctNo(),
                transDetail.getTranAmt(), txnNo, transDetail.getRemark(), !checkBalance, forceTransfer, changeSubAcct);

        transDetail.setTxnNo(txnNo);
        if (!StringUtils.hasText(transDetail.getSsn()) && StringUtils.hasText(bankSsn)) {
            transDetail.setSsn(bankSsn);
        }
        if (transDetail.getPostDate() == null) {
            transDetail.setPostDate(new Timestamp(System.currentTimeMillis()));
        }
        transDetail.setRespCode(SUCCESS);
        tranDetailMapper.insert(transDetail);
        return transDetail;
    }

    /**
     * Writes the business serial busiSsn on the transfers booked under the bank's core serial
     * coreSsn; returns the number of transfers linked (0: the mall has no such transfer).
     */
    @Override
    public int linkBusiAndCoreSsn(String coreSsn, String busiSsn) {
        if (!StringUtils.hasText(coreSsn) || !StringUtils.hasText(busiSsn)) {
            return 0;
        }
        return tranDetailMapper.updateBusiSsnBySsn(coreSsn, busiSsn);
    }
}
