/*
 * Paged response whose rows are receivable entries for write-off.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

/**
 * @description: 综合管理服务 查询核销列表 返回实体
 */
public class BusiQueryReceivable4WriteOffRspBO extends FscPageRspBo<BusiQueryReceivable4WriteOffDetailRspBO> {

    /**
     * Fixed serialization id for this response type.
     */
    private static final long serialVersionUID = 427348184866101324L;
}
