/*
 * One detail line of a receivable change, with its detail number, its receivable amount, the
 * change amount, the amount after the change and a short product-service name.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 应收单变更明细
 */
@Data
public class FscClaimDetailOriginalChangeBO implements Serializable {

    /**
     * A fixed serialization version, kept so that serialized forms stay compatible.
     */
    private static final long serialVersionUID = -8785724920444831592L;
    /**
     * 明细单号
     */
    private String detailNo;

    /**
     * 应收金额
     */
    private BigDecimal claimAmt;

    /**
     * 变更金额
     */
    private BigDecimal changeAmount;

    /**
     * 变更后金额
     */
    private BigDecimal afterAmount;

    /**
     * 产品服务简称
     */
    private String sysSourceStr;
}
