package com.zenronix.uac.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UacTaskAuditCreateRspBO of the platform's uac service (members its callers in fsc use).
 */
@Data
public class UacTaskAuditCreateRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<Object> taskList;

    private Long orderId;
}
