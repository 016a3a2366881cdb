/*
 * Request object for recording an external payment: its order number, time, amount and result, the
 * payer's second-level organization and the tenant, plus two lists that link the payment to
 * purchase business documents and to shared-step documents.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscOutPayRelationBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok equals and hashCode compare only the fields declared here, not those inherited from
 * FscReqBaseBO.
 */
@Data
public class FscCreateOutPayRecordAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4366878664477092969L;

    /**
     * 对外付款单号
     */
    private String outPayOrderNo;
    /**
     * 对外付款时间
     */
    private Date outPayEndTime;
    /**
     * 对外付款金额
     */
    private BigDecimal outPayAmount;
    /**
     * 付款结果
     */
    private Integer outPayState;
    /**
     * 付方二级组织id
     */
    private Long payerSecondOrgId;
    /**
     * 付方二级组织名称
     */
    private String payerSecondOrgName;

    /**
     * 付款单与采购业务单的关系集合
     */
    private List<FscOutPayRecordAbilityBO> outPayRecordBusiBOList;

    /**
     * 付款单与共享环节单的关系集合
     */
    private List<FscOutPayRelationBO> outPayRelationBOList;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
