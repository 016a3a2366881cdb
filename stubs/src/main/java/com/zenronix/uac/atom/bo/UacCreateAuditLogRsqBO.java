/*
 * Stand-in for UacCreateAuditLogRsqBO of the platform's approval centre (uac) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacCreateAuditLogRsqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
