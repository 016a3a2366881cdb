/*
 * Holds one charge record as plain fields, with amounts as BigDecimal and every date as text.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChargeCustomerDetailDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String ownerId;

    private String accountFromType;

    /**
     * Dates are Strings, so this class checks neither their format nor that start precedes end.
     */
    private String calcStartDate;

    private String calcEndDate;

    private String sourceId;

    private String shouldChargeDate;

    private String accountBook;

    /**
     * Generated equals uses BigDecimal.equals, so 1.0 and 1.00 make two records unequal.
     */
    private BigDecimal chargeSum;

    private BigDecimal discount;

    private String remark;

    private String chargeItemId;

    private String precinctId;

    private String receivingBusinessId;

    private String receivingBusiness;
}
