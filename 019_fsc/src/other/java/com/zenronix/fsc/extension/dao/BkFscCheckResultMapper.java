/*
 * MyBatis mapper for BkFscCheckResultPO rows: example-row CRUD and paging, plus reads, deletes and
 * status updates that take either a list of accept order ids or a single order id.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscCheckResultPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscCheckResultMapper {
    int insert(BkFscCheckResultPO row);

    int deleteBy(BkFscCheckResultPO row);

    int updateById(BkFscCheckResultPO row);

    int updateBy(@Param("set") BkFscCheckResultPO set, @Param("where") BkFscCheckResultPO where);

    Integer getCheckBy(BkFscCheckResultPO row);

    BkFscCheckResultPO getModelBy(BkFscCheckResultPO row);

    List<BkFscCheckResultPO> getList(BkFscCheckResultPO row);

    List<BkFscCheckResultPO> getListPage(BkFscCheckResultPO row, Page<BkFscCheckResultPO> page);

    void insertBatch(List<BkFscCheckResultPO> rows);

    List<BkFscCheckResultPO> selectByAcceptOrderIds(@Param("acceptOrderIds") List<Long> acceptOrderIds);

    int deleteByAcceptIdList(@Param("deleteAcceptOrderIdList")List<Long> deleteAcceptOrderIdList);

    int updateStatusByAcceptOrderIds(@Param("acceptOrderIds") List<Long> acceptOrderIds,@Param("status") Integer status);

    List<BkFscCheckResultPO> selectListByOrderId(@Param("orderId") Long orderId);

    /**
     * Takes a whole PO, so the statement reads the order id and the new values from that one
     * object's properties.
     */
    int updateByOrderId(BkFscCheckResultPO updateInfo);

    int selectEqualsCountByAcceptIds(@Param("acceptOrderIds") List<Long> acceptOrderIds);

}
