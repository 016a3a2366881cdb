/*
 * Request to create a task for a document from Base64-encoded XML, within the organization of the
 * acting role.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, equals and hashCode ignore the fields inherited from FscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscExtUtdTaskCreateBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -935173284411235450L;
    //0-1.新增任务xml,然后base64编码
    private String dataCode;
    //单据ID
    private Long fscOrderId;
    //角色所在组织id
    private Long roleOrgId;
}
