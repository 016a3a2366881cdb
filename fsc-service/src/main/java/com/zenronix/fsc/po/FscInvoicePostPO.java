/*
 * Keeps a shipment record as a serializable Lombok bean: send company and its code, sendOrder,
 * sender phone, address, receiver, status, sending operator and sign details. ids is a list form
 * of id.
 */
package com.zenronix.fsc.po;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoicePostPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sendCompany;

    private String sendOrder;

    private List<Long> ids;

    private String receiveName;

    private Date sendDate;

    private String sendPhone;

    private String sendStatus;

    private String address;

    private String sendOperName;

    private Long id;

    private Long sysTenantId;

    private String sendCompanyCode;

    private String sendOperId;

    private Date signTime;

    private String signOperId;

    private String signOperName;
}
