/*
 * Serializable detail line of a temporary receivable: the customer, the charge by id and name, the
 * house number, the calculation period as start and end date strings, the balance, a remark, an
 * account book, source and third-party ids, and the receiving business by id and name.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class TempDetailBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String customerID;

    private String chargeID;

    private String chargeName;

    private String calcStartDate;

    private String houseNo;

    private String calcEndDate;

    /**
     * Only the balance is numeric, and it is a BigDecimal; the period dates stay as strings and
     * must be parsed before use.
     */
    private BigDecimal balance;

    private String remark;

    private String accountBook;

    private String sourceId;

    private String thirdPartId;

    private String receivingBusinessId;

    private String receivingBusiness;
}
