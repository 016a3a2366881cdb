package com.zenronix.fsc.external.api.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same data as FscGetInvoiceInfoRspBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetInvoiceInfoRspBO extends FscExternalEsbRspBO {

    private static final long serialVersionUID = 1L;

    private List<FscGetInvoiceInfoListRspBO> result;


}
