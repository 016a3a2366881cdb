/*
 * Returns one regulation's details for display. Each coded field (regulationType, busiTypeIn,
 * busiTypeOut) is paired with a matching ...Str description field. Unlike the create request, it
 * has no account IDs, userId or operType. Lombok @Data generates the accessors, and other response
 * fields are inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 调账申请详情Bo-出参
 */
@Data
public class FscAccountRegulationDetailQryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2695453538416774396L;

    //调账申请ID
    private Long regulationId;
    //调账单号
    private String regulationNo;
    //申请日期（操作时间）
    private Date applyDate;
    //调出账户名称
    private String accountNameOut;
    //调入账户名称
    private String accountNameIn;
    //调账金额
    private BigDecimal regulationAmount;
    //调账类型
    private Integer regulationType;
    //调账类型描述
    private String regulationTypeStr;
    //调账原因
    private String regulationReason;
    //申请人
    private String userName;
    //调入账户类型
    private Integer busiTypeIn;
    //调入账户类型描述
    private String busiTypeInStr;
    //调出账户类型
    private Integer busiTypeOut;
    //调出账户类型描述
    private String busiTypeOutStr;
}
