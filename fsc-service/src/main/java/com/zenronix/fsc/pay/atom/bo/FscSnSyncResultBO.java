/*
 * Serializable pair of an error code and an error message. Lombok's @Data generates the accessors.
 */
package com.zenronix.fsc.pay.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSnSyncResultBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String errorCode;

    private String errorMsg;
}
