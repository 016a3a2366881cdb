/*
 * Paged query input for the execution orders of accounts payable. With callSuper = true, equals
 * and hashCode also compare the inherited paging fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
* @Title: 应付账款，执行单信息查询接口入参
*/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryAccountsPayableFscOrderInfoListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -483664059866205012L;


    /**
     * Contract identifier sent with the query; it has no field comment.
     */
    private Long contractId;

    /**
    * 执行单号
    */
    private String orderNo;

    /**
    * 供应商
    */
    private String supplierName;

    /**
    * 待付款金额
    */
    private BigDecimal toPayAmountStart;

    /**
    * 待付款金额
    */
    private BigDecimal toPayAmountEnd;
}
