/*
 * Carries the input for creating an account regulation (调账): the outgoing and incoming accounts
 * with their IDs, types and names, plus the amount, regulation type, reason, applicant and
 * operation type. Lombok @Data generates the accessors, equals, hashCode and toString, and the
 * base request fields are inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 调账申请Bo-入参
 */
@Data
public class FscAccountRegulationCreateAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed version id used when instances are serialized; changing it makes previously serialized
     * data incompatible.
     */
    private static final long serialVersionUID = -264153538416774396L;

    //调账申请ID
    private Long regulationId;
    //调入账户ID
    private Long accountIdIn;
    //调出账户ID
    private Long accountIdOut;
    //调账单号
    private String regulationNo;
    //申请日期（操作时间）
    private Date applyDate;
    //调出账户类型
    private Integer busiTypeOut;
    //调出账户名称
    private String accountNameOut;
    //调入账户类型
    private Integer busiTypeIn;
    //调入账户名称
    private String accountNameIn;
    //调账金额
    private BigDecimal regulationAmount;
    //调账类型
    private Integer regulationType;
    //调账原因
    private String regulationReason;
    //申请人姓名
    private String userName;
    //申请人ID
    private Long userId;
    //操作类型
    private Integer operType;
}
