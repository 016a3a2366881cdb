/*
 * Batch save request for intelligent payment details, carrying a list of detail records marked as
 * data to roll back, plus the tenant ID and name.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscIntelligentPaymentDetailsPO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Generated equality ignores FscReqBaseBO fields and compares only the list and tenant values.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscIntelligentPaymentBatchSaveBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 2797642663298481850L;
    /**
    * 待回退数据
    */
    @Getter
    @Setter
    private List<FscIntelligentPaymentDetailsPO> listOtherTenant;
    /**
     * 租户ID
     */
    @Getter
    @Setter
    private Long sysTenantId;
    /**
     * 租户名称
     */
    @Getter
    @Setter
    private String sysTenantName;
}
