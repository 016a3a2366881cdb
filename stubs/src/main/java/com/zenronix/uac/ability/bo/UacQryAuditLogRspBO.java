/*
 * Stand-in for UacQryAuditLogRspBO of the platform's uac service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacQryAuditLogRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
