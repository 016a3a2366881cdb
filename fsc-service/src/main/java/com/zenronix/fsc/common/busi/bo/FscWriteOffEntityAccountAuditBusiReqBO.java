/*
 * A serializable request of an Integer audit type, three Long identifiers, a remark and a name. It
 * declares no validation of its own.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWriteOffEntityAccountAuditBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer auditType;

    private Long sysTenantId;

    private Long applyId;

    private String auditRemark;

    private Long userId;

    private String name;
}
