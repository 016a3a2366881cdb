/*
 * Holds one check-result sync request, keyed by order ID and inspection voucher ID, with
 * Lombok-generated accessors and toString. Its equals and hashCode also weigh the fields of
 * FscReqBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 验单时同步验单结果和验票结果
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscUocOrderSyncCheckStatusReqBO extends FscReqBaseBO{

    private static final long serialVersionUID = 1293234006585150348L;

    private Long orderId;
    private Long inspectionVoucherId;
    private Integer checkState;

    /**
     * 系统租户ID
     **/
    private Long sysTenantId;


    /**
     * 系统租户名称
     **/
    private String sysTenantName;
}
