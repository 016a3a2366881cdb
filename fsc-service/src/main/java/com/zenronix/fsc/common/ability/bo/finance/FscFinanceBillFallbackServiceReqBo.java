/*
 * Request naming a bill by an Integer billType, a String billId, a Long payOrderId and a billNo,
 * plus a backRemark and the operator's account and name; Lombok equality covers every field.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceBillFallbackServiceReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer billType;

    private String billId;

    private Long payOrderId;

    private String billNo;

    private String backRemark;

    private String operAccount;

    private String operName;
}
