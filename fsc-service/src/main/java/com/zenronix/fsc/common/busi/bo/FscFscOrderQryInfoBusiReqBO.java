/*
 * Request that names a single fsc_order row by its ID for the order information query.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单信息查询原子服务REQ
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscFscOrderQryInfoBusiReqBO extends FscReqBaseBO {
    /**
     * A fixed serialVersionUID keeps serialized forms compatible when this class is recompiled.
     */
    private static final long serialVersionUID = 2420156495821186503L;
    /**
     * fsc_order表ID
     */
    @Getter
    @Setter
    private Long fscOrderId;
}
