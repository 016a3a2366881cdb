package com.zenronix.order.pec.ability.es.order.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UocPebForFscPebPurRspBO of the platform's order service (members its callers in fsc use).
 */
@Data
public class UocPebForFscPebPurRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date createTime;

    private Long orderId;

    private String supNo;

    private String supName;

    private Long proNo;

    private String outOrderNo;
}
