/*
 * Carries filter criteria for a paged list query, covering sale and inspection orders, suppliers,
 * purchasers, tenants and relation results, on top of the paging fields inherited from
 * FscReqPageBaseBO. It holds data only: nothing here checks values, date ranges or formats, and
 * any field may stay null.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode for every field declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocProTransactionServiceListQueryReqBO extends FscReqPageBaseBO {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 2409856386381575352L;
    /**
     * 关联单ID
     */
    private Long orderId;
    /**
     * 销售单ID
     */
    private Long saleOrderId;
    /**
     * 销售单编号
     */
    private String saleOrderNo;
    /**
     * 验收单ID
     */
    private Long inspOrderId;
    /**
     * 验收单编号
     */
    private String inspOrderNo;
    /**
     * 创建开始时间
     */
    private Date createTimeStart;
    /**
     * 创建结束时间
     */
    private Date createTimeEnd;
    /**
     * 供应商账号
     */
    private String supNo;
    /**
     * 供应商账号，批量
     */
    private List<String> supNoList;
    /**
     * 供应商账号，规则
     */
    private List<String> supNoRuleList;
    /**
     * 供应商名称(三级备注 非 供应商表的名称)
     */
    private String supName;
    /**
     * 采购单位编号
     */
    private String purCompanyId;
    /**
     * 采购单位名称
     */
    private String purCompanyName;
    /**
     * 采购组织编号
     */
    private String purOrgId;
    /**
     * 采购组织名称
     */
    private String purOrgName;
    /**
     * 采购员工号
     */
    private String proNo;
    /**
     * 采购员名称
     */
    private String proName;
    /**
     * 商城用户ID
     */
    private String purUserId;
    /**
     * 商城用户名
     */
    private String purUserName;
    /**
     * 商城用户姓名
     */
    private String purName;
    /**
     * 商城用户账号
     */
    private String purAccount;
    /**
     * 关联类型
     */
    private Integer relType;
    /**
     * 关联结果
     */
    private Integer relStatus;
    /**
     * 关联描述
     */
    private String relInfo;
    /**
     * 业务关联ID
     */
    private Long relId;
    /**
     * 销售单ID集合
     */
    private List<Long> saleOrderIdList;
    /**
     * 验收单ID集合
     */
    private List<Long> inspOrderIdList;
    /**
     * 单据时间-开始
     */
    private String objTimeStart;
    /**
     * 单据时间-结束
     */
    private String objTimeEnd;
    /**
     * 租户
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    private List<Long> inspectionVoucherIdList;

    /**
     * Nothing in this class links this list to orderId, so both may be set at once.
     */
    private List<Long> orderIdList;

    /**
     * This field is independent of relStatus; setting one never changes the other.
     */
    private Integer relState;
}
