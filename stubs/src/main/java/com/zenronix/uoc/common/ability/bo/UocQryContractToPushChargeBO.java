/*
 * Stand-in for UocQryContractToPushChargeBO of the platform's order centre (uoc) (not served by any registry):
 * a plain data class with the members this program uses. The effective date is the business year ("2026"), the
 * key the program looks a contract's amount up by, as the request's effDates are.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocQryContractToPushChargeBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String effDate;

    private String contactName;

    private BigDecimal contactAmt;

    private String contactNum;
}
