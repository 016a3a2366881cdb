/*
 * One invoice rule row: an itemName and two Integer codes, flag and status. Each code is paired
 * with a String field, flagStr and statusStr.
 */
package com.zenronix.fsc.ability.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderInvoiceRuleBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String itemName;

    private Integer flag;

    private String flagStr;

    private Integer status;

    private String statusStr;
}
