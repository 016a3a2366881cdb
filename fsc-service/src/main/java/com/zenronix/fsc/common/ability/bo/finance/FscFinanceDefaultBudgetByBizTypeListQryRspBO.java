package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 查询默认预算方案列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceDefaultBudgetByBizTypeListQryRspBO extends FscRspBaseBO {

    /**
     * 上游单据是否控制资金计划项
     */
    private String fundplanControlFlag;
    /**
     * 资金计划项
     */
    private String planItemCode;
    /**
     * 资金计划项名字
     */
    private String planItemName;
    /**
     * 合计分摊余额(元)
     */
    private BigDecimal remainingAmount;

    /**
     * 现金分摊的余额
     */
    private BigDecimal remainingCashAmount;

    /**
     * 票据分摊的余额
     */
    private BigDecimal remainingBillAmount;

    /**
     * 内部交易分摊的余额
     */
    private BigDecimal remainingIcAmount;

    /**
     * 主键
     */
    private Long id;
    /**
     * 业务类型编码
     */
    private String bizTypeCode;
    /**
     * 业务类型名称
     */
    private String bizTypeName;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 备注
     */
    private String note;
    /**
     * 排序号
     */
    private Integer orderNum;

    /**
     * 资金计划项
     */
    private String fundplanCode;
    /**
     * 资金计划项名字
     */
    private String fundplanName;
    /**
     * 现金流项目
     */
    private String cashCode;
    /**
     * 现金流项目名字
     */
    private String cashName;
    /**
     * 现金流信息项
     */
    private String cashInfoItemCode;
    /**
     * 现金流信息项名字
     */
    private String cashInfoItemName;
    /**
     * 我方公司
     */
    private String companyCode;
    /**
     * 我方公司名字
     */
    private String companyName;
    /**
     * 授权经办单位
     */
    private String orgCode;
    /**
     * 授权经办单位名字
     */
    private String orgName;
    /**
     * 授权经办单位属性
     */
    private String deptAttrCode;
    /**
     * 授权经办单位属性名字
     */
    private String deptAttrName;

}
