/*
 * Answers the inspection list page query with FscRspPageBaseBO's paged rows, typed as
 * BkFscUocAcceptOrderInfoBO, plus counts per accept tab.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import java.util.List;

import java.io.Serializable;
import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocTabCountsBO;

import lombok.Data;

@Data
public class BkFscUocInspectionListPageQueryServiceRspBO extends FscRspPageBaseBO<BkFscUocAcceptOrderInfoBO> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscUocTabCountsBO> acceptTabCountList;
}
