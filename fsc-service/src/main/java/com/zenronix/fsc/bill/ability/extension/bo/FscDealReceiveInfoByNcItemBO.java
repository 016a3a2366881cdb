/*
 * Serializable receive item row linking order and fsc item ids to moneyEr and localMoneyCr, both
 * held as Strings.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDealReceiveInfoByNcItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Long fscItemId;

    private String moneyEr;

    private String localMoneyCr;
}
