/*
 * Stand-in for UmcSupplierInfoQryListAbilityReqBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.supplier.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcSupplierInfoQryListAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> supplierAttrs;

    private String supplierName;
}
