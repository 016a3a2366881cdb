/*
 * Returns a list of FscOrderInvoiceEsSyncReqBO items together with the tenant id and name; equals
 * and hashCode also cover the fields inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 *
 * 同步发票清单ES信息表，返回BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComInvoiceListSyncRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 724190419179659504L;

    // ES单据返回信息
    private List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOList;

    // 租户ID
    private Long sysTenantId;
    // 租户名称
    private String sysTenantName;

}
