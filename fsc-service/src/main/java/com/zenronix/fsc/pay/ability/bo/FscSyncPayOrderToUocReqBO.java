/*
 * Request carrying the options for syncing pay orders: allSync picks a full sync or a begin/end
 * time window, plus order ids and tenant. Lombok's equals and hashCode compare only these fields,
 * not the parent's.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/*
* 支付单服务的请求BO
* */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscSyncPayOrderToUocReqBO extends FscReqBaseBO {

    /**
     * Keep this fixed so serialized copies still read after fields change.
     */
    private static final long serialVersionUID = -1535787786184672979L;

    /*
    * 是否全量还是增量(是:不用传开始结束时间;不是:按照开始结束时间同步数据)
    * */
    private Boolean allSync;

    /**
     * 开始时间
     */
    private String beginTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 支付单id
     */
    private List<Long> fscOrderIds;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
