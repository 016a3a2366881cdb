/*
 * Stand-in for CfcEncodedSerialGetServiceReqBO of the platform's plugin service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.plugin.encoded.service.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CfcEncodedSerialGetServiceReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String center;

    private String encodedRuleCode;

    private Integer num;

    private String orgType;

    private Long sysTenantId;
}
