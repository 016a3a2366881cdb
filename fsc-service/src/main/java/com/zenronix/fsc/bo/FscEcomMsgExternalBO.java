/*
 * Serializable Lombok @Data bean pairing a Long mark id with a String state; both start null.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEcomMsgExternalBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long markId;

    private String state;
}
