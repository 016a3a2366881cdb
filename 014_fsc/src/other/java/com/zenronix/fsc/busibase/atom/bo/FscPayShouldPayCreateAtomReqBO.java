/*
 * Request that carries a list of payable-plan entries to the atomic generation service, together
 * with the inherited base request fields; Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;

import java.util.List;

/**
 * 付款管理-付款应付计划比例生成原子服务 入参BO
 *
 */
@Data
public class FscPayShouldPayCreateAtomReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -8502549776515474204L;

    /**
     * 应付计划入参
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
}
