/*
 * Holds one budget business-nature record returned by a query, as a serializable bean whose
 * getters, setters, equals, hashCode and toString come from Lombok's @Data. Every field is a
 * String, so amounts, rates, years and flags arrive as text, with no parsing or checks here.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * QUERY预算业务性质接口response
 */
@Data
public class UnifySettleBusinessNatureBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after field changes
     * that Java serialization treats as compatible.
     */
    private static final long serialVersionUID = -7759856607363280150L;

    /**
     * 预算差异
     */
    private String budgetRe;

    /**
     * 所属部门
     */
    private String orgId;

    /**
     * 所属部门
     */
    private String deptName;

    /**
     * 公司名称
     */
    private String segName;
    /**
     * 费用行类型名称
     */
    private String expLineType;
    /**
     * 控制比例
     */
    private String controlRate;
    /**
     * Like gccCode and gccDesc, this has no stated meaning here and is held as text.
     */
    private String gccId;
    /**
     * 会计科目编号
     */
    private String expAcctCode;
    /**
     * 核算账户
     */
    private String gccDesc;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 有效标志
     */
    private String enableFlag;
    /**
     * 归口部门
     */
    private String expGuikouDept;
    /**
     * 扣费方向
     */
    private String billCodeConcat;
    /**
     * 预算方向
     */
    private String budgetZy;
    /**
     * 控制方式
     */
    private String controlType;
    /**
     * 控制类别
     */
    private String proFlag;
    /**
     * Because this is a String and not a boolean, Lombok generates getIsPublic and setIsPublic.
     */
    private String isPublic;
    /**
     * 预算指标
     */
    private String budgetCode;
    /**
     * Stored as text, like orgId, with no link between the two fields enforced.
     */
    private String deptId;
    private String gccCode;
    /**
     * 预算类型占比
     */
    private String budgetTmr;
    /**
     * 预算类型已占用
     */
    private String budgetExe;
    /**
     * 预算年度
     */
    private String periodYear;
    /**
     * 预算金额
     */
    private String budget;
    /**
     * 预算版本
     */
    private String budgetVersions;
    /**
     * 费用原因编码
     */
    private String expTypeCode;
    /**
     * 预算分类
     */
    private String budgetTypeCode;
    /**
     * 公司编号
     */
    private String segId;

    /**
     * 预算分类编号
     */
    private String budgetId;

}
