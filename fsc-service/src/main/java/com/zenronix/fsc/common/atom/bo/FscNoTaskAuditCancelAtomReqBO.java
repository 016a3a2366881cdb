/*
 * Request for cancelling an approval without a task. It carries who cancels and why, the object id
 * and type, operator details, the order id, the process definition id or key, the system code, the
 * step id and a free map of process variables; saveLog is a nullable Boolean.
 */
package com.zenronix.fsc.common.atom.bo;

import java.util.Map;
import java.io.Serializable;

import lombok.Data;

@Data
public class FscNoTaskAuditCancelAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cancelOperId;

    private String cancelReason;

    private String objId;

    private Integer objType;

    private Boolean saveLog;

    private String operName;

    private String operDept;

    private Long orderId;

    private Long operId;

    private String procDefId;

    private String procDefKey;

    private String sysCode;

    private String stepId;

    private Map<String,Object> variables;
}
