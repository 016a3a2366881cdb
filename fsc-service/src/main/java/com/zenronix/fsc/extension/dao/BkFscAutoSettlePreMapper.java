/*
 * MyBatis mapper interface for BkFscAutoSettlePrePO rows; each method takes a PO as its parameter.
 */
package com.zenronix.fsc.extension.dao;

import com.zenronix.fsc.extension.po.BkFscAutoSettlePrePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 *  dao层自动结算预处理信息
 */
@Mapper
@Repository
public interface BkFscAutoSettlePreMapper {
    int updateBy(@Param("set") BkFscAutoSettlePrePO po,@Param("where") BkFscAutoSettlePrePO where);

    /**
     * MyBatis returns null when no row matches and throws if more than one does.
     */
    BkFscAutoSettlePrePO getModelBy(BkFscAutoSettlePrePO po);

    /**
     * When nothing matches, MyBatis returns an empty list, not null.
     */
    List<BkFscAutoSettlePrePO> getList(BkFscAutoSettlePrePO po);

    /**
     * Inserts every element of the list in one call.
     */
    void insertBatch(List<BkFscAutoSettlePrePO> poList);

    /**
     * 通过id修改批次号
     */
    int updateBatchNoById(BkFscAutoSettlePrePO bkFscAutoSettlePrePO);

    List<BkFscAutoSettlePrePO> checkPreInfo(BkFscAutoSettlePrePO row);
}
