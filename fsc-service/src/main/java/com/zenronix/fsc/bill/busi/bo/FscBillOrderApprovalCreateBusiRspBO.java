/*
 * Response returned after creating bill order approvals, carrying a list of order ids plus the
 * tenant's id and name.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderApprovalCreateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7997896595873936901L;

    private List<Long> fscOrderIds;

    private Long sysTenantId;          // 租户ID
    private String sysTenantName;      // 租户名称
}
