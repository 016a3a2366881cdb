/*
 * Request that can name targets singly (id, objId) or in bulk (ids, objIds), plus an orderId; all
 * are nullable, so unused ones stay null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscDeleteBatchDealRecordReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long id;

    private List<Long> ids;

    private Long objId;

    private List<Long> objIds;

    private Long orderId;
}
