/*
 * Stand-in for FscFinanceSelectContractAmountRspBo of the platform's contract service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.contract.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceSelectContractAmountRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private List<FscFinanceSelectContractAmountRspBoList> rows;

    private String respDesc;
}
