/*
 * Stand-in for UacNoTaskAuditOrderAuditReqBO of the platform's uac service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.ability.bo;

import java.util.List;
import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacNoTaskAuditOrderAuditReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> objId;

    private String stepId;

    private Map<String,Object> variables;

    private Integer auditResult;

    private String operId;

    private String username;

    private Integer objType;

    private String operDept;

    private String auditAdvice;
}
