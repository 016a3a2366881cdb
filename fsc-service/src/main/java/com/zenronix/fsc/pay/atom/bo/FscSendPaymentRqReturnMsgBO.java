/*
 * Serializable holder of two strings, a status and a message, with accessors from Lombok.
 */
package com.zenronix.fsc.pay.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSendPaymentRqReturnMsgBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    private String message;
}
