/*
 * Budget-use request with a single fscOrderId field; it implements Serializable directly instead
 * of extending FscReqBaseBO.
 */
package com.zenronix.fsc.bill.atom.bo.finance;

import lombok.Data;

import java.io.Serializable;

/**
 * 运营调用预算库原子服务
 */
@Data
public class FscFinanceBudgetUseAtomReqBO implements Serializable {

    private static final long serialVersionUID = -8270380906675023165L;

    private Long fscOrderId;

}
