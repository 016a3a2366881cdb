/*
 * Stand-in for UmcSupplierWaitDoneAbilityRspBO of the platform's user centre (umc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.supplier.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcSupplierWaitDoneAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private Integer itemDetailTotal;

    private Integer todayItemDetailTotal;
}
