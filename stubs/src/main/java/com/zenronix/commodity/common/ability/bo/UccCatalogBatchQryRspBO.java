/*
 * Stand-in for UccCatalogBatchQryRspBO of the platform's commodity service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.commodity.common.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccCatalogBatchQryRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private List<UccCatalogQryBO> rows;

    private String respDesc;
}
