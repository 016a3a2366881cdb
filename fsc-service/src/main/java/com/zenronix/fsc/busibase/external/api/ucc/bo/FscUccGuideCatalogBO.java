/*
 * Serializable catalog node that nests copies of itself in the childs list, so one instance can
 * hold a whole tree with tenant fields on each node.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscUccGuideCatalogBO implements Serializable {
    private static final long serialVersionUID = -5694039411590686177L;

    private Long guideCatalogId;
    private String catalogCode;
    private String catalogName;
    private Long upperCatalogId;
    private List<FscUccGuideCatalogBO> childs;
    private Long sysTenantId;
    private String sysTenantName;

}
