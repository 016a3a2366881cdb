/*
 * Request carrying a status and a failReason together with the single identifiers id, orderId and
 * objId and the lists ids and objIds; Lombok equality compares all of them after the base fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUpdateBatchDealRecordReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer status;

    private String failReason;

    private Long id;

    private Long orderId;

    private Long objId;

    private List<Long> ids;

    private List<Long> objIds;
}
