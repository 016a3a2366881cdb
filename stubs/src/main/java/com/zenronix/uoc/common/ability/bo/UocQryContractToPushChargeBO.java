/*
 * Stand-in for UocQryContractToPushChargeBO of the platform's order centre (uoc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocQryContractToPushChargeBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date effDate;

    private String contactName;

    private BigDecimal contactAmt;

    private String contactNum;
}
