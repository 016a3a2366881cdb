/*
 * Stand-in for UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO of the platform's umcext service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umcext.ability.invoice.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
