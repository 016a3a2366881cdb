/*
 * Request naming one order by fscOrderId together with tenant id and name; equality skips
 * inherited fields since callSuper is false.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 购买方结算单发送
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscSendPurchasesOrderAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4740101448097650949L;


    private Long fscOrderId;

    private Long sysTenantId;

    private String sysTenantName;

}
