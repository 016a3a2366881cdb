/*
 * Stand-in for UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

@Data
public class UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    /** The org's default invoice title (invoiceTitle, taxpayerId, invoiceType, invoiceClass, bank, account, ...). */
    private JSONObject accountInvoiceBO;

    /** The org's default invoice receiving address (contactNameWeb, addrDesc, tel, elcInvoiceEmail, provinceId, ...). */
    private JSONObject umcInvoiceAddressBO;
}
