/*
 * Serializable holder of five send-related fields and a Long id; Lombok @Data generates accessors,
 * equals, hashCode and toString, and every instance field starts null.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class InvoicePostBO implements Serializable{
    private static final long serialVersionUID = 202962182696195765L;

    private String sendCompany;

    private String sendOrder;

    private String sendOperName;

    private String sendPhone;

    private Date sendDate;

    private Long id;
}
