/*
 * Stand-in for UmcAccountInvoicePageAbilityBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcAccountInvoicePageAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long invoiceId;

    private String invoiceTitle;

    private String taxpayerId;

    private String invoiceType;

    private String invoiceClass;

    private String bank;

    private String account;

    private String address;

    private String phone;
}
