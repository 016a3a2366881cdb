/*
 * Declares MyBatis statements for related pay info: a reduction-money update, an insert, two paged
 * queries and a single lookup.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscRelPayInfoPO;
import com.zenronix.fsc.po.FscRelPayRelateRelPayNeedPo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_rel_pay_info
 */
@Mapper
public interface FscRelPayInfoMapper {

    /**
     * Takes one record holding both the new values and the match condition.
     */
    int updateByApplyItemReductionMoneyThis(FscRelPayInfoPO updateFscRelPayInfoPo);

    int insert(FscRelPayInfoPO fscRelPayInfoPo);

    /**
     * The filter and page are bound as qryFscRelPayRelateRelPayNeedPo and page; rows come back as
     * joined pay-need records.
     */
    List<FscRelPayRelateRelPayNeedPo> getRelPayRelateRelPayNeedListPage(@Param("qryFscRelPayRelateRelPayNeedPo") FscRelPayRelateRelPayNeedPo qryFscRelPayRelateRelPayNeedPo, @Param("page") Page<FscRelPayRelateRelPayNeedPo> page);

    /**
     * Bound as qryFscRelPayInfoPo and page, the names the statement must use.
     */
    List<FscRelPayInfoPO> getListPage(@Param("qryFscRelPayInfoPo") FscRelPayInfoPO qryFscRelPayInfoPo, @Param("page") Page<FscRelPayInfoPO> page);

    /**
     * Fails in MyBatis when more than one row matches the filter.
     */
    FscRelPayInfoPO getModelBy(FscRelPayInfoPO qryFscRelPayInfoPo);
}
