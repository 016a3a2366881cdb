/*
 * Request data for a claim operation on a charge: charge and claim ids, claim number, salesperson
 * department and user, an integer operation code, return reason, business type, org id and a
 * BigDecimal amount, with accessors generated by Lombok @Data.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 索赔确认、拒绝ReqBO
 */
@Data
public class FscAccountChargeClaimAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version; changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -7337553538416774396L;
    /**
     * 扣款id
     */
    private Long chargeId;
    /**
     * 索赔id
     */
    private Long claimId;
    /**
     * 业务员所属部门名称
     */
    private String ycDeptName;
    /**
     * 业务员所属部门id
     */
    private Long ycDeptId;
    /**
     * 业务员名称
     */
    private String ycUserName;
    /**
     * 业务员id
     */
    private Long ycUserId;
    /**
     * 索赔单号
     */
    private String claimNo;
    /**
     * 操作类型 1：确认 2：拒绝
     */
    private Integer operationType;
    /**
     * 退回原因（拒绝时传）
     */
    private String returnReason;
    /**
     * 业务类型
     */
    private String busiType;
    /**
     * 公司id（单点传）
     */
    private Long orgIdWeb;
    /**
     * 索赔金额
     */
    private BigDecimal chargeAmount;
}
