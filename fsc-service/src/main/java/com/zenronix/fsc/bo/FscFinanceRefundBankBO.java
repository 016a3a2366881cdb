/*
 * Holds one bank flow record used in a finance refund: the account details on both sides, the
 * receive or pay direction, and the transaction and claim amounts. Lombok generates its accessors,
 * and it can be serialized.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscFinanceRefundBankBO implements Serializable{

    /**
     * Keeps the serialized form compatible across recompiles; changing this value stops data
     * serialized earlier from deserializing.
     */
    private static final long serialVersionUID = 100000000381814718L;
    
    //  银行流水主键
    private String guid;
    //  银行流水号
    private String flowNo;
    //  银行流水日期
    private String flowDate;
    //  摘要
    private String summary;
    //  币种编码
    private String currencyCode;
    //  币种名称
    private String currencyName;
    //  本方账户名称
    private String ourAccountName;
    //  本方账户号
    private String ourAccountNum;
    //  本方银行名称
    private String ourBankName;
    //  本方开户行
    private String ourOpeningBank;
    //  对方账户名称,
    private String counterpartyAccountName;
    //  对方账户号,
    private String counterpartyAccountNum;
    //  对方银行名称,
    private String counterpartyBankName;
    //  收付方向编码,
    private String bankFlowDirectionCode;
    //  收付方向名称,
    private String bankFlowDirectionName;
    //  对方开户行,
    private String counterpartyOpeningBank;
    //  交易原币金额
    private BigDecimal transactionAmt;
    //  可认领金额
    private BigDecimal claimableAmt;
    //  可认领金额本位币
    private BigDecimal claimableLocalAmt;
    //  本次认领原币金额
    private BigDecimal currentClaimOriginalAmt;
    //  本次认领原币金额本位币
    private BigDecimal currentClaimOriginalLocalAmt;
    //  判断是否是代理商
    private Integer isAgent;
    //  银行流水guid
    private String bankFlowGuid;
    //  结算单详情表中的主键
    private String financialDetailGuid;

}
