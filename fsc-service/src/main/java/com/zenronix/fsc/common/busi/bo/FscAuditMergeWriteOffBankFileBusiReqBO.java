/*
 * Request data for merging and writing off bank statement entries, which are identified by a list
 * of payment request claim numbers.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Declare : 合并核销银行流水Busi层请求BO
 */
@Data
public class FscAuditMergeWriteOffBankFileBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7091132907437457702L;

    /**
     * 付款申请单编号集合
     */
    private List<String> payRequestClaimNoList;
}
