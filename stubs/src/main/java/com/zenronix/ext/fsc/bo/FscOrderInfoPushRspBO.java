/*
 * Stand-in for FscOrderInfoPushRspBO of the platform's ext service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.ext.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderInfoPushRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
