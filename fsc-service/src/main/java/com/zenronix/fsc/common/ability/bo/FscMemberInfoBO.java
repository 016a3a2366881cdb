package com.zenronix.fsc.common.ability.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

/**
 * Serializable member record holding ids, a name, a phone, an update time and two Integer account
 * values. Lombok getters return the Date object itself, so changing it changes this record.
 */
@Data
public class FscMemberInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer memberAccount;

    private String memberName;

    private Long memberId;

    private Integer balanceAccount;

    private String bindPhone;

    private Long accountId;

    private Date updateTime;
}
