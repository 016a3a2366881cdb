/*
 * Request describing one write-off line: line and header ids, two timestamps, a claim detail id
 * and a BigDecimal amount; Lombok generates the accessors and superclass-aware equality.
 */
package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSettleWriteOffDetailAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long lineId;

    private Long headerId;

    private Date createTime;

    private Date updateTime;

    private Long claimDetailId;

    private BigDecimal thisWriteOffAmount;
}
