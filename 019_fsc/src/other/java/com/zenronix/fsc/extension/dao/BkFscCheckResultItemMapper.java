/*
 * MyBatis mapper for BkFscCheckResultItemPO rows, with example-row CRUD, paging and batch insert,
 * plus reads, deletes and checks keyed by accept order ids.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscCheckResultItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscCheckResultItemMapper {
    int insert(BkFscCheckResultItemPO row);

    int deleteBy(BkFscCheckResultItemPO row);

    int updateById(BkFscCheckResultItemPO row);

    int updateBy(@Param("set") BkFscCheckResultItemPO set, @Param("where") BkFscCheckResultItemPO where);

    int getCheckBy(BkFscCheckResultItemPO row);

    BkFscCheckResultItemPO getModelBy(BkFscCheckResultItemPO row);

    List<BkFscCheckResultItemPO> getList(BkFscCheckResultItemPO row);

    List<BkFscCheckResultItemPO> getListPage(BkFscCheckResultItemPO row, Page<BkFscCheckResultItemPO> page);

    void insertBatch(List<BkFscCheckResultItemPO> rows);

    /**
     * The id list reaches the SQL as deleteAcceptOrderIdList, the same name the delete below uses.
     */
    List<BkFscCheckResultItemPO> selectByAcceptOrderId(@Param("deleteAcceptOrderIdList") List<Long> deleteAcceptOrderIdList);

    int deleteByAcceptOrderId(@Param("deleteAcceptOrderIdList") List<Long> deleteAcceptOrderIdList);

    int getByAcceptOrderIdAndSkuIds(@Param("acceptItemIds") List<Long> acceptItemIds, @Param("acceptOrderId") Long acceptOrderId);

}
