/*
 * Request for the attachments under one settlement order, keyed by its id, with an object id,
 * object type and flag carried alongside.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 查询结算单下所有业务附件
 */
@Data
public class FscQryFinanceAttachTempServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 663306494569652709L;

    /**
     * 结算单id
     */
    private Long fscOrderId;

    private Long objId;

    private Integer objType;

    private String initialFlag;
}
