/*
 * Stand-in for EncodedSerialGetServiceReqBO of the platform's plugin service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.plugin.encoded.service.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class EncodedSerialGetServiceReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String center;

    private Integer num;

    private String orgType;

    private String encodedRuleCode;
}
