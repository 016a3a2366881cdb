/*
 * Stand-in for UacNoTaskAuditCreateInfoReqBO of the platform's uac service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacNoTaskAuditCreateInfoReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer objType;

    private String objNum;

    private Long orderId;

    private List<ApprovalObjBO> approvalObjInfo;
}
