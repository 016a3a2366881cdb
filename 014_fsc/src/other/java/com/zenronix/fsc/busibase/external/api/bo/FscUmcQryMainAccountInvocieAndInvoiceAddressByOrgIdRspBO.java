/*
 * Returns an account's invoice details and invoice address together. Because of callSuper,
 * equality also includes the base response fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3593308772431370207L;
    FscAccountInvoiceBO accountInvoiceBO;
    FscInvoiceAddressBO umcInvoiceAddressBO;
}
