/*
 * Stand-in for UccErpMaterialNoQueryAbilityRspBO of the platform's commodity centre (commodity) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.commodity.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccErpMaterialNoQueryAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long extSkuId;

    private String taxCatCode;
}
