/*
 * Pairs an orderId with a receiveType code, creation time and creating user id as a serializable
 * Lombok bean; the orderId is a String, not a Long.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoiceCheckPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderId;

    private Integer receiveType;

    private Date createTime;

    private Long createUserId;
}
