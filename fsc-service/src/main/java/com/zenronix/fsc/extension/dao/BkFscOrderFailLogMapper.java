/*
 * MyBatis mapper for order failure log rows held in FscOrderFailLogPO, with insert, delete,
 * update, lookup, paged listing and batch insert.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderFailLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 订单错误日志
 */
@Mapper
@Repository
public interface BkFscOrderFailLogMapper {

    int insert(FscOrderFailLogPO invoicePO);

    int deleteBy(FscOrderFailLogPO invoicePOWhere);

    int updateById(FscOrderFailLogPO invoicePO);

    /**
     * Binds the two POs as set and where so the statement can address each one.
     */
    int updateBy(@Param("set") FscOrderFailLogPO invoicePO,@Param("where") FscOrderFailLogPO invoicePOWhere);

    int getCheckBy(FscOrderFailLogPO invoicePO);

    FscOrderFailLogPO getModelBy(FscOrderFailLogPO invoicePOWhere);

    List<FscOrderFailLogPO> getList(FscOrderFailLogPO invoicePOWhere);

    /**
     * Paged variant of getList, taking a Page typed to FscOrderFailLogPO.
     */
    List<FscOrderFailLogPO> getListPage(FscOrderFailLogPO invoicePOWhere,Page<FscOrderFailLogPO> page);

    void insertBatch(List<FscOrderFailLogPO> poList);
}
