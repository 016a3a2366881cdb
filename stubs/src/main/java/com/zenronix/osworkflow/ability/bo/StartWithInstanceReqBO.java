/*
 * Stand-in for StartWithInstanceReqBO of the platform's osworkflow service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class StartWithInstanceReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procDefKey;

    private Map<String,Object> variables;

    private String partitonKey;

    private String sysCode;
}
