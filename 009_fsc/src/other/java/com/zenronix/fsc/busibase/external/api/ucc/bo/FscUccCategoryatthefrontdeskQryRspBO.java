/*
 * Holds the answer to a category query: a list of FscUccGuideCatalogBO rows, a Long-keyed map of
 * FscUccGuideCatalogTreeMapBO entries, and the tenant id and name. Lombok generates the accessors,
 * and equality also checks the fields of FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import com.zenronix.fsc.external.api.ucc.bo.FscUccGuideCatalogBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccGuideCatalogTreeMapBO;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUccCategoryatthefrontdeskQryRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2473217283134423006L;
    private List<FscUccGuideCatalogBO> rows;
    private Map<Long,FscUccGuideCatalogTreeMapBO> treeMap;
    private Long sysTenantId;//租户id

    private String sysTenantName;//租户名称
}
