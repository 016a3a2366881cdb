/*
 * Stand-in for ContractQueryPayNodeBO of the platform's contract service (not served by any
 * registry): one agreed payment point of a contract, with the members this program uses.
 */
package com.zenronix.contract.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class ContractQueryPayNodeBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long relateId;

    private Integer moneyType;

    private String panelPointCode;

    private String panelPointName;

    private Integer days;

    private BigDecimal payPercent;

    private BigDecimal planAmount;
}
