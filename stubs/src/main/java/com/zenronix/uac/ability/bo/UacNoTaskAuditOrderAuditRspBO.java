/*
 * Stand-in for UacNoTaskAuditOrderAuditRspBO of the platform's uac service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.common.UacNoneInstanceBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacNoTaskAuditOrderAuditRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private UacNoneInstanceBO noneInstanceBO;

    private String respCode;

    private String respDesc;

    private List<Object> auditNoticeList;
}
