/*
 * Response to a red-letter invoice confirmation order download query, carrying the result rows and
 * the tenant they belong to.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillRedInvoiceConfirmOrderDownloadQueryRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8221851548445660310L;
    /**
     * Result rows of the query; null until set.
     */
    private List<FscBillRedInvoiceConfirmOrderDownloadQueryBO> datas;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
