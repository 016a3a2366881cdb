/*
 * Response returned after payables are created; on top of the shared response base, it carries the
 * list pairing source document details with the created payable IDs.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

/**
 * 创建应付返回实体类
 */
@Data
public class FscPayShouldPayCreateAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed serialVersionUID keeps serialized responses compatible while fields stay unchanged.
     */
    private static final long serialVersionUID = 2964556434454371932L;

    @DocField("单据信息和应付ID关系BO")
    private List<FscShouldPayRspBO> fscShouldPayRspBOs;
}
