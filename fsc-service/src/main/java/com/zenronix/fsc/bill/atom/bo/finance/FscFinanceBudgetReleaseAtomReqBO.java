/*
 * Serializable request whose only field is fscOrderId; it implements Serializable directly instead
 * of extending FscReqBaseBO.
 */
package com.zenronix.fsc.bill.atom.bo.finance;

import lombok.Data;

import java.io.Serializable;

/**
 * 运营调用预算库原子服务
 */
@Data
public class FscFinanceBudgetReleaseAtomReqBO implements Serializable {

    private static final long serialVersionUID = 7007852163328577199L;

    private Long fscOrderId;

}
