/*
 * Carries a tenant, a start and end date kept as plain strings, and a list of cancel-order notice
 * items; the generated equals and hashCode ignore fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

import lombok.Data;
/**
 * @Description: 查询订单取消提醒的入参对象
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscCancelOrderNoticeTaskAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 8458560288380086246L;
    private Long sysTenantId;
    private String startDate;
    private String endDate;
    private String sysTenantName;
    /**
     * Not initialised here, so it stays null until a caller sets it.
     */
    private List<FscCancelOrderNoticeBO> fscCancelOrderNoticeBOAllList;
}
