package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Request offering single and list forms of both the id and the object id, plus object type, batch
 * number, status, deal type and order id, all nullable.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetBatchDealRecordListReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long id;

    private List<Long> ids;

    private Long objId;

    private List<Long> objIds;

    private Integer objType;

    private String batchNo;

    private Integer status;

    private Integer dealType;

    private Long orderId;
}
