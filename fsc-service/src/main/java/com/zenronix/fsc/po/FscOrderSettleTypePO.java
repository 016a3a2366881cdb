/*
 * Lombok data holder carrying a userType and a settleType with both a single orderId and a Set of
 * orderIds.
 */
package com.zenronix.fsc.po;

import java.util.Set;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderSettleTypePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Set<Long> orderIds;

    private Integer userType;

    private Integer settleType;

    private Long orderId;
}
