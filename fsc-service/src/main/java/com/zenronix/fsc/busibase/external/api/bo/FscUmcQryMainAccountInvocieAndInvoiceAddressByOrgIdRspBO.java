/*
 * Response carrying an account's invoice details and invoice address plus tenant fields, on top of
 * the shared response fields of FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import lombok.Data;
/**
 * Equality also compares the inherited response fields.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3593308772431370207L;
    FscAccountInvoiceBO accountInvoiceBO;
    FscInvoiceAddressBO umcInvoiceAddressBO;
    private Long sysTenantId;
    private String sysTenantName;
}
