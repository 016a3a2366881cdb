/*
 * Serializable holder of a financial order id and a contract id, with Lombok-generated accessors
 * and equals/hashCode over both.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscFinanceReopenInvoiceContractOrderQryListAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 7556570143149028086L;

    /**
     * 财务订单Id
     */
    private Long fscOrderId;
    
    /**
     * 合同Id
     */
    private Long contractId;

}
