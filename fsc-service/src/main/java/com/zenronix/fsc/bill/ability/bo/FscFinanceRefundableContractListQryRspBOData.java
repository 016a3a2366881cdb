/*
 * Holds one contract's details: its id, code, name, type code and type display name, amount, sign
 * date, contract and project segment values, and the names of both parties. @Data generates the
 * accessors, equals, hashCode and toString over these fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * contractId is a String here while the request's filterContractIds holds Longs, so matching them
 * needs a conversion; generated equals compares contractAmount with BigDecimal.equals, so 1.0 and
 * 1.00 count as different.
 */
@Data
public class FscFinanceRefundableContractListQryRspBOData implements Serializable {

    private static final long serialVersionUID = 100000000951584464L;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 合同类型
     */
    private String contractType;

    /**
     * 合同金额
     */
    private BigDecimal contractAmount;

    /**
     * 合同签订日期
     */
    private String contractSignDate;

    /**
     * 合同分段
     */
    private String contractSegment;

    /**
     * 项目分段
     */
    private String projectSegment;

    /**
     * 项目分段名称
     */
    private String projectSegmentName;

    /**
     * 本方名称
     */
    private String conBuyerName;

    /**
     * 合同类型名称
     */
    private String contractTypeStr;

    /**
     * 对方名称
     */
    private String supplierName;

    /**
     * 合同id
     */
    private String contractId;

    /**
     * 合同编号
     */
    private String contractCode;

}
