/*
 * Mailing-status answer holding a list of BusiInvoiceWayDataVO rows, in addition to the inherited
 * respCode and respDesc.
 */
package com.zenronix.fsc.supplier.bo;

import java.util.List;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiInvoiceWayDataRspBO extends FscSupplierBaseRspBo {

    private static final long serialVersionUID = 1L;

    private List<BusiInvoiceWayDataVO> mailStatusList;
}
