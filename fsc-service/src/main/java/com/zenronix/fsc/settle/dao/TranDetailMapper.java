package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.bo.TranDetailExt;
import com.zenronix.fsc.settle.dao.po.TranDetail;
import java.math.BigDecimal;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface TranDetailMapper {

    List<TranDetail> selectByBusiTypeAndServiceNo(@Param("arg0") String arg0, @Param("serviceNo") String serviceNo);

    BigDecimal selectManageTranDetailSum(TranDetailExt ext);

    int insert(TranDetail tranDetail);

    /** Writes the business serial busiSsn on the transfers whose (core) serial is coreSsn. */
    int updateBusiSsnBySsn(@Param("coreSsn") String coreSsn, @Param("busiSsn") String busiSsn);
}
