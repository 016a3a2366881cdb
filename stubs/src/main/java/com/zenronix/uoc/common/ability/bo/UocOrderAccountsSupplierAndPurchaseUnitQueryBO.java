/*
 * Stand-in for UocOrderAccountsSupplierAndPurchaseUnitQueryBO of the platform's order centre (uoc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderAccountsSupplierAndPurchaseUnitQueryBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer payType;

    private String supNo;

    private String supName;

    private String purNo;

    private String purName;
}
