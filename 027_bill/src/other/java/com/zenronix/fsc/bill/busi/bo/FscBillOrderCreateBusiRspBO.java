/*
 * Holds the reply to a bill order creation: lists of main-record IDs and numbers, one approval
 * document number and the tenant. Lombok @Data supplies the accessors, and callSuper makes equals
 * and hashCode also weigh the inherited response fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7997896595873936901L;
    /**
     * 主表ID-多个
     */
    private List<Long> fscOrderIds;

    /**
     * 单据编号
     */
    private String approvalOrderNo;

    /**
     * 主表编号
     */
    private List<String> fscOrderNos;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

}
