package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscNoTaskAuditCancelAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cancelOperId;

    private String cancelReason;

    private String objId;

    private Integer objType;

    private boolean saveLog;

    private String operName;

    private String operDept;

    private Long orderId;

    private Long operId;

    private Long procDefId;

    private String procDefKey;

    private String sysCode;

    private Long stepId;

    private String variables;
}
