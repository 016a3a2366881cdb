package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.dao.po.TranDetail;

import java.util.Map;

/**
 * 交易服务
 *
 */
public interface TransactionService {

    /**
     * 记账转账
     * @param transDetail 转账信息
     * @param checkBalance 是否检查余额
     * @return 原始交易流水
     * @throws BusinessException 1001：分户号不存在 1009：分户可用余额不足 88888：交易失败
     */
    TranDetail transfer(TranDetail transDetail, boolean checkBalance, Map<String,Object> extParams);

    /**
     * 记账转账
     * @param transDetail 转账信息
     * @param checkBalance 是否检查余额
     * @param forceTransfer 是否进行强制转账
     * @return 原始交易流水
     * @throws BusinessException 1001：分户号不存在 1009：分户可用余额不足 88888：交易失败
     */
    TranDetail transfer(TranDetail transDetail, boolean checkBalance, boolean forceTransfer,Map<String,Object> extParams);

    /**
     * 维护业务流水与记账流水关系
     * @param busiSsn
     * @param coreSsn
     * @return
     */
    int linkBusiAndCoreSsn(String coreSsn, String busiSsn);

}
