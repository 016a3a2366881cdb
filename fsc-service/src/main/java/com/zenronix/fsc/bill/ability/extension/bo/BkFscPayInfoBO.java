/*
 * Serializable payment row; serialNo is a primitive int, so an unset value reads as 0 rather than
 * null, unlike the other fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscPayInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private int serialNo;

    private String applyName;

    private Date payTime;

    private BigDecimal money;

    private String account;
}
