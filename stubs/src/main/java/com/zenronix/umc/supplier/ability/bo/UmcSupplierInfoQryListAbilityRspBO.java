/*
 * Stand-in for UmcSupplierInfoQryListAbilityRspBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.supplier.ability.bo;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class UmcSupplierInfoQryListAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UmcSupplierInfoBO> rows;
}
