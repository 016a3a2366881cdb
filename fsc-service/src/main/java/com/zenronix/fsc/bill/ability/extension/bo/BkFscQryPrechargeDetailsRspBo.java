/*
 * Carries the result of a precharge detail query: identifiers and numbers, project, fee-bearer and
 * supplier references, the precharge, paid, remaining and successfully paid amounts, state code
 * and label, workflow references such as the process instance, node code and task ids, plus
 * creator and updater audit data and a material code. Lombok's @Data generates the getters,
 * setters, toString, equals and hashCode, so the class holds no logic of its own. With callSuper
 * set to true, equals and hashCode also compare the fields inherited from FscRspBaseBO, so two
 * responses with the same detail fields but different base fields are not equal. Fields left unset
 * stay null.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 预提详情查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscQryPrechargeDetailsRspBo extends FscRspBaseBO {
    /**
     * Under Java serialization this fixed value is the class's version identifier; changing it
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 100000000750245212L;

    /**
     * 备注
     */
    private String remark;

    /**
     * 预提id
     */
    private Long fscPrechargeId;

    /**
     * 预提编号
     */
    private String fscPrechargeNo;

    /**
     * 预提汇总报表id
     */
    private Long fscPrechargeStatisticsId;

    /**
     * 项目编号
     */
    private String projectId;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 费用归属ID
     */
    private Long feeBearId;

    /**
     * 费用归属名称
     */
    private String feeBearName;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 预提金额
     */
    private BigDecimal prechargeAmount;

    /**
     * 预提支付金额
     */
    private BigDecimal prechargePayAmount;

    /**
     * 预提剩余支付金额
     */
    private BigDecimal prechargeSurplusAmount;

    /**
     * 预提支付时间
     */
    private Date prechargeTime;

    /**
     * 预提支付申请(待办id)
     */
    private Long taskId;

    /**
     * 预提状态
     */
    private Integer prechargeState;

    /**
     * 预提状态名称
     */
    private String prechargeStateStr;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间起始时间
     */
    private Date createTimeStart;

    /**
     * 创建时间结束时间
     */
    private Date createTimeEnd;

    /**
     * 创建人员id
     */
    private Long createOperId;

    /**
     * 创建人员名称
     */
    private String createOperName;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 修改人员id
     */
    private String updateOperId;


    /**
     * 修改人员名称
     */
    private String updateOperName;

    /**
     * 创建人所属的部门ID
     */
    private Long createOrgId;

    /**
     * 创建人所属的部门名称
     */
    private String createOrgName;

    /**
     * 创建人所属公司ID
     */
    private Long createCompanyId;

    /**
     * 创建人所属公司名称
     */
    private String createCompanyName;


    /**
     * 是否删除
     */
    private Integer delFlag;
    /**
     * 流程实例id
     */
    private String procInstId;

    /**
     * 节点代码
     */
    private String tacheCode;

    /**
     * 待办id列表
     */
    private List<Long> taskIdList;

    /**
     * 预提成功总支付金额
     */
    private BigDecimal prechargeSuccessAmount;

    /**
     * 物料编码
     */
    private String materCode;
}
