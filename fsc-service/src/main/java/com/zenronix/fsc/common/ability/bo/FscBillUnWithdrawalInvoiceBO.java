/*
 * Serializable invoice entry declaring no fields besides serialVersionUID, so Lombok @Data
 * generates no accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscBillUnWithdrawalInvoiceBO implements Serializable {

    private static final long serialVersionUID = 2482804900763046996L;

}
