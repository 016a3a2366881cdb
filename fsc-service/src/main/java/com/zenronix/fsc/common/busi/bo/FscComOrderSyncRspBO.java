/*
 * Response for an order sync call, holding an embedded order-list sync request, the tenant ID and
 * name, and order IDs; Lombok builds all accessors, equality and toString.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import lombok.Data;
import java.util.List;
@EqualsAndHashCode(callSuper = false)
@ToString
@Data
public class FscComOrderSyncRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8947345624174273844L;
    @Getter
    @Setter
    private FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO;
    /**
    * 租户ID
    */
    @Getter
    @Setter
    private Long sysTenantId;
    /**
     * 租户名称
     */
    @Getter
    @Setter
    private String sysTenantName;

    private List<Long> orderIdList;
}
