/*
 * Carries one credit-balance row for a merchant, enterprise and organization: the pay object, the
 * account-period rule with its node rule and day count, the credit amount, ratio and risk formula,
 * temporary-credit status and exception flags. A list of exception balance entries hangs under it.
 * Most coded Integer fields sit beside a String field holding their description. It is
 * Serializable and serves as the row type of the paged balance response.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so equality
 * also compares the nested exceptionList.
 */
@Data
public class FscAccountCreditBalanceBO implements Serializable {
    /**
     * This fixed value ties serialized instances to this class layout, so changing it stops
     * earlier serialized data from deserializing.
     */
    private static final long serialVersionUID = 2361553538416774396L;
    /**
     * 用户id
     */
    private Long  merchantId;
    /***企业id*/
    private Long parentId;
    /**
     * 组织id
     */
    private Long orgId;
    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 账期人事主键
     */
    private Long payObjId;

    /**
     * 账期人事名称
     */
    private String payObjName;


    /**
     * 账期规则，1-节点，2-渠道
     */
    private Integer payRule;

    /**
     * 账期规则描述
     */
    private String payRuleStr;

    /**
     * 节点规则（账期规则等于1时存在值），0-计划收货确认日，1-货物签收日，2-订单创建日，3-商品送达日，4-账单创建日
     */
    private Integer payNodeRule;

    /**
     * 节点规则描述（账期规则等于1时存在值）
     */
    private String payNodeRuleStr;

    /**
     * 账期天数（账期规则等于1时存在值）
     */
    private Integer payNodeAccountDays;

    /**
     * 账龄授信额度
     */
    private BigDecimal payCreditAmount;

    /**
     * 账期抛比
     */
    private BigDecimal payBreakScale;

    /**
     * 风险额度口径
     */
    private String payBreakScaleFormula;

    /**
     * 当前额度周期内是否支持至临时额度:1-支持，0-不支持
     */
    private Integer  creditStatus;

    /**
     * 当前额度周期内是否支持至临时额度描述
     */
    private String  creditStatusStr;



    /**
     * 账期业务应用范围
     */
    private String payBusiSceneRange;

    /**
     * 账期业务应用范围 详情
     */
    private String payBusiSceneRangeStr;
    /**
     * 存在已授予未失效的临时额度:1-存在，0-不存在
     */
    private Integer exceptionCategory;

    /**
     * 异常类型 1代表异常用户,0代表当前额度周期内生效
     */
    private Integer exceptionFlag;

    /**
     * 用户维度 1 表示该用户异常 0 表示正常
     */
    private Integer exceptionUserLatitude;

    /**
     * 额度异常状态信息
     */
    private List<FscAccountCreditExceptionBalanceBO> exceptionList;


    /**
     * 账期人事编码
     */
    private String  payObjCode;

}
