/*
 * Adjustment request moving an amount from one sub-account number to another, with an adjust type,
 * a source and a remark.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiSubAccountAdjustReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private String remark;

    private String source;

    private Integer adjustType;

    private String fromSubAcctNo;

    private String toSubAcctNo;

    /**
     * No sign or range rule is enforced here, so a zero or negative BigDecimal is accepted as set.
     */
    private BigDecimal amount;
}
