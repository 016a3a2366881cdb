/*
 * Stand-in for UacNoTaskAuditCreateReqBO of the platform's uac service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.ability.bo;

import java.util.List;
import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacNoTaskAuditCreateReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createOperId;

    private String createOperName;

    private String createOperDept;

    private Boolean isSaveCreateLog;

    private String menuId;

    private String orgId;

    private List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO;

    private String procDefKey;

    private Map<String,Object> variables;

    private String orgTreeId;
}
