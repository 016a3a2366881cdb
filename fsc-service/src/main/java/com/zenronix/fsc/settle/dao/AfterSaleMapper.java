/*
 * MyBatis mapper for after-sale orders keyed by a Long id, with list, count, update and to-process
 * queries.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.AfterSale;
import com.zenronix.fsc.settle.dao.vo.AfterSaleVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AfterSaleMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AfterSale record);

    int insertSelective(AfterSale record);

    AfterSale selectByPrimaryKey(Long id);

    /**
     * selectList and selectCount take the same VO type, so a count and its row list can share one
     * criteria object.
     */
    List<AfterSale> selectList(AfterSaleVO po);

    int selectCount(AfterSaleVO po);

    int updateByPrimaryKeySelective(AfterSale record);

    int updateByPrimaryKey(AfterSale record);

    int updateProcessStatus(AfterSaleVO paramVO);

    /**
     * After-sale orders still to process: no process status yet, or the given waiting status.
     */
    List<AfterSale> selectToProcess(@Param("processStatus") String processStatus);

}
