/*
 * MyBatis mapper for apply detail rows, whose key is the pair applyNo and payableNo; both are
 * named in the key-based calls.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.ApplyDetail;
import com.zenronix.fsc.settle.dao.vo.ApplyDetailVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ApplyDetailMapper {
    int deleteByPrimaryKey(@Param("applyNo") Long applyNo, @Param("payableNo") String payableNo);

    int insert(ApplyDetail record);

    int insertSelective(ApplyDetail record);

    ApplyDetail selectByPrimaryKey(@Param("applyNo") Long applyNo, @Param("payableNo") String payableNo);

    int updateByPrimaryKeySelective(ApplyDetail record);

    int updateByPrimaryKey(ApplyDetail record);

    /**
     * This method and selectByApplyNo both take one applyNo. Here the value is named applyNo;
     * there it is the single bare parameter.
     */
    List<ApplyDetail> selectPayableList(@Param("applyNo") Long applyNo);

    List<ApplyDetail> selectByApplyNo(Long applyNo);

    List<ApplyDetail> selectList(ApplyDetailVO applyDetailVO);

    int updateByApplyNo(ApplyDetail applyDetail);

}
