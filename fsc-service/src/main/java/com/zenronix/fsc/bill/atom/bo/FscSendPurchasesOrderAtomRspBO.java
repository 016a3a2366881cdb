/*
 * Response adding tenant id and name to FscRspBaseBO; with callSuper false, equals and hashCode
 * look at these two fields only.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 购买方结算单发送响应
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscSendPurchasesOrderAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2340942417765835328L;


    private Long sysTenantId;

    private String sysTenantName;

}
