/*
 * Stand-in for UacNoneInstanceBO of the platform's uac service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacNoneInstanceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String auditResult;

    private Boolean finish;
}
