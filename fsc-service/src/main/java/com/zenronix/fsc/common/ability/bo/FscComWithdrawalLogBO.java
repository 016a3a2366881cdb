/*
 * Carries one withdrawal log row to callers: owning organization, creation time, amount, account,
 * front sequence number, operator, status and account type (each as a code plus its description
 * text), deal result and tenant. Lombok generates accessors plus equals, hashCode and toString,
 * and chained setters return this so values can be set in one expression.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 提现日志BO
 */
@Data
@Accessors(chain = true)
public class FscComWithdrawalLogBO implements Serializable {

    /**
     * Fixes the Java serialization version; the query request and response classes reuse the same
     * number, which is harmless because each class is checked on its own.
     */
    private static final long serialVersionUID = 2413787284540869142L;

    /*所属经营单位名称*/
    private String orgName;

    /*创建时间*/
    private Date createTime;

    /*提现金额*/
    @JSONField(serializeUsing= ToStringSerializer.class)
    private BigDecimal usedAmount;

    /*账户号*/
    private String accountNo;

    /*前置交易流水号*/
    private String FrontSeqNo;

    /*资金操作方*/
    private String operName;

    /*提现状态*/
    private Integer status;

    /*提现状态描述*/
    private String statusStr;

    /*处理结果*/
    private String dealResult;

    /*账户类型*/
    private String accountNoType;

    /*账户类型描述*/
    private String accountNoTypeStr;

    /*租戶ID*/
    private Long sysTenantId;

    /*租戶名称*/
    private String sysTenantName;

}
