/*
 * Holds two nullable Integer settings, billDay and reconciliationPeriod; Lombok @Data generates
 * the accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscAccountSettleBO implements Serializable {

    private static final long serialVersionUID = 9021402215211302156L;
    private Integer billDay;
    private Integer reconciliationPeriod;
}
