/*
 * Response for a batch catalog lookup: the base response plus a map from catalog id to name and
 * tenant fields.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUccCatalogBatchQryRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 2540759707572631191L;

    private Map<Long,String> catalogMap; //目录id映射目录名称

    private Long sysTenantId;//租户id

    private String sysTenantName;//租户名称
}
