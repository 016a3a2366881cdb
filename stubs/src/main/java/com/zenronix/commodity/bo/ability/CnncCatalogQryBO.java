/*
 * Stand-in for CnncCatalogQryBO of the platform's commodity service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.commodity.bo.ability;

import java.io.Serializable;

import lombok.Data;

@Data
public class CnncCatalogQryBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long guideCatalogId;

    private String catalogName;
}
