/*
 * Serializable record of one payee bank account tied to a merchant and a supplier, whose getters,
 * setters, equals, hashCode and toString come from Lombok's @Data.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 收款单位PO
 */
@Data
public class FscMerchantPayeePO implements Serializable {
    /**
     * Fixed stream identifier: changing it makes Java serialization reject earlier serialized
     * instances with InvalidClassException, while adding fields under the same value stays
     * readable.
     */
    private static final long serialVersionUID = 5449185037211230276L;

    /** 物理主键 */
    private Long id;
    /** 支付商户物理标识 */
    private Long merchantId;
    /** 收款单位 */
    private String payeeAccountName;
    /** 收款账号 */
    private String payeeBankAccount;
    /** 收款银行 */
    private String payeeBankName;
    /** 收款单位所属部门名称 */
    private String deptName;
    /** 排序规则 */
    private String orderBy;
    /** 供应商ID */
    private Long supplierId;
    /** 供应商编码 */
    private String supplierCode;
    /** 供应商名称 */
    private String supplierName;
    /** 支付业务场景范围 */
    private String payBusiSceneRange;
    /** 业务类型 */
    private String fscBusiType;
    /** 状态 */
    private Integer status;
    /** 是否默认账户 */
    private Integer isDefault;
    /** 收款银行代码 */
    private String payeeBankLinkCode;
    /** 收款银行账户行名 */
    private String payeeBankAccountName;
}
