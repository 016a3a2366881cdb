/*
 * Response carrying the created order's ID, number and tenant on top of the base response. Lombok
 * @Data leaves out superclass fields from equals and hashCode, because callSuper is not set.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 单据执行服务交易型响应BO
 */
@Data
public class FscGcOrderCreateBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 9143335387299049114L;

	/**
     * 单据ID
     */
    private Long fscOrderId;
    /**
     * 单据编号
     */
    private String fscOrderNo;

    /**
     * 操作用户租户ID
     */
    private Long sysTenantId;

    /**
     * 操作用户租户名称
     */
    private String sysTenantName;

}
