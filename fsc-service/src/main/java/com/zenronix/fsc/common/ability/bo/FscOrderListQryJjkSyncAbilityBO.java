/*
 * Serializable invoice payload sent to JJK: the settlement code, creation time, supplier name, SAP
 * company code, amount and remark, plus lists of invoice file paths and invoice detail entries.
 * The creation time and amount are held as strings, so their format is set by whatever code fills
 * them.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 推送JJK发票信息
 */
@Data
public class FscOrderListQryJjkSyncAbilityBO implements Serializable {

    private static final long serialVersionUID = -6962046618827028750L;

    /**
     * 结算单号
     */
    private String eshopSettlementCode;

    /**
     * 发票创建时间
     */
    private String invoiceCreateTime;

    /**成品发票文件路径列表*/
    private List<FscOrderListQryJjkSyncAbilityInvoiceFilePathBO> invoiceFilePaths;

    /**
     * 成品发票供应商名称
     */
    private String invoiceSupplierName;

    /**
     * SAP公司代码
     */
    private String sapCompanyCode;

    /**
     * 发票金额
     */
    private String eshopInvoiceAmount;

    /**
     * 备注
     */
    private String remark;

    /**发票明细数据列表*/
    private List<FscOrderListQryJjkSyncAbilityInvoiceDetailsBO> invoiceDetails;

}
