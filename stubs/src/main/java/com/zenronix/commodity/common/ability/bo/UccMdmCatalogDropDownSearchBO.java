/*
 * Stand-in for UccMdmCatalogDropDownSearchBO of the platform's commodity service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.commodity.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccMdmCatalogDropDownSearchBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long commodityTypeId;

    private String commodityTypeName;

    private String catalogCode;

    private String catalogName;
}
