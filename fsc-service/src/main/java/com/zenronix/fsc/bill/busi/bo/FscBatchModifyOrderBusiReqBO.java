/*
 * Request for modifying settlement orders in a batch: per-order change entries, plus one reason
 * and one route address shared by the whole batch.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBatchModifyOrderBO;
import lombok.Data;

import java.util.List;

/**
 * 修改结算单信息业务 请求BO
 */
@Data
public class FscBatchModifyOrderBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3407390801386523550L;

    List<FscBatchModifyOrderBO> modifyInfoList;
    /**
     * 修改原因
     */
    private String modifyReason;
    /**
     * 路由地址
     */
    private String url;

}
