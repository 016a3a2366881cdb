/*
 * Request to delete finance drafts: the owning document id, the draft ids to remove given as
 * strings, and an agent account.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @描述 删除财务草稿业务服务-入参
 */
@Data
public class FscDelFinanceDraftBusiReqBO extends FscReqBaseBO{
    private static final long serialVersionUID = 6036190595764433210L;

    /**
     * 单据id
     */
    private Long fscOrderId;

    /**
     * 财务草稿id
     */
    private List<String> draftIds;

    private String agentAccount;
}
