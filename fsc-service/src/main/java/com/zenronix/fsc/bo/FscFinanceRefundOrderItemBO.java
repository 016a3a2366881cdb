package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates accessors, equals, hashCode and toString from every field, so a new field
 * changes equality and logging output without further edits.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscFinanceRefundOrderItemBO implements Serializable{

    /**
     * Keep this value fixed while the class must stay serialization-compatible with instances
     * already written; changing it makes those fail to deserialize.
     */
    private static final long serialVersionUID = 100000000548909437L;

    private String guid;	//appid+sourceid+行号+是否正常单生成
    private String segCompanyCode;	//公司代码
    private String segCompanyName;	//公司名称
    private String segProductCode;	//产品段代码
    private String segProductName;	//产品段名称
    private String segProjectCode;	//项目代码
    private String segProjectName;	//项目段名称
    private String segContractCode;	//合同段代码
    private String segContractName;	//合同段名称
    private String segMainSubjectCode;	//科目类别代码
    private String segMainSubjectName;	//科目类别名称
    private String segSubSubjectCode;	//科目代码
    private String segSubSubjectName;	//科目名称
    private String segCorrespondentCode;	//往来单位段代码
    private String segCorrespondentName;	//往来单位段名称
    private String segCalcCostCode;	//核算项段代码
    private String segCalcCostName;	//核算项段名称
    private String segProduceStageCode;	//生产阶段段
    private String segProduceStageName;	//生产阶段段名称
    private String segBakCode; //预留段
    private String segBakName; //预留段名称
    private String settleItemCode;	//结算项目代码
    private String settleItemName;	//结算项目名称
    /**
     * BigDecimal equality from the generated equals is scale-sensitive, so 1.0 and 1.00 make two
     * items unequal.
     */
    private BigDecimal num; 	//发票开票数量
    private BigDecimal price;	//发票开票单价(含税)
    private BigDecimal unitPrice;	//发票金额不含税单价
    private BigDecimal unitTaxPrice;	//金额包含税单价
    private BigDecimal unitLocalPrice;	//本位币不含税单价
    private BigDecimal unitLocalTaxPrice;	//本位币含税单价
    private BigDecimal allAmt;	//发票金额不含税金额
    private BigDecimal allTaxAmt;	//发票金额税额
    private BigDecimal allLocalAmt;	//本位币不含税金额
    private BigDecimal allLocalTaxAmt;	//本位币含税金额
    private String taxRateCode;	//税率代码
    private String taxRateName;	//税率名称
    private BigDecimal taxRateVal;	//税率
    private BigDecimal taxAmt;	//发票金额包含税净额
    private BigDecimal taxLocalAmt;	//本位币包含税净额
    private String projectCode;	//关联应收项目代码
    private String projectName;	//关联应收项目名称
    private String taskCode;	//关联应收任务代码
    private String taskName;	//关联应收任务名称
    private String unitCode;	//关联应收单元代码
    /**
     * Unlike its neighbours this field has no inline label; it holds the name paired with
     * unitCode.
     */
    private String unitName;

}
