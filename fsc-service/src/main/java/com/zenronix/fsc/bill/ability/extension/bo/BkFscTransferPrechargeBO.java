/*
 * Carries one prepayment document's data as a plain serializable bean with no behaviour of its
 * own. It groups the document's identity and remark, project, cost bearer and supplier, the
 * amounts (total, paid, remaining and successfully paid), state in both numeric and text form,
 * creator and updater details, workflow instance and node code, and a material code. The
 * createTimeStart and createTimeEnd pair holds a creation-time range beside the single createTime
 * value.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so equality
 * compares all fields, including the amounts and dates.
 */
@Data
public class BkFscTransferPrechargeBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class; changing it makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 100000000750245212L;
    /**
     * 预付款单据备注
     */
    private String remark;
    /**
     * 预付款单据ID
     */
    private Long fscPrechargeId;
    /**
     * 预付款单据编号
     */
    private String fscPrechargeNo;
    /**
     * 预付款费用统计ID
     */
    private Long fscPrechargeStatisticsId;
    /**
     * 项目ID
     */
    private String projectId;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 费用承担ID
     */
    private Long feeBearId;
    /**
     * 费用承担Name
     */
    private String feeBearName;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 预付款单据金额
     */
    private BigDecimal prechargeAmount;
    /**
     * 已支付金额
     */
    private BigDecimal prechargePayAmount;
    /**
     * 剩余可支付金额
     */
    private BigDecimal prechargeSurplusAmount;
    /**
     * 预付款申请时间
     */
    private Date prechargeTime;
    /**
     * 任务ID
     */
    private Long taskId;
    /**
     * 单据状态
     */
    private Integer prechargeState;
    /**
     * 单据状态
     */
    private String prechargeStateStr;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建时间集合 startTime
     */
    private Date createTimeStart;
    /**
     * 创建时间集合 endTime
     */
    private Date createTimeEnd;
    /**
     * 创建人ID
     */
    private Long createOperId;
    /**
     * 创建人
     */
    private String createOperName;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 修改人ID
     */
    private String updateOperId;
    /**
     * 修改人
     */
    private String updateOperName;
    /**
     * 创建部门ID
     */
    private Long createOrgId;
    /**
     * 创建部门名称
     */
    private String createOrgName;
    /**
     * 创建单位ID
     */
    private Long createCompanyId;
    /**
     * 创建单位名称
     */
    private String createCompanyName;
    /**
     * 是否删除标识
     */
    private Integer delFlag;
    /**
     * 流程实例ID
     */
    private String procInstId;
    /**
     * 节点编码
     */
    private String tacheCode;
    /**
     * 已成功支付金额
     */
    private BigDecimal prechargeSuccessAmount;
    /**
     * 物料编码
     */
    private String materCode;

}
