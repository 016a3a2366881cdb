/*
 * Stand-in for FscFinanceSelectContractRspBo of the platform's contract centre (contract) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.contract.ability.bo;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceSelectContractRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscFinanceSelectContractRspBoList> rows;

    private Integer total;

    private Integer pageNo;

    private Integer recordsTotal;

    private String respCode;

    private String respDesc;
}
