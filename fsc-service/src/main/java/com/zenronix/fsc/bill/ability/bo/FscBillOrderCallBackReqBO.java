/*
 * Callback request carrying an invoice application ID; equality also compares the base request
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 费用中心订单回调请求入参bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderCallBackReqBO extends FscReqBaseBO {
    private Long invoiceApplyId;

}
