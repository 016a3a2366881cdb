/*
 * MyBatis mapper for need-pay rows. It offers filtered and paged reads, batch insert, a
 * conditional update, and an update of the applied reduction amount.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscNeedPayPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_need_pay
 */
@Mapper
public interface FscNeedPayMapper {

    /**
     * New values come from fscNeedPaySetPo and the filter from fscNeedPayWherePo; swapping the
     * arguments changes the wrong rows.
     */
    int updateBy(@Param("fscNeedPaySetPo") FscNeedPayPO fscNeedPaySetPo, @Param("fscNeedPayWherePo") FscNeedPayPO fscNeedPayWherePo);

    List<FscNeedPayPO> getListNotBillAfter(FscNeedPayPO fscNeedPayPo);

    FscNeedPayPO getModelBy(FscNeedPayPO qryFscNeedPayPo);

    int updateApplyReductionPayMoney(FscNeedPayPO fscNeedPayPo);

    List<FscNeedPayPO> getList(FscNeedPayPO fscNeedPayPo);

    int insertBatch(List<FscNeedPayPO> fscNeedPayPoList);

    /**
     * Paged counterpart of getListByFirstNeed; the page argument carries the paging state.
     */
    List<FscNeedPayPO> getListByFirstNeedByPage(@Param("fscNeedPayPo") FscNeedPayPO fscNeedPayPo, @Param("page") Page<FscNeedPayPO> page);

    List<FscNeedPayPO> getListByFirstNeed(FscNeedPayPO fscNeedPayPo);

    List<FscNeedPayPO> getListPage(@Param("qryFscNeedPayPo") FscNeedPayPO qryFscNeedPayPo, @Param("page") Page<FscNeedPayPO> page);

    List<FscNeedPayPO> getListNotBillAfterList(FscNeedPayPO fscNeedPayPo);
}
