/*
 * Response for a paged listing of receipt claims: the inherited page base carries FscRecvClaimBO
 * rows, and this class adds receipt and unclaimed totals plus a delete flag.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscRecvClaimBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscRecvClaimListQueryAbilityRspBO extends FscRspPageBaseBO<FscRecvClaimBO> {
    private static final long serialVersionUID = -539249834292153540L;
    /**
     * 收款金额
     */
    private BigDecimal recvAmt;
    /**
     * 未认领金额
     */
    private BigDecimal noClaimAmt;

    /**
     * Boxed Boolean, so null means the flag was never set.
     */
    private Boolean canDeleteRecv;
}
