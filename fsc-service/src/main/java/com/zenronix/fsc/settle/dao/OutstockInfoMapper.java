package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.OutstockInfo;
import com.zenronix.fsc.settle.dao.vo.OutstockInfoVO;
import com.zenronix.fsc.settle.dao.vo.QueryOutstockInfoVO;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface OutstockInfoMapper {

    int cancelOutstockTotal(OutstockInfoVO outstockInfoVO);

    List<OutstockInfo> selectByCondition(OutstockInfoVO outstockInfoVO);

    OutstockInfo selectByPrimaryKey(String outstockNo);

    List<OutstockInfo> getOutStockInfoList(@Param("queryOutstockInfoVO") QueryOutstockInfoVO queryOutstockInfoVO, @Param("page") Page<Map<String,Object>> page);

    int insertSelective(OutstockInfo outstockInfo);

    /**
     * Puts the given outstock orders into the summary bill totalNo; only orders not yet in a summary
     * bill are changed, so the count tells whether another summary took one of them first.
     */
    int updateTotalNo(@Param("totalNo") String totalNo, @Param("outstockNos") List<String> outstockNos);
}
