/*
 * Catalog tree node whose children sit in a map keyed by Long rather than a list, which lets a
 * caller look up a child directly by key.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class FscUccGuideCatalogTreeMapBO implements Serializable {
    private Long guideCatalogId;
    private String catalogCode;
    private String catalogName;
    private Long upperCatalogId;
    private Map<Long,FscUccGuideCatalogTreeMapBO> childMap;
    private Long sysTenantId;
    private String sysTenantName;
}
