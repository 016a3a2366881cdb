/*
 * Balance query for one account, identified by operating unit, source, purchase unit and purchase
 * book numbers, with a BigDecimal txnAmount.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQryAccountBalanceReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private Long operatingUnitNo;

    private String source;

    private Long purchaseUnitNo;

    private Long purchaseBookNo;

    private BigDecimal txnAmount;
}
