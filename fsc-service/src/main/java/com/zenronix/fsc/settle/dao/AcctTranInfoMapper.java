/*
 * MyBatis mapper for account transaction info rows keyed by a Long tranId, with count, filtered,
 * union and VO-driven queries.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.bo.AcctTranInfoExt;
import com.zenronix.fsc.settle.dao.bo.AcctTranInfoVO;
import com.zenronix.fsc.settle.dao.po.AcctTranInfo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface AcctTranInfoMapper {
    int deleteByPrimaryKey(Long tranId);

    int insert(AcctTranInfo record);

    int insertSelective(AcctTranInfo record);

    AcctTranInfo selectByPrimaryKey(Long tranId);

    int updateByPrimaryKeySelective(AcctTranInfo record);

    int updateByPrimaryKey(AcctTranInfo record);

    int selectForCount(AcctTranInfoExt po);

    List<AcctTranInfoExt> queryPageSelective(AcctTranInfoExt po);

    List<AcctTranInfoExt> unionQuery(@Param("record") AcctTranInfoExt po, Page<Map<String,Object>> page);

    List<AcctTranInfo> selectBy(AcctTranInfoVO acctTranInfoVO);
}
