/*
 * Holds one capital-plan detail row tied to a payable order and its payment item: the month, the
 * balance and occupied amounts, and the budget, plan and payment-item line codes and names. The
 * meaning of balAmount and occAmount depends on the source system, as their comments show. Lombok
 * @Data supplies the getters, setters, equals, hashCode and toString, and Serializable lets rows
 * be sent in responses.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscFinancePayCapitalPlanListDetailBO implements Serializable {
    /**
     * Changing this id makes previously serialized rows fail to deserialize.
     */
    private static final long serialVersionUID = 100000000141794261L;
    //月
    private String period;
    //审批可用余额（不含本次）
    private BigDecimal amount;
    //采购类型
    private String ext1;
    //是否合同类
    private String ext2;
    //received 收款，encumbrance 占用
    private String ext3;
    //资金计划与付款事项最小粒度业务Id
    private Long captialId;
    //应付单ID
    private Long fscOrderId;
    //应付款项ID
    private Long orderPayItemId;
    //应付单单号
    private String shouldPayNo;
    //应付单ID
    private Long shouldPayId;
    //资金计划ID
    private Long capitalPlanId;
    //资金计划名称
    private String capitalPlanName;
    //资金预算条线编号
    private String fundBudgetItemCode;
    //资金预算条线名称
    private String fundBudgetItemName;
    //编制计划条线编号
    private String planItemCode;
    //编制计划条线名称
    private String planItemName;
    //付款事项条线编号
    private String capitalPayItemCode;
    //付款事项条线名称
    private String capitalPayItemName;
    //资金用途名称
    private String payMethodName;
    //资金用途编码
    private String payMethodCode;
    //（QCC）当前预算可用余额;（QWS）审批可用余额（不含本次）；（scmts）可用余额；
    private BigDecimal balAmount;
    //（QCC）本次占用/收款;（QWS）审批预占；（scmts）非拆分合同物资分类预占；
    private BigDecimal occAmount;
    /**
     * Plain java.util.Date values; nothing in this class sets or checks them.
     */
    private Date createTime;
    private Date updateTime;
    /**
     * 各付款方式比率编号
     */
    private String itemNo;
    /**
     *资金计划与付款事项业务ID
     */
    private String extId;

    private String payItemNo;

    private Long contractId;
}
