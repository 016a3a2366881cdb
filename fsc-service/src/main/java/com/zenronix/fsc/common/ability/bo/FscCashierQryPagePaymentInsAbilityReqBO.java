/*
 * Request data for a paged query, built on FscReqPageBaseBO: it carries a single ID, a list of
 * IDs, a creator name, a creation-time range and tenant ID and name. Lombok generates the
 * accessors and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * FscReqPageBaseBO.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscCashierQryPagePaymentInsAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -4556277167297461839L;
    /**
     * 支付流水ID
     */
    private Long paymentInsId;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 创建时间起
     */
    private Date createTimeStart;
    /**
     * 创建时间止
     */
    private Date createTimeEnd;
    /**
     * 支付流水ID列表
     */
    private List<Long> paymentInsIds;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 业务租户名称
     */
    private String sysTenantName;
}
