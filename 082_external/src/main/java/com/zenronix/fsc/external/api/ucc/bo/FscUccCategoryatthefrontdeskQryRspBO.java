package com.zenronix.fsc.external.api.ucc.bo;

import java.util.List;
import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUccCategoryatthefrontdeskQryRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscUccGuideCatalogBO> rows;

    private Map<Long,FscUccGuideCatalogTreeMapBO> treeMap;
}
