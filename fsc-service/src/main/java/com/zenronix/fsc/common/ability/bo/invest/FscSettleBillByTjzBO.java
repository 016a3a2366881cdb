/*
 * Serializable data holder for one settle bill: its header fields plus its item list, with Lombok
 * generating accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo.invest;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class FscSettleBillByTjzBO implements Serializable {
    private static final long serialVersionUID = 3708134249355630781L;

    private Long fscOrderId;
    private String fscOrderNo;
    private String supplierCode;
    private String supplierName;
    private String userAccount;
    private String userName;
    private BigDecimal totalCharge;
    /**
     * Item lines of this bill; the field has no initializer, so it stays null until it is set.
     */
    private List<FscSettleBillItemByTjzBO> orderItemList;

}
