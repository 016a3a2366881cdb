/*
 * Response describing one contract: its category code and name, the linked quotation-flow bill's
 * identifiers, its settlement amount and its type. Lombok generates the accessors, and it extends
 * FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 合同返回对象
 *
 */
@Data
public class FscFinanceContractAbilityRspBO extends FscRspBaseBO {

    /**
     * Pins the serialized form's version; changing it breaks deserializing older instances.
     */
    private static final long serialVersionUID = -8782380346152450389L;

    /**
     * 合同ID
     */
    private Long contractId;
    
    /**
     * 合同分类
     */
    private String contractSegmentCode;

    /**
     * 合同分类名称
     */
    private String contractSegmentName;

    /**
     * 关联报价流游标ID
     */
    private String estimateBillGuid;

    /**
     * 关联报价流单号
     */
    private String estimateBillCode;

    /**
     * 关联报价流单类型
     */
    private String estimateBizTypeCode;

    /**
     * 合同结算金额
     */
    private BigDecimal settleAmt;

    /**
     * 合同类型
     */
    private String contractType;


}
