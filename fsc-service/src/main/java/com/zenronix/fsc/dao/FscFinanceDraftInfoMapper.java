/*
 * MyBatis mapper for finance draft rows: batch insert and batch updates, deletes by order id, by
 * id list or by example, and several list queries with separate statements. Some of those queries
 * take a filter object, one takes an order id and one takes a list of ids.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;

import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceDraftInfoMapper {

    int updateExtIdBatch(List<FscFinanceDraftInfoPO> addFscFinanceDraftInfoList);

    int insertBatch(List<FscFinanceDraftInfoPO> draftList);

    List<FscFinanceDraftInfoPO> getList(FscFinanceDraftInfoPO draftInfoPO);

    int deleteByIds(@Param("fscOrderId") Long fscOrderId, @Param("removeDraftInfoIds") List<Long> removeDraftInfoIds);

    int deleteBy(FscFinanceDraftInfoPO fscFinanceDraftInfoPO);

    int deleteByFscOrderId(Long long0Arg);

    int updateBatch(List<FscFinanceDraftInfoPO> list);

    List<FscFinanceDraftInfoPO> getListWithRefund(Long long0Arg);

    List<FscFinanceDraftInfoPO> getListWithPayItemIds(List<Long> list);

    List<FscFinanceDraftInfoPO> getListWithPay(FscFinanceDraftInfoPO fscFinanceDraftInfoPO);

    List<FscFinanceDraftInfoPO> getListWithContract(FscFinanceDraftInfoPO draftInfoPO);

    List<FscFinanceDraftInfoPO> getDistinctExtIdList(FscFinanceDraftInfoPO draftInfoQueryVo);

    List<FscFinanceDraftInfoPO> getListPage(@Param("fscFinanceDraftInfoPO") FscFinanceDraftInfoPO fscFinanceDraftInfoPO, @Param("page") Page<FscFinanceDraftInfoPO> page);
}
