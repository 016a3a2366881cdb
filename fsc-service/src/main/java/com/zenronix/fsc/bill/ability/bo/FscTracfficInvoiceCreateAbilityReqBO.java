/*
 * Holds the input of one create-or-submit request: an operation flag and a submit flag, one order
 * id or a list of them, contract and supplier details, a nested document object and item object,
 * attachments, the applicant's department, post and person for approval task nodes, and a refund
 * id. It only carries data, and no logic runs here.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; by default the generated
 * equals and hashCode compare only the fields declared here, not those inherited from
 * FscReqBaseBO.
 */
@Data
public class FscTracfficInvoiceCreateAbilityReqBO extends FscReqBaseBO {
    /**
     * Kept fixed so that Java serialization still reads instances written before a field change.
     */
    private static final long serialVersionUID = -1949675292483856201L;
    /**
     * 修改或提交标识
     */
    private Integer operType;
    /**
     * 发起方的提交标识
     */
    private Integer submitFlag;
    /**
     * 主键id
     */
    private Long fscOrderId;
    /**
     * 主键id数组
     */
    private List<Long> fscOrderIds;
    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 合同类型
     */
    private Integer orderType;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 部门组织
     */
    private String orgTreePath;

    /**
     * 备注
     */
    private String remark;

    /**
     * 单据信息
     */
    private FscTracfficInvoiceCreateInvoiceBO invoiceBO;

    /**
     * 单据明细
     */
    private FscTracfficInvoiceCreateItemBO itemBO;

    /**
     * 附件列表
     */
    private List<AttachmentBO> fileList;

    /**
     * 单据审批任务节点使用区域   申请人部门
     */
    private String ycDeptId;
    /**
     * 单据审批任务节点使用区域   申请人部门
     */
    private String ycDeptName;
    /**
     * 单据审批任务节点使用区域   申请人岗位
     */
    private String ycUserId;
    /**
     * 单据审批任务节点使用区域   申请人岗位
     */
    private String ycUserName;
    /**
     * 单据审批任务节点使用区域   申请人
     */
    private String ycPersonId;
    /**
     * 单据审批任务节点使用区域   申请人
     */
    private String ycPersonName;
    /**
     * 退款单id
     */
    private Long refundId;
}
