package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**结算单扩展实体**/
@Data
public class FscOrderExtPO implements Serializable {
    /**
     * Changing this value makes instances serialized under the current value fail to deserialize.
     */
    private static final long serialVersionUID = -1038740924878929537L;


    private Long fscOrderId;
    /**支付日期**/
    private Date payDate;
    /**支付日期开始**/
    private Date payDateStart;
    /**支付日期结束**/
    private Date payDateEnd;
    /**是否设备采购**/
    private Integer isEquipPurchase;
    /**统一 用户 ID**/
    private Long unifyUserId;
    /**统一用户 姓名**/
    private String unifyUserName;
    /**统一 部门 ID**/
    private Long unifyDeptId;
    /**统一 部门 名称**/
    private String unifyDeptName;
    /**统一 组织 ID**/
    private Long unifyOrgId;
    /**统一 组织 名称**/
    private String unifyOrgName;
    /**统一公司 CODE**/
    private String unifyComCode;
    /**供应商ERP编码**/
    private String supplierErpCode;
    /**供应商名称**/
    private String supplierErpName;
    /**统一代理人 ACCOUNT**/
    private String agentAccount;
    /**统一推送状态**/
    private Integer unifyPushStatus;
    /**统一 推送失败的原因**/
    private String failReason;
    /**统一 推送的单据当前状态**/
    private String unifyOrderStatus;
    /**流程实例ID**/
    private String instanceId;
    /**
     * All fields use wrapper or reference types, so any of them may be null when unset.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    /**排序类型**/
    private String orderBy;
    /**供应商ID**/
    private Long vendorSiteId;
    /**供应商名称**/
    private String vendorSiteName;
    /**退回时间**/
    private Date rejectTime;
    /**退回原因**/
    private String rejectCause;
    /**失败次数**/
    private Integer failCount;
    /**失败次数起始**/
    private Integer failCountBegin;
    /**失败次数截至**/
    private Integer failCountEnd;
    /**
     * Null here is distinct from zero, since the field is an Integer rather than an int.
     */
    private Integer limitCount;
    private List<Long> fscOrderIds;
    private String orgCodeIn;
    private String funcAccountId;
    private String funcAccountName;
    private String fscType;
    private String paySource;
}
