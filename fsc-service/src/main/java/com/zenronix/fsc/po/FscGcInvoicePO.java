/*
 * Holds invoice buyer details for an fsc order: buyer name, tax number, bank, account, address,
 * phone, tenant, and bill date and time.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGcInvoicePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long fscOrderId;

    private Long sysTenantId;

    private String sysTenantName;

    private String buyName;

    private String taxNo;

    private String bank;

    private String account;

    private String address;

    private String phone;

    private Date billDate;

    private Date billTime;
}
