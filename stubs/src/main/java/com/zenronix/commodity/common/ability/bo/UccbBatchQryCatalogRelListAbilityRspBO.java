/*
 * Stand-in for UccbBatchQryCatalogRelListAbilityRspBO of the platform's commodity service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.commodity.common.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccbBatchQryCatalogRelListAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UccbBatchQryCatalogRelListBO> rows;

    private String respCode;
}
