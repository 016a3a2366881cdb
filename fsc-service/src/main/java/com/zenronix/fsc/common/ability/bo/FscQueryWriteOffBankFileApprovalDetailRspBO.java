package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 核销银行文件审批表
 */
@Data
public class FscQueryWriteOffBankFileApprovalDetailRspBO extends FscRspBaseBO {
    /**
     * Fixed serialization id. Changing it makes instances serialized under the current value fail
     * to deserialize, so leave it unless the serialized form is meant to break.
     */
    private static final long serialVersionUID = -1433106359416397522L;
    //核销银行文件审批主键
    private Long writeOffApprovalId;
    //单据编号
    private String writeOffApprovalNo;
    //银行流水总金额
    private BigDecimal bankAmount;
    //付款单总金额
    private BigDecimal payOrderAmount;
    //审批状态
    private Integer apprvovalStatus;
    //审批状态名称
    private String apprvovalStatusStr;
    //是否全部关联付款单
    private Integer allToPay;
    // 来源类型
    private Integer writeOffType;
    // 来源类型名称
    private String writeOffTypeStr;
    //付款URL表id
    private Long payUrlId;
    //采购单位ID
    private Long purchaserId;
    //采购单位名称
    private String purchaserName;
    //供应商ID
    private Long supplierId;
    //供应商名称
    private String supplierName;
    //付款单位ID
    private Long payerId;
    //付款单位名称
    private String payerName;
    //二级组织Id
    private Long secondOrgId;
    //二级组织名称
    private String secondOrgName;
    //备注信息
    private String memo;
    //创建部门ID
    private Long createOrgId;
    //创建部门名称
    private String createOrgName;
    //创建人ID
    private Long createUserId;
    //创建人name
    private String createUserName;
    //创建人账号
    private String createUserLdapName;
    //创建日期
    private Date createTime;
    //创建开始日期
    private Date createTimeStart;
    //创建结束日期
    private Date createTimeEnd;
    //修改人ID
    private Long updateUserId;
    //修改人name
    private String updateUserName;
    //修改日期
    private Date updateTime;
    //修改开始日期
    private Date updateTimeStart;
    //修改结束日期
    private Date updateTimeEnd;
    //备用字段1
    private String column1;
    //备用字段2
    private String column2;
    //备用字段3
    private String column3;
    //备用字段4
    private String column4;
    //备用字段5
    private String column5;
    //备用字段6
    private String column6;
    //排序字段
    private String orderBy;

    /**
     * These lists start as null, not empty, so readers must handle null. The Lombok setter stores
     * the given list itself without copying it, so later changes to the caller's list show through
     * here.
     */
    private List<Long> bankCheckIds;
    private List<Long> fscOrderIds;
    private List<Long> refundIds;

    private String payUrl;//附件地址
    private String payFileName;//付款文件名称
    private String payeeBankAccount;//收款方银行账号
    private String payeeBankName;//收款方银行名称
    private String transferOutAccountName;//转出方账户名称
    private String failReason;//失败原因
    private String payeeName;//收款人

    /**
     * Tenant id and name are separate fields with no link kept between them. Whoever fills this
     * response must set both from the same tenant.
     */
    private Long sysTenantId;
    private String sysTenantName;
}
