/*
 * Recursive node: childMap maps Long ids to child nodes of this same type, so a whole tree nests
 * inside one map.
 */
package com.zenronix.fsc.external.api.ucc.bo;

import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUccGuideCatalogTreeMapBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<Long,FscUccGuideCatalogTreeMapBO> childMap;
}
