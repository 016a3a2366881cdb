/*
 * Returns a tenant id and name with the inherited base response fields; Lombok @Data supplies the
 * accessors.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendStockOrderAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2340942417765835328L;

    private Long   sysTenantId;

    private String sysTenantName;

}
