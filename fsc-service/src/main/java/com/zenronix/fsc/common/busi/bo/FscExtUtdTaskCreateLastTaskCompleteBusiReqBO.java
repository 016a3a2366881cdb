/*
 * Request that completes a document's current pending task and creates its successor in one call,
 * each described by its own XML, within the role's organization.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscExtUtdTaskCreateLastTaskCompleteBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6330422803845287300L;
    //1-14. 当前待办任务xml
    private String dataCodeOld;
    //0-1. 新任务xml
    private String dataCodeNew;
    //单据ID
    private Long fscOrderId;
    //角色所在组织id
    private Long roleOrgId;
}
