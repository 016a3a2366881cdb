/*
 * Stand-in for UccbBatchQryCatalogRelListBO of the platform's commodity service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.commodity.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccbBatchQryCatalogRelListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String catalogIn;

    private String catalogOut;

    private String salesReceiptsStatement;

    private String bussiCatalogName;

    private String catalogName;

    private String bussiCatalogCode;

    private Long bussiCatalogId;
}
