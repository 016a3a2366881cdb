package com.zenronix.uac.bo.common;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for ApprovalObjBO of the platform's uac service (members its callers in fsc use).
 */
@Data
public class ApprovalObjBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String objId;

    private String objName;

    private Integer objType;
}
