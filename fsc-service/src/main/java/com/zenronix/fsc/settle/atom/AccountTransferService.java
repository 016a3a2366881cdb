/*
 * Moves an amount between two sub-accounts by debiting one and crediting the other, writing a DR
 * and a CR accounting log entry and updating balance and used overdraft on each. Both public entry
 * points run the same two private steps in the same order; they differ only in whether a new
 * transaction is opened. Each step checks the account number, a positive amount, that the account
 * exists and that its status equals the active code, throwing a BusinessException otherwise.
 */
package com.zenronix.fsc.settle.atom;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.dao.SubAcctInfoMapper;
import com.zenronix.fsc.settle.dao.po.SubAcctInfo;
import com.zenronix.fsc.settle.enums.SubAccountStatus;

import java.math.BigDecimal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service("accountTransferService")
public class AccountTransferService{

    private static final Log logger = LogFactory.getLog(AccountTransferService.class);
    @Autowired
    private SubAcctInfoMapper subAcctInfoMapper;
    @Autowired
    private SubAccountTransLogService acTransLog;

    /**
     * REQUIRES_NEW suspends any caller transaction and commits or rolls back this transfer on its
     * own; rollbackFor Throwable makes checked exceptions undo it too, so a failed deposit also
     * reverts the withdrawal.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Throwable.class)
    public void tranProcess(String from, String to, BigDecimal amount, long bizTxId,boolean allowFreeOverdraft){
    	if (logger.isDebugEnabled()) {
            logger.debug("--子账户转账(独立事务),转出:" + from + ",转入:" + to + ",金额:" + amount+ ",业务号:" + bizTxId);
    	}
        // Overdraft is allowed only when allowFreeOverdraft is true. Withdrawal runs
        // before deposit, so a failed debit stops the transfer before the target is touched.
        withdrawal(from, amount, bizTxId, allowFreeOverdraft);
        
        deposit(to, amount, bizTxId);
        if (logger.isDebugEnabled()) {
            logger.debug("--子账户转账完成(独立事务),业务号:" + bizTxId);
    	}
    }
    
    /**
     * This method has no transactional annotation, so the two writes are atomic only if the caller
     * already holds a transaction.
     */
    public void tranProcessWithoutTransactional(String from, String to, BigDecimal amount, long bizTxId,boolean allowFreeOverdraft){
    	if (logger.isDebugEnabled()) {
            logger.debug("--子账户转账,转出:" + from + ",转入:" + to + ",金额:" + amount+ ",业务号:" + bizTxId);
    	}
        withdrawal(from, amount, bizTxId, allowFreeOverdraft);
        deposit(to, amount, bizTxId);
        if (logger.isDebugEnabled()) {
            logger.debug("--子账户转账完成,业务号:" + bizTxId);
    	}
    }
        //存入
	private long deposit(String acNo,BigDecimal amount,long txid){
		// Credits acNo and returns the serial from the accounting log entry; zero, negative and
		// null amounts are all rejected.
		if(!StringUtils.hasText(acNo)){
			throw new BusinessException("0001", "存入失败,账号必须输入");
		}
		if(null==amount || amount.compareTo(BigDecimal.ZERO)<=0 ){
			throw new BusinessException("0001", "存入失败,金额必须大于0");
		}
		SubAcctInfo acct=subAcctInfoMapper.selectLockPrimaryKey(acNo);
		if(acct==null){
			logger.error("子账号存入处理失败,子账号"+acNo+"不存在");
			throw new BusinessException("18001", "存入失败,账号不存在");
		}
		if(!SubAccountStatus.ACTIVED.getCode().equals(acct.getStatus())){
			logger.error("子账号存入处理失败,子账号"+acNo+"不在启用状态");
			throw new BusinessException("18003", "存入失败,目前"+acct.getSubAcctName()+"账号不在启用状态");
		}
		BigDecimal bal=acct.getBalance();
		BigDecimal newBalance=bal.add(amount);
		// Used overdraft is the negated shortfall left after the deposit: balance -50 plus 30 gives
		// 20 used; plus 80 gives 30 and resets it to zero.
		BigDecimal userdOverdraft=newBalance.negate();
		if(newBalance.compareTo(BigDecimal.ZERO)>=0){
			userdOverdraft=BigDecimal.ZERO;
		}
		//添加记账流水
		long acctingSn= acTransLog.addLog(acNo, "CR", acct.getCcy(), txid, amount, bal, newBalance);
		//更新账号
		SubAcctInfo forUpdate=new SubAcctInfo();
		// Before this update an accounting log entry records the amount with the balances before
		// and after. Only the key, balance and used overdraft are then set on a new object, so the
		// selective update touches just those fields.
		forUpdate.setSubAcctNo(acNo);
		forUpdate.setBalance(newBalance);
		forUpdate.setUsedOverdraft(userdOverdraft);
		subAcctInfoMapper.updateByPrimaryKeySelective(forUpdate);
		if (logger.isDebugEnabled())
			logger.debug(((new StringBuilder()).append("Deposit(存款) success,acNo=")
	                .append(acNo).append(",amount=").append(amount)
	                .append(",acTransSeqNo=").append(acctingSn)).toString());
        return acctingSn;
    }
    
    //提取
	private long withdrawal(String acctNo,BigDecimal time,long txid,boolean allowOverdraft ){
		// Debits acctNo by the amount passed as time and returns the log serial; allowOverdraft is
		// handed to the account to decide how much is available.
		if(!StringUtils.hasText(acctNo)){
			throw new BusinessException("0001", "提取失败,账号必须输入");
		}
		if(null==time || time.compareTo(BigDecimal.ZERO)<=0 ){
			throw new BusinessException("0001", "提取失败,金额必须大于0");
		}
		SubAcctInfo acct=subAcctInfoMapper.selectLockPrimaryKey(acctNo);
		if(null==acct){
			logger.error("子账号提取处理失败,子账号"+acctNo+"不存在");
			throw new BusinessException("18001", "提取失败,账号不存在");
		}
		if(!SubAccountStatus.ACTIVED.getCode().equals(acct.getStatus())){
			logger.error("子账号提取处理失败,子账号"+acctNo+"不在启用状态");
			throw new BusinessException("18003", "提取失败,目前"+acct.getSubAcctName()+"账号不在启用状态");
		}
		
		//可用余额的
		BigDecimal bal=acct.getBalance();
		// Available funds come from the account's own getValidBalance with the overdraft flag. A
		// request equal to them passes, and only a larger one is refused with code 18000.
		BigDecimal freeBal=acct.getValidBalance(allowOverdraft);
		if (freeBal.compareTo(time)<0) {
			//余额不足
			logger.error((new StringBuilder()).append("子账号扣款失败,余额不足,acctNo=")
	                .append(acctNo).append(",可用余额=").append(freeBal.toString())
	                .append(",扣款=").append(time.toString()).toString());
			throw new BusinessException("18000", "提取失败,可用余额不足");
        }
		
		// Used overdraft is recomputed from the new balance alone: a balance of 20 minus 50 gives
		// -30 and 30 used, while 20 minus 10 gives 10 and 0 used.
		BigDecimal newBalance=bal.subtract(time);
		BigDecimal userdOverdraft=BigDecimal.ZERO;
		if(newBalance.compareTo(BigDecimal.ZERO)<0){
			userdOverdraft=newBalance.negate();//新添加的使用透支额
		}
		//添加记账流水
		long acctingSn= acTransLog.addLog(acctNo,"DR", acct.getCcy(), txid, time, bal, newBalance);
	
		//更新账号
		SubAcctInfo forUpdate=new SubAcctInfo();
		forUpdate.setSubAcctNo(acctNo);
		forUpdate.setBalance(newBalance);
		forUpdate.setUsedOverdraft(userdOverdraft);
		subAcctInfoMapper.updateByPrimaryKeySelective(forUpdate);
		
		if (logger.isDebugEnabled())
			logger.debug((new StringBuilder()).append("Withdrawal(提款) success,acNo=").append(acctNo)
                                                  .append(",扣款=").append(time).append(",acTransSeqNo=")
                                                  .append(acctingSn).append(",新余额=").append(newBalance)
                                                  .append(",已透支=").append(userdOverdraft).toString());
        return acctingSn;
    }
	
}
