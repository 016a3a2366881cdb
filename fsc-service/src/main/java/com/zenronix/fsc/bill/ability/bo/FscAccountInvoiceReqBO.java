/*
 * Request carrying invoice header details, all held as plain strings, with equality that includes
 * the FscReqBaseBO fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountInvoiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String invoiceTitle;

    /**
     * invoiceType and invoiceClass are free text; nothing in this class checks their values.
     */
    private String invoiceType;

    private String invoiceClass;

    private String taxpayerId;

    private String bank;

    private String account;

    private String address;

    private String phone;
}
