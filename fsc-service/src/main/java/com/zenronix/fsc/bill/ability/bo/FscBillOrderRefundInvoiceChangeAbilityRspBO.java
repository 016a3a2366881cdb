/*
 * Response that declares nothing of its own and relies wholly on FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderRefundInvoiceChangeAbilityRspBO extends FscRspBaseBO {
}
