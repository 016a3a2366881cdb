/*
 * Row of FscComOrderListQueryAbilityRspBO. Unlike most classes here it has no base class, so
 * equality covers only these eight fields.
 */
package com.zenronix.fsc.ability.api.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscComOrderListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Integer orderFlow;

    private Integer auditStatus;

    private String auditStatusStr;

    private String previousHandler;

    private Date arrivalTime;

    private String fscOrderNo;

    private Long supplierId;
}
