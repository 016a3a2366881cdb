package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.common.ApprovalObjBO;
import java.util.List;
import java.util.Map;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UacTaskAuditCreateReqBO of the platform's uac service (members its callers in fsc use).
 */
@Data
public class UacTaskAuditCreateReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String objType;

    private List<ApprovalObjBO> approvalObjInfo;

    private String objNum;

    private Map<String,Object> paramMap;

    private String busiCode;

    private String createOperId;
}
