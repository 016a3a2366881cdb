/*
 * Mailing-status query request whose criteria travel as a string-to-string map; this type does not
 * fix the keys.
 */
package com.zenronix.fsc.supplier.bo;

import java.util.Map;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiInvoiceWayDataReqBO extends FscSupplierBaseReqBo {

    private static final long serialVersionUID = 1L;

    private Map<String,String> queryData;
}
