/*
 * Serializable holder of order, membership and date fields, with accessors, equals, hashCode and
 * toString generated by Lombok @Data.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscMemPayAnbormalBO implements Serializable {

    /**
     * The value is fixed, so compatible field changes do not stop earlier serialized instances
     * from being read.
     */
    private static final long serialVersionUID = -1L;

    private Long id;
    private Long fscOrderId;
    private String orderNo;
    /**
     * The String companions of memType, memCycle and orderState are set separately, and nothing
     * here keeps them matched.
     */
    private Integer memType;
    private String memTypeStr;
    private Integer memCycle;
    private String memCycleStr;
    private BigDecimal payAmount;
    private Date expDate;
    private Date effDate;
    private String supplierName;
    private Date createTime;
    private Date payTime;
    private Integer orderState;
    private String orderStateStr;
    private Integer memLevelCode;
    private String memLevelName;
    private Date froExpDate;
    private String froMemLevelName;
    private Date updateDate;
    private String excDescription;
}
