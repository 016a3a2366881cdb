package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Every field is a String, Integer or Long, so the class stays serializable; any new field must be
 * Serializable too.
 */
@Data
public class FscUocAcceptOrderInvoiceBO implements Serializable {
    private static final long serialVersionUID = -2011392538022626211L;

    // 银行帐号
    private String bankAccount;

    // 开户行
    private String depositBank;

    // 购买方名称
    private String buyerName;

    /**
     * 发票种类:
     * 1增值税专用发票
     * 2增值税普通发票
     * 3电子普通发票
     */
    private Integer invoceCategory;

    /**
     * 发票类型:
     * 1普通发票 开出纸质普通发票
     * 2专用发票 开出纸质专用发票
     * 3电子发票 开出电子发票
     */
    private Integer invoiceType;

    // 公司地址
    private String companyAddress;

    // 发票抬头 / 发票备注 / 结算方请求参数taiTou （发票抬头）
    private String invoiceNo;

    // 固定电话
    private String fixPhone;

    // 相关联系人电话
    private String relaPhone;

    /**
     * 发票Seq  用于修改/查询/删除 发票信息
     */
    private Long invoiceSn;

    /**
     * 租户
     */
    private Long sysTenantId;

    /**
     * 租户NAME
     */
    private String sysTenantName;
}
