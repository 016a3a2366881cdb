package com.zenronix.fsc.external.api.bo;


import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same data as FscInvoiceSubmitExternalRspBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscInvoiceSubmitExternalRspBO extends FscExternalEsbRspBO {

    private static final long serialVersionUID = 1L;


}
