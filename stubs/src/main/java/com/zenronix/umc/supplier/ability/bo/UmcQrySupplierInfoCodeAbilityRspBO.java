/*
 * Stand-in for UmcQrySupplierInfoCodeAbilityRspBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.supplier.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQrySupplierInfoCodeAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supplierCode;

    private String respCode;

    private String respDesc;
}
