/*
 * Stand-in for PebExtUpdateAbnormalRefundFlagReqBO of the platform's order centre (uoc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.List;
import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class PebExtUpdateAbnormalRefundFlagReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer receiveType;

    private Map<Long,Long> abnormalMap;

    private Integer refundFlag;

    private Long refundId;

    private List<PebExtUpdateAbnormalRefundItemBO> refundItems;
}
