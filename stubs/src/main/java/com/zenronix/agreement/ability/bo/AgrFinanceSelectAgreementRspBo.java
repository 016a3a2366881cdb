/*
 * Stand-in for AgrFinanceSelectAgreementRspBo of the platform's agreement centre (agreement) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.agreement.ability.bo;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class AgrFinanceSelectAgreementRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AgrFinanceSelectAgreementRspBoDate> rows;

    private Integer total;

    private Integer pageNo;

    private Integer recordsTotal;

    private String respCode;

    private String respDesc;
}
