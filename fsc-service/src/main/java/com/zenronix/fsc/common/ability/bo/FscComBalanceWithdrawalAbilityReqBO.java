/*
 * Balance withdrawal request: the shared request base plus a list of withdrawal items, an amount,
 * account number, bank check ids, flags and tenant fields, with accessors from Lombok @Data.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 能力接口服务请求参数
 *
 */
@Data
public class FscComBalanceWithdrawalAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 3212313468124931938L;
    private List<FscComBalanceWithdrawalAbilityBO> withdrawalBOList;
    private BigDecimal useAmount;
    private String accountNo;
    private List<Long> bankCheckIds;
    private Integer allWithdrawal;
    private Long recvSubLedgerAcctNo;
    private Integer taskMark;
    /**
     * Starts as false, not null, so reading it before it is set gives a definite value.
     */
    private Boolean isTask=false;
    private Long sysTenantId;
    private String sysTenantName;
}
