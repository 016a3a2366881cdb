package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.po.SubAcctInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 分户服务
 *
 */

public interface SubAccountService {

    /**
     * 添加分户
     *
     * @param subAcctInfo
     */
    SubAcctInfo addSubAccount(SubAcctInfo subAcctInfo);

    /**
     * 加载分户
     *
     * @param subAcctNo 分户号
     * @return
     */
    SubAcctInfo loadSubAccount(String subAcctNo);

    /**
     * 修改分户
     *
     * @param subAcctInfo
     */
    SubAcctInfo modifySubAccount(SubAcctInfo subAcctInfo);

    /**
     * 根据条件查询分户信息
     *
     * @param subAcctInfo
     * @return
     */
    List<SubAcctInfo> listSubAccount(SubAcctInfo subAcctInfo);

    /**
     * 根据分户号加载分户信息，同时加载主户信息
     *
     * @param subAcctNo
     * @return
     */
    SubAcctInfoExt getWithMainAccount(String subAcctNo);

    /**
     * 根据部门,分户类型等信息获取分户详细信息，如果不存在返回null
     * @param operUnitNo 所属部门id
     * @param acctType 分户类型
     * @param subject 费用性质
     * @param supplierId 供应商id
     * @param status 分户状态
     * @return
     */
    SubAcctInfoExt getWithMainAccount(Long operUnitNo, String acctType, Long subject, Long supplierId, Integer status);

    /**
     * 分户转账
     *
     * @param fromSubAcctNo 借方分户号
     * @param toSubAcctNo 贷方分户号
     * @param amount 转账金额
     * @param txnNo 事务号
     * @param checkBalance 是否检查余额
     * @param writeLog 是否插入流水交易明细
     * @param sendMsg 完成后是否发短信
     * @return 借方、贷方交易流水号
     * @throws BusinessException 1001：分户号不存在 1009：分户余额不足 1013：分户状态不允许交易 1016：主户不存在或状态已终结
     */
    String accountTransfer(String fromSubAcctNo, String toSubAcctNo, BigDecimal amount, long txnNo, String ccy, boolean checkBalance, boolean writeLog, boolean sendMsg);

    /**
     * Returns the display name for a sub-account number.
     */
    String getAcctName(String subAcctNo);

}
