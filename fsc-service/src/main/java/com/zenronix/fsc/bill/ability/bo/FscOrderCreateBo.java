/*
 * Serializable bean holding a settlement order number and a purchaser name; @Data generates its
 * accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscOrderCreateBo implements Serializable {

    private static final long serialVersionUID = 2555636465569095090L;
    /**
     * 结算单编号
     */
    private String fscOrderNo;

    /**
     * 采购人名称
     */
    private String purchaserName;
}
