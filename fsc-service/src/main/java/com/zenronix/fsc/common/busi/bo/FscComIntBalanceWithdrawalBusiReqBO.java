/*
 * Carries a withdrawal request: the amount, the receiving account and sub-account numbers, and the
 * ids of the chosen records; plain @Data leaves inherited fields out of equals and hashCode.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscComIntBalanceWithdrawalBusiReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 3212313468124931938L;

    // 提现金额
    private BigDecimal useAmount;
    // 收款账号
    private String accountNo;
    // 收款子账户号
    private Long recvSubLedgerAcctNo;
    // 选择要提现流水的记录id
    private List<Long> bankCheckIds;

}
