/*
 * Request for downloading red-letter invoice confirmation orders, holding the query filters,
 * paging values and tenant, on top of the base request fields; Lombok's @Data generates the
 * getters and setters.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillRedInvoiceConfirmOrderDownloadReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7057386798155059128L;

    /**
     * 红字确认单UUID
     */
    private String redConfirmUuid;

    /**
     * Boxed types leave an unset filter null rather than zero, so callers can tell "not given"
     * apart from a real value.
     */
    private Integer oiIdentity;
    /**
     * 确认单状态
     */
    private String confirmStatus;
    /**
     * 对方纳税人名称
     */
    private String otherTaxName;
    /**
     * 查询条件开票时间 起始开票日期
     */
    private String invoiceDateStart;
    /**
     * 查询条件开票时间 截止开票日期
     */
    private String invoiceDateEnd;

    /**
     * Bill status filter, kept as a boxed Integer like the other numeric filters.
     */
    private Integer billStatus;
    /**
     * 创单方身份
     */
    private Integer creatorIdentity;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 当前页
     */
    private Integer pageIndex;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
